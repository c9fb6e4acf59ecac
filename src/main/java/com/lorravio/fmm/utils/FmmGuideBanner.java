/*
 * Shows a swipeable guide of pictures, one page per entry of a private copy of the source list.
 * The inner adapter builds each page on demand from that copy and marks the final page so it shows
 * the start action instead of skip. Both actions go through one private method to the listener.
 * Replacing the source rebuilds every page and returns to the first one.
 */
package com.lorravio.fmm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lorravio.fmm.databinding.FmmAdapterSimpleGuideBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-run guide: full-screen pictures the user swipes through (page layout
 * fmm_adapter_simple_guide). Every page but the last offers "skip" (tv_jump); the last page offers
 * "start" (tv_start). Both tell the {@link OnJumpClickListener}, which leaves the guide.
 */
public class FmmGuideBanner extends FrameLayout {

    /**
     * Told when the user skips the guide or starts from its last page.
     */
    public interface OnJumpClickListener {
        void onJumpClick();
    }

    private final ViewPager mViewPager;
    /**
     * A private copy that setSource fills; a caller changing its own list afterwards leaves the
     * pages as they are.
     */
    private final List<Object> mSource = new ArrayList<>();
    private OnJumpClickListener mOnJumpClickListener;

    public FmmGuideBanner(@NonNull Context context) {
        this(context, null);
    }

    public FmmGuideBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // A view without an id does not save its state, so the generated id lets the pager keep
        // its current page across recreation.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new GuideAdapter());
    }

    /**
     * The guide pictures in page order: drawable resource ids (Integer) or picture addresses.
     */
    public FmmGuideBanner setSource(List<Object> source) {
        mSource.clear();
        if (source != null) {
            mSource.addAll(source);
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Without animation, so a new source starts at page 0 at once.
        mViewPager.setCurrentItem(0, false);
        return this;
    }

    public FmmGuideBanner setOnJumpClickListener(OnJumpClickListener listener) {
        mOnJumpClickListener = listener;
        return this;
    }

    /**
     * Index of the page shown.
     */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * With no listener set, both buttons do nothing.
     */
    private void onJump() {
        if (mOnJumpClickListener != null) {
            mOnJumpClickListener.onJumpClick();
        }
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mSource.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so identity is enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FmmAdapterSimpleGuideBinding binding = FmmAdapterSimpleGuideBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            Object picture = mSource.get(position);
            // Any other type goes to Glide, which loads addresses and also other models it
            // supports.
            if (picture instanceof Integer) {
                binding.iv.setImageResource((Integer) picture);
            } else {
                Glide.with(container.getContext()).load(picture).into(binding.iv);
            }
            // With a single picture, page 0 is the last, so it shows only start; an empty source
            // gives no pages at all.
            boolean isLast = position == mSource.size() - 1;
            binding.tvJump.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.tvStart.setVisibility(isLast ? View.VISIBLE : View.GONE);
            binding.tvJump.setOnClickListener(v -> onJump());
            binding.tvStart.setOnClickListener(v -> onJump());
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged drop and rebuild every page, so an old page cannot keep a
            // stale picture or an outdated skip/start choice after setSource.
            return POSITION_NONE;
        }
    }
}
