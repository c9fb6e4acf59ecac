/*
 * Fills RefundFragment.orderNo from the fragment's arguments, reading the string under
 * KEY_ORDER_NO when XRouter injects the fragment.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Injects route arguments into the fragment.
 * @see com.lorravio.fmm.fragment.mine.order.RefundFragment
 */
public class RefundFragment$$XRouter$$AutoWired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RefundFragment substitute = (RefundFragment)target;
    // An arguments bundle is required; if the key is absent, orderNo stays null and initData sends
    // that null as the order number.
    substitute.orderNo = substitute.getArguments().getString(RefundFragment.KEY_ORDER_NO);
  }
}
