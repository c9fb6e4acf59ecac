/*
 * Fills a ConfirmRefundFragment's mInfo from the string stored under KEY_REFUND_INFO in its
 * arguments when XRouter injects into it.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ConfirmRefundFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ConfirmRefundFragment substitute = (ConfirmRefundFragment)target;
    // getArguments() must be non-null here, and mInfo stays null if the bundle has no string under
    // this key.
    substitute.mInfo = substitute.getArguments().getString(ConfirmRefundFragment.KEY_REFUND_INFO);
  }
}
