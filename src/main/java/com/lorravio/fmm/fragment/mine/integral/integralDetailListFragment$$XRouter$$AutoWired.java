/*
 * When XRouter injection runs, copies the "type" int from the target fragment's arguments bundle
 * into its mType field, after fetching the router's serialization service; Bundle.getInt gives 0
 * for a missing key.
 */
package com.lorravio.fmm.fragment.mine.integral;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class integralDetailListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    integralDetailListFragment substitute = (integralDetailListFragment)target;
    substitute.mType = substitute.getArguments().getInt("type");
  }
}
