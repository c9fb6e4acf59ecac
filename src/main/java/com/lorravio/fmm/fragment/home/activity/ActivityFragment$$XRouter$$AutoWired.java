/*
 * Copies the "activityId" int argument into ActivityFragment.id when XRouter injects that
 * fragment.
 */
package com.lorravio.fmm.fragment.home.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ActivityFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ActivityFragment substitute = (ActivityFragment) target;
        // Bundle.getInt gives 0 when the key is absent, so a page opened without an id requests
        // activity 0. Null arguments throw.
        substitute.id = substitute.getArguments().getInt("activityId");
    }
}
