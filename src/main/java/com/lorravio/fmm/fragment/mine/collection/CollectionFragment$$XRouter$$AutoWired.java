/*
 * Fills router arguments into a CollectionFragment: it fetches the router's SerializationService,
 * casts the target, and copies the int argument "type" into mType.
 */
package com.lorravio.fmm.fragment.mine.collection;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 参数自动注入
 */
public class CollectionFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        CollectionFragment substitute = (CollectionFragment) target;

        // Bundle.getInt gives 0 when "type" is absent; the value is boxed into the Integer field.
        substitute.mType = substitute.getArguments().getInt("type");
    }
}
