package com.lorravio.fmm.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * Base of the app's activities. onCreate inflates the binding from viewBindingInflate and sets it as
 * the content view, so subclasses can use binding right after super.onCreate.
 *
 * @param <VB> the activity's view binding
 */
public abstract class BaseActivity<VB extends ViewBinding> extends XPageActivity {

    /**
     * The activity's view binding.
     */
    protected VB binding;

    /**
     * Inflates the activity's view binding.
     */
    protected abstract VB viewBindingInflate(LayoutInflater inflater);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBindingInflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
