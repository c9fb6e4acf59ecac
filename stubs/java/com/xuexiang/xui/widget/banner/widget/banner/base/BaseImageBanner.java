/* Stand-in for XUI's BaseImageBanner (library not served here): a ViewPager of images that turns its pages by itself. */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per {@link BannerItem}, its image loaded with Glide into an item view
 * {@link #getItemWidth()} wide (a plain ImageView, or the subclass's item layout). After
 * {@link #startScroll()} the pages turn every few seconds, from the last back to the first, until
 * {@link #recycle()} or the view leaves the window. Page positions are item indexes.
 *
 * @param <T> the subclass, returned by the fluent setters
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {

    private static final long SCROLL_INTERVAL = 5000L;

    /**
     * Told when a page is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, BannerItem item, int position);
    }

    private final ViewPager mViewPager;
    private final List<BannerItem> mItems = new ArrayList<>();
    private OnItemClickListener mListener;
    private boolean mScrolling;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mScrolling && mItems.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mItems.size());
                postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new ImagePagerAdapter());
    }

    /**
     * Shows these items, from the first.
     */
    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return (T) this;
    }

    /**
     * Whether a single page may loop. Pages here never wrap around under the finger and a single
     * page is never turned, so both values behave alike.
     */
    @SuppressWarnings("unchecked")
    public T setIsOnePageLoop(boolean isOnePageLoop) {
        return (T) this;
    }

    /**
     * Starts turning the pages (when there is more than one).
     */
    public void startScroll() {
        removeCallbacks(mNextPage);
        mScrolling = mItems.size() > 1;
        if (mScrolling) {
            postDelayed(mNextPage, SCROLL_INTERVAL);
        }
    }

    /**
     * Stops turning the pages.
     */
    public void recycle() {
        mScrolling = false;
        removeCallbacks(mNextPage);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /**
     * Width of each page's item view: the banner's width (the screen's before layout).
     */
    public int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Layout of a page's item view, or 0 for a plain ImageView.
     */
    protected int getItemLayoutId() {
        return 0;
    }

    /**
     * Id of the ImageView inside {@link #getItemLayoutId()}.
     */
    protected int getImageViewId() {
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private final class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            View itemView;
            ImageView imageView;
            if (getItemLayoutId() != 0) {
                itemView = LayoutInflater.from(container.getContext()).inflate(getItemLayoutId(), page, false);
                imageView = itemView.findViewById(getImageViewId());
            } else {
                imageView = new ImageView(container.getContext());
                itemView = imageView;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BannerItem item = mItems.get(position);
            Glide.with(imageView).load(item.imgUrl).into(imageView);
            page.addView(itemView, new LayoutParams(getItemWidth(), LayoutParams.MATCH_PARENT, Gravity.CENTER));
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, item, position);
                }
            });
            itemView.setOnClickListener(v -> page.performClick());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
