/*
 * Fills OrderLogisticsFragment.mOrderNo when XRouter injects that fragment, reading the string
 * stored in its arguments under KEY_ORDER_NO.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Injects route arguments into the fragment.
 * @see com.lorravio.fmm.fragment.mine.order.OrderLogisticsFragment
 */
public class OrderLogisticsFragment$$XRouter$$AutoWired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderLogisticsFragment substitute = (OrderLogisticsFragment)target;
    // The fragment must have been opened with an arguments bundle, or getArguments() returns null
    // here; if the key is absent, mOrderNo is left null.
    substitute.mOrderNo = substitute.getArguments().getString(OrderLogisticsFragment.KEY_ORDER_NO);
  }
}
