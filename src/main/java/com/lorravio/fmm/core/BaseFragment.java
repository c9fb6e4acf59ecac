package com.lorravio.fmm.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.core.http.loader.IProgressLoaderFactory;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Base of the app's pages. The view comes from viewBindingInflate, so binding is set before
 * initArgs/initViews/initListeners run.
 *
 * @param <VB> the page's view binding
 */
public abstract class BaseFragment<VB extends ViewBinding> extends XPageFragment {

    /**
     * Makes loaders that show a non-cancelable progress dialog while a request runs.
     */
    private static final IProgressLoaderFactory PROGRESS_LOADER_FACTORY = new IProgressLoaderFactory() {
        @Override
        public IProgressLoader create(Context context) {
            return create(context, "加载中...");
        }

        @Override
        public IProgressLoader create(Context context, String msg) {
            return new DialogProgressLoader(context, msg);
        }
    };

    /**
     * The page's view binding.
     */
    protected VB binding;

    /**
     * Inflates the page's view binding.
     */
    protected abstract VB viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    /**
     * Sets up the title bar once the binding exists; pages whose layout holds their own bar return null.
     */
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = viewBindingInflate(inflater, container);
        initTitle();
        return binding.getRoot();
    }

    /**
     * @return a loader showing a progress dialog over this page
     */
    public IProgressLoader getProgressLoader() {
        return PROGRESS_LOADER_FACTORY.create(getContext());
    }

    /**
     * A loader backed by a progress dialog.
     */
    private static final class DialogProgressLoader implements IProgressLoader {

        private final Context mContext;
        private final String mMessage;
        private ProgressDialog mDialog;

        DialogProgressLoader(Context context, String message) {
            mContext = context;
            mMessage = message;
        }

        @Override
        public void showLoading() {
            if (mContext == null) {
                return;
            }
            if (mDialog == null) {
                mDialog = new ProgressDialog(mContext);
                mDialog.setMessage(mMessage);
                mDialog.setCancelable(false);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }

        @Override
        public void dismissLoading() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
