package com.lorravio.fmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.FmmActivityGuideBinding;

import java.util.List;

/**
 * Base of the first-run guide: full-screen pictures the user swipes through. Skipping, or starting
 * from the last picture, opens the skip class and closes the guide.
 */
public abstract class FmmGuideActivity extends BaseActivity<FmmActivityGuideBinding> {

    @Override
    protected FmmActivityGuideBinding viewBindingInflate(LayoutInflater inflater) {
        return FmmActivityGuideBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucent(this);
        binding.fgb.setSource(getGuideResourceList())
                .setOnJumpClickListener(this::onSkip);
    }

    /**
     * @return the guide pictures in page order (drawable resource ids or picture addresses)
     */
    protected abstract List<Object> getGuideResourceList();

    /**
     * @return the activity opened when the guide is left
     */
    protected abstract Class<? extends Activity> getSkipClass();

    private void onSkip() {
        startActivity(new Intent(this, getSkipClass()));
        finish();
    }
}
