/*
 * Image banner that builds each item from a rounded-image item layout and binds pictures into the
 * view with id riv.
 */
package com.lorravio.fmm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;
import com.lorravio.fmm.R;

/**
 * 圆角Banner
 *
 */
public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {


    public RadiusImageBanner(Context context) {
        super(context);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getItemWidth() {
        // The 16dp margin is converted to pixels for the current density before subtracting, so at
        // a density of 3 each item becomes 48 px narrower than the width the base banner computes.
        return super.getItemWidth() - DensityUtils.dp2px(getContext(), 16f);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.xui_adapter_radius_image;
    }

    @Override
    protected int getImageViewId() {
        return R.id.riv;
    }

}
