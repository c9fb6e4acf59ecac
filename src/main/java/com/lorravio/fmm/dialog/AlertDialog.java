package com.lorravio.fmm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lorravio.fmm.databinding.ViewAlertDialogBinding;

/**
 * A confirm dialog with a title, a message and up to two buttons (layout view_alert_dialog),
 * set up fluently:
 * <pre>
 * new AlertDialog(context).builder().setGone().setMsg("...")
 *         .setNegativeButton("取消", R.color.cancel_text_color, null)
 *         .setPositiveButton("确定", R.color.colorAccent, v -&gt; ...)
 *         .setCancelable(false).show();
 * </pre>
 * Only the parts that were set show; with neither title nor message the title reads "提示", and
 * with no button a single "确定" button closes it. Either button closes the dialog after running
 * its listener (a null listener only closes it).
 */
public class AlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private ViewAlertDialogBinding mBinding;

    private boolean mShowTitle = false;
    private boolean mShowMsg = false;
    private boolean mShowPosBtn = false;
    private boolean mShowNegBtn = false;

    public AlertDialog(Context context) {
        mContext = context;
    }

    /**
     * Builds the dialog; call it first.
     */
    public AlertDialog builder() {
        mBinding = ViewAlertDialogBinding.inflate(LayoutInflater.from(mContext));
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85f);
        mDialog.setContentView(mBinding.getRoot(), new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setGone();
        return this;
    }

    /**
     * Hides every part; the setters below show the parts they fill.
     */
    public AlertDialog setGone() {
        if (mBinding != null) {
            mBinding.txtTitle.setVisibility(View.GONE);
            mBinding.txtMsg.setVisibility(View.GONE);
            mBinding.btnNeg.setVisibility(View.GONE);
            mBinding.btnPos.setVisibility(View.GONE);
            mBinding.imgLine.setVisibility(View.GONE);
        }
        mShowTitle = false;
        mShowMsg = false;
        mShowPosBtn = false;
        mShowNegBtn = false;
        return this;
    }

    public AlertDialog setTitle(String title) {
        mShowTitle = true;
        mBinding.txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mShowMsg = true;
        mBinding.txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    /**
     * Whether the back key (and a tap outside) closes the dialog.
     */
    public AlertDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    /**
     * @param colorRes colour resource of the button text
     * @param listener run on a tap before the dialog closes; may be null
     */
    public AlertDialog setPositiveButton(String text, int colorRes, final View.OnClickListener listener) {
        mShowPosBtn = true;
        mBinding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        mBinding.btnPos.setTextColor(ContextCompat.getColor(mContext, colorRes));
        mBinding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    /**
     * @param colorRes colour resource of the button text
     * @param listener run on a tap before the dialog closes; may be null
     */
    public AlertDialog setNegativeButton(String text, int colorRes, final View.OnClickListener listener) {
        mShowNegBtn = true;
        mBinding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        mBinding.btnNeg.setTextColor(ContextCompat.getColor(mContext, colorRes));
        mBinding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public void show() {
        setLayout();
        mDialog.show();
    }

    private void setLayout() {
        if (!mShowTitle && !mShowMsg) {
            mBinding.txtTitle.setText("提示");
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (mShowTitle) {
            mBinding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (mShowMsg) {
            mBinding.txtMsg.setVisibility(View.VISIBLE);
        }
        if (!mShowPosBtn && !mShowNegBtn) {
            mBinding.btnPos.setText("确定");
            mBinding.btnPos.setVisibility(View.VISIBLE);
            mBinding.btnPos.setOnClickListener(v -> mDialog.dismiss());
        }
        mBinding.btnPos.setVisibility(mShowPosBtn || !mShowNegBtn ? View.VISIBLE : View.GONE);
        mBinding.btnNeg.setVisibility(mShowNegBtn ? View.VISIBLE : View.GONE);
        mBinding.imgLine.setVisibility(mShowPosBtn && mShowNegBtn ? View.VISIBLE : View.GONE);
    }
}
