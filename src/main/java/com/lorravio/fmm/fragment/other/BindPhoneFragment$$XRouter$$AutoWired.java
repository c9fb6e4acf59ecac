/*
 * Fills BindPhoneFragment.infoReq from the fragment's arguments when XRouter injects it: the
 * string stored under the key login_info is parsed into a LoginInfoReq by whatever
 * SerializationService XRouter provides.
 */
package com.lorravio.fmm.fragment.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;
import com.lorravio.fmm.core.http.entity.req.login.LoginInfoReq;

public class BindPhoneFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    BindPhoneFragment substitute = (BindPhoneFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries LoginInfoReq as the target type for parsing.
      substitute.infoReq = serializationService.parseObject(substitute.getArguments().getString("login_info"), new TypeWrapper<LoginInfoReq>(){}.getType());
    } else {
      // Without a serialization service the field is left as it was, and only an error is logged.
      XRLog.e("You want automatic inject the field 'infoReq' in class 'BindPhoneFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
