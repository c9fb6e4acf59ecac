/*
 * Sets MachineOrderFragment.type from the int argument "order_type", which selects the tab shown
 * first. The value is a plain Bundle int read, so a missing key yields 0, the first tab.
 */
package com.lorravio.fmm.fragment.mine.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MachineOrderFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MachineOrderFragment substitute = (MachineOrderFragment)target;
    substitute.type = substitute.getArguments().getInt("order_type");
  }
}
