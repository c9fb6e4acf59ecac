/*
 * Shows the delivery tracking for one order. initArgs injects the order number through XRouter and
 * then starts two independent requests. getPsInfo fills in the courier company and tracking
 * number. initData loads the timeline entries into a vlayout list and also writes the tracking
 * service's company and number into the same two fields. Both callbacks write to binding and the
 * adapter, so these must exist when a response arrives; whichever response comes last decides the
 * header text.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.order.LogisticsInfo;
import com.lorravio.fmm.core.http.entity.result.order.PsInfo;
import com.lorravio.fmm.databinding.FragmentOrderLogisticsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "物流详情")
public class OrderLogisticsFragment extends BaseFragment<FragmentOrderLogisticsBinding> {

    /**
     * Bundle key under which callers pass the order number; the injector reads it to fill
     * mOrderNo.
     */
    public static final String KEY_ORDER_NO = "order_no";

    /**
     * Package-private so the injector in the same package can assign it; it is set in initArgs
     * before either request is built.
     */
    String mOrderNo;

    private SimpleDelegateAdapter<LogisticsInfo.DataBean> adapter;

    @Override
    protected FragmentOrderLogisticsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderLogisticsBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is returned here; the layout's own titlebar gets its back action in
        // initListeners.
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();

        // Injection has to come first, because both requests below read mOrderNo; building them
        // earlier would send a null order number.
        XRouter.getInstance().inject(this);
        // getPsInfo and initData run concurrently, so if initData's response lands after
        // getPsInfo's, its company and number replace the ones already shown.
        getPsInfo();
        initData();
    }

    @Override
    protected void initViews() {
        // Each row shows one tracking entry's time and text, in the order the list arrives from
        // the server.
        adapter = new SimpleDelegateAdapter<LogisticsInfo.DataBean>(R.layout.adapter_logistic_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, LogisticsInfo.DataBean o) {
                holder.text(R.id.tv_time, o.getFtime()).text(R.id.tv_content, o.getContext());
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(v -> popToBack());
    }

    /**
     * 根据订单号获取物流轨迹
     */
    private void initData() {
        // The saved login token goes in the "token" header; when no token is saved, an empty
        // string is sent.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).kd100ByOrderNo(mOrderNo), new NoTipCallBack<LogisticsInfo>() {
            @Override
            public void onSuccess(LogisticsInfo data) throws Throwable {
                adapter.refresh(data.getData());
                // The company and number from the tracking response overwrite whatever getPsInfo
                // put in the header.
                binding.tvName.setText(data.getCom());
                binding.tvNu.setText(data.getNu());
            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, then the message is shown as an
                // error toast.
                super.onError(e);
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 获取配送公司及单号
     */
    private void getPsInfo() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // There is no onError override here, so a failure gets only NoTipCallBack's default
        // handling and the header stays as it was.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).getPsInfo(mOrderNo), new NoTipCallBack<PsInfo>() {
            @Override
            public void onSuccess(PsInfo data) throws Throwable {
                binding.tvName.setText(data.getPaComName());
                binding.tvNu.setText(data.getPsNum());
            }
        });
    }
}
