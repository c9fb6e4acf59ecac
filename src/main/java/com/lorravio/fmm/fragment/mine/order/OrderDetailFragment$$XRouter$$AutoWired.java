/*
 * Copies the "order_param" string from the target fragment's arguments bundle into its mOrderNo
 * field when XRouter calls inject; the target is cast, so it must be an OrderDetailFragment.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderDetailFragment mTarget = (OrderDetailFragment)target;
    mTarget.mOrderNo = mTarget.getArguments().getString("order_param");
  }
}
