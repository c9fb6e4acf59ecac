/*
 * Lets the user edit their nickname and save it to the server. initViews fills the edit field from
 * the "name" argument, and the title bar's save action calls changeInfo. On success it returns
 * RESULT_OK to the caller and closes itself; on failure it shows the error and stays open.
 */
package com.lorravio.fmm.fragment.mine.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentChangeNameBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "修改昵称")
public class changeNameFragment extends BaseFragment<FragmentChangeNameBinding> {

    @Override
    protected FragmentChangeNameBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChangeNameBinding.inflate(inflater,container,false);
    }
    @Override
    protected void initArgs() {
        super.initArgs();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Bundle arguments = getArguments();
        // The caller must supply the arguments bundle; the value under "name" becomes the starting
        // text and may be null when no profile has loaded yet.
        binding.etName.setText(arguments.getString("name"));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Adds the save text action to the same title bar whose left button goes back.
        binding.titlebar.setLeftClickListener(v -> popToBack()).addAction(new TitleBar.TextAction("保存"){
            @Override
            public void performAction(View view) {
                changeInfo();
            }
        });
    }
    @Override
    protected TitleBar initTitle() {
        return null;
    }

     private void changeInfo() {
         String token = MMKVUtils.getString("token", "");
         //获取实例
         CustomRequest customRequest = XHttp.custom().headers("token",token).build();
         // Sends the trimmed nickname with a null image, so only the name is updated; "  Tom " is
         // sent as "Tom".
         customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).userUpdate(null,binding.etName.getEditValue().trim()), new NoTipCallBack<String>() {

             @Override
             public void onSuccess(String data) throws Throwable {
                 XToastUtils.toast(data);
                 // The result is set before popping back, which lets the caller's result handler
                 // reload the profile.
                 setFragmentResult(Activity.RESULT_OK,new Intent());
                 popToBack();
             }
             @Override
             public void onError(ApiException e) {
                 XToastUtils.error(e.getMessage());
             }
         });
    }
}
