/*
 * Fills the order detail fragment's orderInfo field from its arguments. It looks up the router's
 * SerializationService, reads the JSON string stored under "order_info", and parses it into a
 * MachineOrderInfo.RecordsBean. When no such service is registered, it only logs an error and
 * orderInfo stays null.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;
import com.lorravio.fmm.core.http.entity.result.order.MachineOrderInfo;

public class MachineOrderDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MachineOrderDetailFragment substitute = (MachineOrderDetailFragment)target;
    if (null != serializationService) {
      // getArguments() must be non-null here. The anonymous TypeWrapper subclass keeps the generic
      // type, so the parser can build a RecordsBean rather than a plain map.
      substitute.orderInfo = (MachineOrderInfo.RecordsBean) serializationService.parseObject(substitute.getArguments().getString("order_info"), new TypeWrapper<MachineOrderInfo.RecordsBean>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'orderInfo' in class 'MachineOrderDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
