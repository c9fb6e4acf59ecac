/*
 * Fills RefundCompleteFragment.mData by parsing the string stored under KEY_ORDER_INFO into a
 * RefundListInfoV3.RecordsBean through XRouter's SerializationService.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;

/**
 * Injects route arguments into the fragment.
 * @see com.lorravio.fmm.fragment.mine.order.RefundCompleteFragment
 */
public class RefundCompleteFragment$$XRouter$$AutoWired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RefundCompleteFragment substitute = (RefundCompleteFragment)target;
    // Without a registered SerializationService, the field stays unset and only an error is
    // logged, so the fragment's initArgs then meets a null mData.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic bean type, so the parser knows
      // which class to build.
      substitute.mData = serializationService.parseObject(substitute.getArguments().getString(RefundCompleteFragment.KEY_ORDER_INFO), new TypeWrapper<RefundListInfoV3.RecordsBean>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'mData' in class 'RefundCompleteFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
