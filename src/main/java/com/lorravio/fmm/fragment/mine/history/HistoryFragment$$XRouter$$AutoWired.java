/*
 * Sets a HistoryFragment's mType from the int stored under the "type" key of its arguments bundle,
 * after looking up the router's SerializationService; Bundle.getInt gives 0 when the key is
 * absent.
 */
package com.lorravio.fmm.fragment.mine.history;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class HistoryFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    HistoryFragment substitute = (HistoryFragment) target;
    substitute.mType = substitute.getArguments().getInt("type");
  }
}
