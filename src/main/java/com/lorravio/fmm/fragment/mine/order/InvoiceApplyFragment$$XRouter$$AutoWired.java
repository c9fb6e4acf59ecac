/*
 * Sets an InvoiceApplyFragment's orderId from the int under KEY_ORDER_ID in its arguments.
 * Bundle.getInt returns 0 when the key is missing.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class InvoiceApplyFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyFragment substitute = (InvoiceApplyFragment)target;
    substitute.orderId = substitute.getArguments().getInt(InvoiceApplyFragment.KEY_ORDER_ID);
  }
}
