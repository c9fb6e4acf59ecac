/*
 * Fills MerchantFragment's mId with the int stored under "id" in the fragment's arguments bundle
 * when XRouter.inject is called on it, after first looking up the router's SerializationService.
 */
package com.lorravio.fmm.fragment.home.merchants;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MerchantFragment substitute = (MerchantFragment)target;
    substitute.mId = substitute.getArguments().getInt("id");
  }
}
