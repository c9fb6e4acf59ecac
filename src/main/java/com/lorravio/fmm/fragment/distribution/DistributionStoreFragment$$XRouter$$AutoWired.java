/*
 * Fills a DistributionStoreFragment's storeId from its argument bundle under the "store_id" key
 * when XRouter injects it. Bundle.getInt returns 0 when the key is absent, so the fragment then
 * sees a store id of 0.
 */
package com.lorravio.fmm.fragment.distribution;

import android.os.Bundle;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * XRouter 的自动注入支持
 */
public class DistributionStoreFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        DistributionStoreFragment substitute = (DistributionStoreFragment) target;
        Bundle bundle = substitute.getArguments();
        substitute.storeId = bundle.getInt(
                "store_id"
        );
    }
}
