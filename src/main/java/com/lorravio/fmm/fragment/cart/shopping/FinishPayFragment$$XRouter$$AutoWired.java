/*
 * Fills FinishPayFragment's mData by fetching the router's SerializationService and parsing the
 * fragment's "pay_status" string argument into a FinishData.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class FinishPayFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up again on each inject call, and the null branch below covers the
        // case where none is registered.
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        FinishPayFragment fragment = (FinishPayFragment)target;
        if (serializationService != null) {
            fragment.mData = (FinishData) serializationService.parseObject(fragment.getArguments().getString("pay_status"), new TypeWrapper<FinishData>(){}.getType());
        } else {
            // Without a service, mData is not assigned here, so it keeps whatever value it held
            // before.
            XRLog.e("You want automatic inject the field 'mData' in class 'FinishPayFragment' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
