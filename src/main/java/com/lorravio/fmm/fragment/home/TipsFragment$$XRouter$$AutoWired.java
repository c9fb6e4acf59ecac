/*
 * Copies the "title_str" string argument into TipsFragment.mTitle when XRouter injects that
 * fragment, after looking up XRouter's serialization service.
 */
package com.lorravio.fmm.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class TipsFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        TipsFragment substitute = (TipsFragment) target;
        // getArguments() must not be null, or this line throws. A Bundle without the key gives a
        // null title.
        substitute.mTitle = substitute.getArguments().getString("title_str");
    }
}
