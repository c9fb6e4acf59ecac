/*
 * Shows a summary row for each of four message categories, with the latest message text and an
 * unread count badge. initData fetches the categories with the stored token and binds them to four
 * fixed rows by list position. Tapping a row opens MessageActivity for that row's category under
 * request code 888. When that screen returns, onActivityResult calls initData again so the texts
 * and counts are refreshed.
 */
package com.lorravio.fmm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.MessageCenterInfo;
import com.lorravio.fmm.databinding.ActivityMessageCenterBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding> {

    @Override
    protected ActivityMessageCenterBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMessageCenterBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initViews();
    }


    private void initData() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The callback reads entries 0 to 3 by position, so the response must hold at least four
        // categories, in the order of the four rows.
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).selectMessageType()
                ,new NoTipCallBack<List<MessageCenterInfo>>(){
                    @Override
                    public void onSuccess(List<MessageCenterInfo> response) {
                        binding.tvMessage1.setText(response.get(0).getMessage()==null ? "暂无消息" : response.get(0).getMessage());
                        // A count above 0 is shown as text and makes the badge visible, e.g. 3
                        // shows "3"; a count of 0 or less sets "0" and hides the badge.
                        binding.tvNum1.setText(response.get(0).getCount()>0 ? response.get(0).getCount().toString() : "0");
                        binding.tvNum1.setVisibility(response.get(0).getCount()>0 ? View.VISIBLE : View.GONE);
                        // Each reload replaces the click listener, so it always opens the category
                        // from the latest response.
                        binding.ll1.setOnClickListener(v -> goMessageList(response.get(0).getClassification()));

                        binding.tvMessage2.setText(response.get(1).getMessage()==null ? "暂无消息" : response.get(1).getMessage());
                        binding.tvNum2.setText(response.get(1).getCount()>0 ? response.get(1).getCount().toString() : "0");
                        binding.tvNum2.setVisibility(response.get(1).getCount()>0 ? View.VISIBLE : View.GONE);
                        binding.ll2.setOnClickListener(v -> goMessageList(response.get(1).getClassification()));

                        binding.tvMessage3.setText(response.get(2).getMessage()==null ? "暂无消息" : response.get(2).getMessage());
                        binding.tvNum3.setText(response.get(2).getCount()>0 ? response.get(2).getCount().toString() : "0");
                        binding.tvNum3.setVisibility(response.get(2).getCount()>0 ? View.VISIBLE : View.GONE);
                        binding.ll3.setOnClickListener(v -> goMessageList(response.get(2).getClassification()));

                        binding.tvMessage4.setText(response.get(3).getMessage()==null ? "暂无消息" : response.get(3).getMessage());
                        binding.tvNum4.setText(response.get(3).getCount()>0 ? response.get(3).getCount().toString() : "0");
                        binding.tvNum4.setVisibility(response.get(3).getCount()>0 ? View.VISIBLE : View.GONE);
                        binding.ll4.setOnClickListener(v -> goMessageList(response.get(3).getClassification()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("查询消息分类列表"+e.getMessage());
                    }
                });
    }

    private void goMessageList(Integer classification){
        Intent intent = new Intent(this,MessageActivity.class);
        intent.putExtra("classification",classification);
        // Request code 888 is the only one onActivityResult acts on.
        startActivityForResult(intent,888);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the counts reload however the message screen was
        // closed.
        if (requestCode==888){
            initData();
        }
    }

    private void initViews() {
        StatusBarUtils.setStatusBarLightMode(this);
        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });
    }


}
