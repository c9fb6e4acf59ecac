/*
 * Injects navigation arguments into a GoodsDetailFragment: it fetches the router's serialization
 * service, then copies the int stored under "goods_id" in the fragment's arguments into its mId
 * field.
 */
package com.lorravio.fmm.fragment.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class GoodsDetailFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        GoodsDetailFragment fragment = (GoodsDetailFragment) target;
        fragment.mId = fragment.getArguments().getInt("goods_id");
    }
}
