/*
 * Shows an invoice image loaded from a fixed URL. The title bar action opens the invoice history
 * page. Tapping the image opens a full-screen preview. The save button writes the image view's
 * bitmap to storage; storage permission is requested in initArgs. The send button opens an email
 * input dialog whose result is only shown as a toast.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentInvoiceDetailBinding;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "查看发票")
public class InvoiceDetailFragment extends BaseFragment<FragmentInvoiceDetailBinding> implements View.OnClickListener {

    @Override
    protected FragmentInvoiceDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceDetailBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Utils.verifyStoragePermissions(getActivity());
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {

        // Shows the default placeholder drawable while loading or on failure. AUTOMATIC lets the
        // loader choose the disk cache strategy.
        ImageLoader.get().loadImage( binding.image, "http://photocdn.sohu.com/tvmobilemvms/20150907/144160323071011277.jpg", ResUtils.getDrawable(R.drawable.xui_ic_default_img), DiskCacheStrategyEnum.AUTOMATIC);

        binding.titlebar.setLeftClickListener(view -> popToBack())
                .addAction(new TitleBar.TextAction("发票历史") {
                    @Override
                    public void performAction(View view) {

                        openPage("开票历史");
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.image.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image:
                // Previews the same URL that was loaded into the view. It uses a single-image
                // fling and a dot indicator.
                PreviewBuilder.from(this)
                        .setImg(new ImageViewInfo("http://photocdn.sohu.com/tvmobilemvms/20150907/144160323071011277.jpg"))
                        .setSingleFling(true)
                        .setType(PreviewBuilder.IndicatorType.Dot)
                        .start();
                break;
            case R.id.btn_send:
                showInputDialog();
                break;
            case R.id.btn_save:
                // The bitmap is taken from the view as currently drawn, so it shows whatever the
                // loader has displayed so far.
                AppCompatImageView iv = binding.image;
                XToastUtils.success("已保存至手机相册");
                Utils.SaveBitmapFromView(iv);
                break;
        }
    }

    private void showInputDialog() {
        // The false argument to input disallows an empty entry, so the positive button stays
        // disabled until text is typed. Both the input callback and the positive button toast the
        // entered text.
        new MaterialDialog.Builder(getContext())
                .content("请填写邮箱地址")
                .input("请填写邮箱地址", "", false, (dialog, input) -> XToastUtils.toast(input.toString()))
                .positiveText("确认")
                .negativeText("取消")
                .onPositive((dialog, which) -> XToastUtils.toast("你输入了:" + dialog.getInputEditText().getText().toString()))
                .cancelable(true)
                .show();
    }
}
