/* Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (library not served here): a layout around
 * its content that refreshes on a pull down at the top and loads more on a pull up at the end. */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds the content (its children) and moves it with the finger when the content cannot scroll any
 * further: down at the top for a refresh, up at the end for a load-more. Released past the threshold,
 * the content stays moved by the threshold while the listener works, until finishRefresh /
 * finishLoadMore slides it back. The uncovered band shows a short status text.
 * Each action is offered only while it is enabled and has a listener.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250;

    private final int mTouchSlop;
    /**
     * Offset, in px, past which a release starts the action; also the offset held while it runs.
     */
    private final int mThreshold;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;

    private int mState = STATE_IDLE;
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep the gesture if a pull can follow.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return mState == STATE_IDLE && (canRefresh() || canLoadMore());
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getX(), ev.getY());
                }
                if (mDragging) {
                    float moved = (ev.getY() - mDragStartY) * DRAG_RATE;
                    setOffset(mState == STATE_PULL_DOWN ? Math.max(0, moved) : Math.min(0, moved));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    /**
     * Starts a pull when the finger has moved mainly vertically past the touch slop, in a direction
     * whose action is offered, and the content under the finger cannot scroll that way any more.
     */
    private void startDragIfPulled(float x, float y) {
        if (mState != STATE_IDLE) {
            return;
        }
        float dy = y - mDownY;
        float dx = x - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && canRefresh() && !canContentScroll(-1)) {
            mState = STATE_PULL_DOWN;
        } else if (dy < 0 && canLoadMore() && !canContentScroll(1)) {
            mState = STATE_PULL_UP;
        } else {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        mDragStartY = y;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mOffset >= mThreshold) {
                mState = STATE_REFRESHING;
                animateOffsetTo(mThreshold);
                mRefreshListener.onRefresh(this);
            } else {
                mState = STATE_IDLE;
                animateOffsetTo(0);
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mOffset >= mThreshold) {
                mState = STATE_LOADING;
                animateOffsetTo(-mThreshold);
                mLoadMoreListener.onLoadMore(this);
            } else {
                mState = STATE_IDLE;
                animateOffsetTo(0);
            }
        }
    }

    /**
     * Whether any view under the pressed point can still scroll vertically in the direction
     * (-1 up, 1 down).
     */
    private boolean canContentScroll(int direction) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float cx = mDownX - child.getLeft() - child.getTranslationX();
            float cy = mDownY - child.getTop() - child.getTranslationY();
            if (isInside(child, cx, cy) && canScroll(child, cx, cy, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (isInside(child, cx, cy) && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isInside(View view, float x, float y) {
        return x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight();
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A new drag or animation takes over from the current offset.
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    setOffset(target);
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Moves every child by the offset (positive: down, uncovering the top band).
     */
    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String text = statusText();
        if (text == null || mOffset == 0) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float bandCenter = mOffset > 0 ? mOffset / 2 : getHeight() + mOffset / 2;
        canvas.drawText(text, getWidth() / 2f, bandCenter - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }

    private String statusText() {
        switch (mState) {
            case STATE_PULL_DOWN:
                return mOffset >= mThreshold ? "释放立即刷新" : "下拉可以刷新";
            case STATE_REFRESHING:
                return "正在刷新...";
            case STATE_PULL_UP:
                return -mOffset >= mThreshold ? "释放立即加载" : "上拉加载更多";
            case STATE_LOADING:
                return "正在加载...";
            default:
                return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Jumps to where the animation was going.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
