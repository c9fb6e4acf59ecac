/*
 * Shows the invitation share image: initViews makes the title bar's back button close the page,
 * then loads the image stored under "shareImg" in MMKV into the image view.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentInvitationCodeImgBinding;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;

@Page(name = "二维码邀请")
public class InvitationCodeImgFragment extends BaseFragment<FragmentInvitationCodeImgBinding> {

    private ImageLoadUtils imageLoadUtils;

    @Override
    protected FragmentInvitationCodeImgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationCodeImgBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v->popToBack());
        imageLoadUtils = new ImageLoadUtils(getContext());
        // When nothing is stored under "shareImg", the empty default string is what gets passed to
        // the loader.
        imageLoadUtils.loadImg(MMKVUtils.getString("shareImg", ""),binding.image);
    }

}
