/*
 * Copies the integer "order_type" argument of an OrderFragment into its type field, after looking
 * up the router's serialization service.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

@SuppressWarnings("unused")
public class OrderFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderFragment substitute = (OrderFragment)target;
    // Bundle.getInt returns 0 when the key is absent, so a missing argument opens the first tab.
    substitute.type = substitute.getArguments().getInt("order_type");
  }
}
