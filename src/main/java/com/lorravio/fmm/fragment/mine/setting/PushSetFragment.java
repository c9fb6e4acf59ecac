/*
 * Shows the user's push notification settings as a list and sends each checkbox change to the
 * server. initData requests the settings with the stored token, keeps the result in mList and
 * hands it to the adapter built in initViews. bindData draws one row per entry with up to two
 * checkboxes. A tap calls goChange with the row position, the option type and the new status, and
 * goChange turns these into an option id for a second request. Success and failure of either
 * request are reported only through toasts.
 */
package com.lorravio.fmm.fragment.mine.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.PushSetApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.PushSetInfo;
import com.lorravio.fmm.databinding.FragmentPushSetBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

@Page(name = "推送设置")
public class PushSetFragment extends BaseFragment<FragmentPushSetBinding> {

    /**
     * Holds the same list the adapter shows, so a bound position indexes the matching entry in
     * goChange; it stays null until the first request succeeds.
     */
    private List<PushSetInfo> mList;
    private SimpleDelegateAdapter<PushSetInfo> adapter;

    @Override
    protected FragmentPushSetBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPushSetBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Loading starts here, and the success callback calls refresh on the adapter, so the
        // adapter created in initViews must exist by the time the response arrives.
        initData();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        adapter = new SimpleDelegateAdapter<PushSetInfo>(R.layout.adapter_pushset_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, PushSetInfo model) {
                //赋值
                holder.text(R.id.tv_push_name, model.getMessageName());
                //展示的选框
                List<PushSetInfo.UserMessageSetListBean> list = model.getUserMessageSetList();
                // This boxed 0 is compared with equals against the Integer type and status values;
                // a status of 0 means the box is shown checked.
                Integer type0 = 0;
                // Both rows are hidden first because a recycled holder may still show rows from an
                // earlier item. Only a type present in the list makes its row visible again, and
                // entries with types other than 0 or 1 show nothing.
                holder.visible(R.id.ll_push_message,View.GONE);
                holder.visible(R.id.ll_push_system,View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals(type0)){
                        holder.visible(R.id.ll_push_message,View.VISIBLE);
                        SmoothCheckBox smoothCheckBox = holder.findViewById(R.id.scb_message);
                        // The listener is removed before setChecked, so any callback raised while
                        // showing the model's state does not reach goChange and send a request.
                        smoothCheckBox.setOnCheckedChangeListener(null);
                        if (list.get(i).getStatus().equals(type0)){
                            smoothCheckBox.setChecked(true);
                        }else {
                            smoothCheckBox.setChecked(false);
                        }
                        //点击事件
                        smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                                // Maps the box state back to the server's code: checked sends 0
                                // and unchecked sends 1, matching the rule above that status 0 is
                                // shown checked.
                                goChange(position,0,!isChecked?1:0);
                            }
                        });
                    }else if (list.get(i).getType().equals(1)){
                        holder.visible(R.id.ll_push_system,View.VISIBLE);
                        SmoothCheckBox smoothCheckBox = holder.findViewById(R.id.scb_system);
                        smoothCheckBox.setOnCheckedChangeListener(null);
                        if (list.get(i).getStatus().equals(type0)){
                            smoothCheckBox.setChecked(true);
                        }else {
                            smoothCheckBox.setChecked(false);
                        }
                        //点击事件
                        smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                                // Uses the same state mapping for the type 1 option.
                                goChange(position,1,!isChecked?1:0);
                            }
                        });
                    }
                }
            }

        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The title bar's back arrow leaves the page through popToBack.
        binding.titlebar.setLeftClickListener(v -> popToBack());
    }


    //获取信息
    private void initData() {
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token",""))
                .build();
        PushSetApiServe.IPostServe iPostServe = request.create(PushSetApiServe.IPostServe.class);
        request.apiCall(iPostServe.setPage(), new NoTipCallBack<List<PushSetInfo>>() {
            @Override
            public void onSuccess(List<PushSetInfo> pushSetInfos) throws Throwable {
                // Stored before the refresh so goChange can resolve the positions of the rows now
                // shown.
                mList = pushSetInfos;
                adapter.refresh(pushSetInfos);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                XToastUtils.error(e.getMessage());
            }
        });
    }

    //改变数值--回调
    private void goChange(Integer position,Integer type,Integer status){
        // Finds the id of the option whose type matches. With several matches the last one wins,
        // and with none ids stays 0 and is sent as it is. Example: entries {type 0, id 7} and
        // {type 1, id 9} with type 1 give ids 9.
        List<PushSetInfo.UserMessageSetListBean> list = mList.get(position).getUserMessageSetList();
        Integer ids = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().equals(type)){
                ids = list.get(i).getId();
            }
        }

        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token",""))
                .build();
        PushSetApiServe.IPostServe iPostServe = request.create(PushSetApiServe.IPostServe.class);
        // On success the server's string is shown unchanged in the toast. The local list is not
        // updated, so mList keeps the statuses from the first load.
        request.apiCall(iPostServe.set(ids,status), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success(s);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
