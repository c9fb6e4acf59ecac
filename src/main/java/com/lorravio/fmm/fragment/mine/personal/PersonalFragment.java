/*
 * Personal profile page that shows the user's avatar and nickname and lets the user change either.
 * getMineInfo loads the profile from initArgs and fills the avatar and name. Tapping the avatar
 * opens a single-image picker; its result arrives in onActivityResult, the file is uploaded, and
 * the returned string is both shown and sent to changeInfo as the new avatar. Tapping the name
 * opens changeNameFragment with request code 1, and a RESULT_OK from it triggers a new profile
 * load.
 */
package com.lorravio.fmm.fragment.mine.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.api.UploadApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.databinding.FragmentPersonalBinding;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Page(name = "个人资料")
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> {
    /**
     * Last nickname received from the server; it is passed to the rename page as its starting text
     * and stays null until the first load succeeds.
     */
    private String mName;
    /**
     * Current picker selection, handed back to the picker as its preselected media on the next
     * avatar tap.
     */
    private List<LocalMedia> mSelectList=new ArrayList<>();
    private ImageLoadUtils imageLoadUtils;
    @Override
    protected FragmentPersonalBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        imageLoadUtils=new ImageLoadUtils(getContext());
        // The image loader must exist before getMineInfo, because its success callback uses it.
        getMineInfo();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the avatar is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected entry is read, which matches the picker's limit of
                    // one image.
                    String path = mSelectList.get(0).getPath();
                    upload(path);

                    break;

            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Code 1 is the request code given when opening the rename page, so a successful
                // rename reloads the profile to show the new nickname.
                case 1:
                    getMineInfo();
                    break;

            }
        }
    }
    /**
     * Sends the picked file as the body of an image/jpg request, with the stored token in the
     * header.
     */
    private void upload(String path){
        File file=new File(path);
        String token = MMKVUtils.getString("token", "");
        //获取实例
        CustomRequest customRequest = XHttp.custom().headers("token",token).build();

        customRequest.apiCall(customRequest.create(UploadApiServe.IPostServe.class).uploadImg(
                RequestBody.create(MediaType.parse("image/jpg"), file)
        ), new NoTipCallBack<String>() {

            @Override
            public void onSuccess(String data) throws Throwable {
                XToastUtils.success("成功");
                // The server's reply string is used as the image address: it is loaded into the
                // avatar view at once and then saved to the profile.
                imageLoadUtils.loadImg(data,binding.ivHead);
                changeInfo(data);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(v -> popToBack());
        //设置头像
        binding.ivHead.setOnClickListener(v-> Utils.getPictureSelector(this)
                .selectionMedia(mSelectList)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        //修改昵称
        binding.llName.setOnClickListener(v->{
            // Opens the rename page with the current nickname under the key "name", expecting a
            // result for request code 1.
            openPageForResult(changeNameFragment.class,"name",mName,1);
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void getMineInfo() {
        CustomRequest customRequest = XHttp.custom();
        // Unlike the other calls on this page, the token here is an argument of getUser rather
        // than a request header.
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).getUser(MMKVUtils.getString("token","")), new NoTipCallBack<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data) throws Throwable {
                // A null image leaves the avatar view as it was, while the nickname is always
                // written, even when it is null.
                if (data.getImg()!=null){
                    imageLoadUtils.loadImg(data.getImg(),binding.ivHead);
                }
                mName=data.getNickname();
                binding.tvName.setText(mName);
            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void changeInfo(String img){
        String token = MMKVUtils.getString("token", "");
        //获取实例
        CustomRequest customRequest = XHttp.custom().headers("token",token).build();
        // Only the image argument is filled and the nickname is null, so this call updates the
        // avatar alone.
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).userUpdate(img,null), new NoTipCallBack<String>() {

            @Override
            public void onSuccess(String data) throws Throwable {
                XToastUtils.toast(data);
            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
