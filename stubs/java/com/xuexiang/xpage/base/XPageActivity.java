/* Stand-in for XPage's XPageActivity (library not served here): the activity that holds a stack of pages in its content frame. */
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.xuexiang.xpage.enums.CoreAnim;

import java.util.HashMap;
import java.util.Map;

/**
 * Started with a page (by openPage/openNewPage), it shows that page in its content frame
 * (android.R.id.content) and keeps later openPage calls on a back stack above it; back or popToBack
 * pops the top page and finishes the activity when the first page goes. A subclass that sets its
 * own content view (BaseActivity) hosts no page stack: its openPage starts a new XPageActivity.
 */
public class XPageActivity extends AppCompatActivity {

    /**
     * Frame that holds the pages.
     */
    static final int CONTAINER_ID = android.R.id.content;

    private static final String KEY_PAGE_CLASS = "com.xuexiang.xpage.page_class";
    private static final String KEY_PAGE_ARGS = "com.xuexiang.xpage.page_args";
    private static final String KEY_RESULT_TOKEN = "com.xuexiang.xpage.result_token";
    private static final String KEY_REQUEST_CODE = "com.xuexiang.xpage.request_code";

    /**
     * Openers waiting for the result of a page started in a new activity, by token.
     */
    private static final Map<Integer, XPageFragment> sResultTargets = new HashMap<>();
    private static int sLastToken;

    private boolean mPageHost;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String pageClass = intent == null ? null : intent.getStringExtra(KEY_PAGE_CLASS);
        mPageHost = pageClass != null;
        if (!mPageHost || savedInstanceState != null) {
            return;
        }
        XPageFragment target;
        synchronized (sResultTargets) {
            target = sResultTargets.remove(intent.getIntExtra(KEY_RESULT_TOKEN, 0));
        }
        Fragment page = newPage(pageClass, intent.getBundleExtra(KEY_PAGE_ARGS));
        if (page == null) {
            finish();
            return;
        }
        if (target != null && page instanceof XPageFragment) {
            ((XPageFragment) page).setResultTarget(target, intent.getIntExtra(KEY_REQUEST_CODE, 0));
        }
        getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, page, pageClass).commitNow();
    }

    /**
     * @return whether this activity shows a page stack (it was started with a page)
     */
    boolean isPageHost() {
        return mPageHost;
    }

    //========================== open pages ==========================//

    /**
     * Shows the page on this activity's page stack, or in a new XPageActivity when this activity
     * hosts none.
     */
    public Fragment openPage(Class<? extends Fragment> clazz) {
        CoreAnim anim = XPageFragment.getAnim(clazz);
        if (mPageHost) {
            return addPage(clazz, null, anim, null, 0);
        }
        startPage(this, clazz, null, anim, null, 0);
        return null;
    }

    /**
     * Opens the page registered under the name (see PageConfig); logs and returns null when there is none.
     */
    public Fragment openPage(String pageName) {
        Class<? extends Fragment> clazz = XPageFragment.findPage(pageName);
        return clazz == null ? null : openPage(clazz);
    }

    /**
     * Shows the page in a new XPageActivity.
     */
    public Fragment openNewPage(Class<? extends Fragment> clazz) {
        startPage(this, clazz, null, XPageFragment.getAnim(clazz), null, 0);
        return null;
    }

    /**
     * Adds a page on top of this activity's page stack (the page below is hidden and paused, and
     * shown and resumed again when this one is popped).
     */
    Fragment addPage(Class<? extends Fragment> clazz, Bundle args, CoreAnim anim, XPageFragment resultTarget, int requestCode) {
        Fragment page = newPage(clazz.getName(), args);
        if (page == null) {
            return null;
        }
        if (resultTarget != null && page instanceof XPageFragment) {
            ((XPageFragment) page).setResultTarget(resultTarget, requestCode);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (anim == CoreAnim.slide) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        Fragment top = fm.findFragmentById(CONTAINER_ID);
        if (top != null) {
            // The page below pauses while covered and resumes when this one is popped.
            transaction.hide(top).setMaxLifecycle(top, Lifecycle.State.STARTED);
        }
        transaction.add(CONTAINER_ID, page, clazz.getName())
                .addToBackStack(clazz.getName())
                .commitAllowingStateLoss();
        return page;
    }

    /**
     * Starts a new XPageActivity showing the page; the opener, if any, gets the page's result
     * when it goes away.
     */
    static void startPage(Activity from, Class<? extends Fragment> clazz, Bundle args, CoreAnim anim,
                          XPageFragment resultTarget, int requestCode) {
        Intent intent = new Intent(from, XPageActivity.class);
        intent.putExtra(KEY_PAGE_CLASS, clazz.getName());
        if (args != null) {
            intent.putExtra(KEY_PAGE_ARGS, args);
        }
        if (resultTarget != null) {
            int token;
            synchronized (sResultTargets) {
                token = ++sLastToken;
                sResultTargets.put(token, resultTarget);
            }
            intent.putExtra(KEY_RESULT_TOKEN, token);
            intent.putExtra(KEY_REQUEST_CODE, requestCode);
        }
        from.startActivity(intent);
        if (anim == CoreAnim.none) {
            from.overridePendingTransition(0, 0);
        }
    }

    private Fragment newPage(String className, Bundle args) {
        try {
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            // A page always gets its arguments bundle, empty when it was opened without any.
            page.setArguments(args != null ? args : new Bundle());
            return page;
        } catch (RuntimeException e) {
            Log.e(XPageFragment.TAG, "cannot create page " + className, e);
            return null;
        }
    }

    //========================== back and touch ==========================//

    /**
     * Pops the top page, or finishes the activity when it is the first page or there is no page stack.
     */
    void popPage() {
        FragmentManager fm = getSupportFragmentManager();
        if (mPageHost && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Once the current call returns (so a result set right after popToBack still counts), hands
     * the results of this activity's pages to their openers.
     */
    @Override
    public void finish() {
        super.finish();
        if (mPageHost) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Fragment page : getSupportFragmentManager().getFragments()) {
                    if (page instanceof XPageFragment) {
                        ((XPageFragment) page).deliverResult();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPageHost && ev.getAction() == MotionEvent.ACTION_DOWN) {
            Fragment top = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
            if (top instanceof XPageFragment) {
                ((XPageFragment) top).onTouchDownAction(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
