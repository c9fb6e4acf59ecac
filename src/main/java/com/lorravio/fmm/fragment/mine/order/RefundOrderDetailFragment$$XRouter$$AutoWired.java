/*
 * Fills RefundOrderDetailFragment.mData by parsing the "order_info" string argument into a
 * RefundListInfoV3.RecordsBean through XRouter's SerializationService. If no service is
 * registered, it logs an error and leaves mData unset.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;

public class RefundOrderDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RefundOrderDetailFragment substitute = (RefundOrderDetailFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic RecordsBean type, so the parser
      // builds that class.
      substitute.mData = serializationService.parseObject(substitute.getArguments().getString("order_info"), new TypeWrapper<RefundListInfoV3.RecordsBean>(){}.getType());

    } else {
      XRLog.e("You want automatic inject the field 'mData' in class 'RefundOrderDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
