/* Stand-in for XPage's XPageFragment (library not served here): the page fragment base with the page-opening, back and page-result calls the app's pages use. */
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * A page. Its view comes from {@link #inflateView}; once the view exists, {@link #initArgs()},
 * {@link #initViews()} and {@link #initListeners()} run in that order.
 * <p>
 * openPage shows the page on this activity's page stack when the activity is an {@link XPageActivity}
 * hosting pages, otherwise in a new XPageActivity; openNewPage always uses a new XPageActivity. The
 * open calls return the page when it was added to this activity, else null (new activity, or no
 * page of that name).
 */
public abstract class XPageFragment extends Fragment {

    static final String TAG = "XPage";

    private static final Gson GSON = new Gson();

    private View mRootView;

    /**
     * The page that opened this one for a result, and its request code.
     */
    private XPageFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /**
     * Builds the page's root view.
     */
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    /**
     * Reads the page's arguments; the view already exists.
     */
    protected void initArgs() {
    }

    /**
     * Sets up the page's views.
     */
    protected abstract void initViews();

    /**
     * Sets the page's listeners.
     */
    protected void initListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflateView(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArgs();
        initViews();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    /**
     * Finds a view in the page's root view (null before the view exists).
     */
    protected <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    //========================== open pages ==========================//

    public Fragment openPage(Class<? extends Fragment> clazz) {
        return openPage(clazz, (Bundle) null, getAnim(clazz));
    }

    public Fragment openPage(String pageName) {
        Class<? extends Fragment> clazz = findPage(pageName);
        return clazz == null ? null : openPage(clazz);
    }

    /**
     * Opens a page with one argument: an Integer is put as int, a String as String, any other
     * object as its JSON string.
     */
    public Fragment openPage(Class<? extends Fragment> clazz, String key, Object value) {
        return openPage(clazz, bundleOf(key, value));
    }

    public Fragment openPage(Class<? extends Fragment> clazz, Bundle bundle) {
        return openPage(clazz, bundle, getAnim(clazz));
    }

    public Fragment openPage(Class<? extends Fragment> clazz, Bundle bundle, CoreAnim anim) {
        return open(clazz, bundle, anim, false, null, 0);
    }

    public Fragment openNewPage(Class<? extends Fragment> clazz) {
        return open(clazz, null, getAnim(clazz), true, null, 0);
    }

    public Fragment openNewPage(String pageName) {
        Class<? extends Fragment> clazz = findPage(pageName);
        return clazz == null ? null : openNewPage(clazz);
    }

    /**
     * Opens a page in a new activity with one argument, encoded as in {@link #openPage(Class, String, Object)}.
     */
    public Fragment openNewPage(Class<? extends Fragment> clazz, String key, Object value) {
        return open(clazz, bundleOf(key, value), getAnim(clazz), true, null, 0);
    }

    /**
     * Opens a page whose result comes back to {@link #onFragmentResult} with this request code
     * when it is popped.
     */
    public Fragment openPageForResult(Class<? extends Fragment> clazz, int requestCode) {
        return openPageForResult(clazz, (Bundle) null, requestCode);
    }

    public Fragment openPageForResult(Class<? extends Fragment> clazz, String key, Object value, int requestCode) {
        return openPageForResult(clazz, bundleOf(key, value), requestCode);
    }

    public Fragment openPageForResult(Class<? extends Fragment> clazz, Bundle bundle, int requestCode) {
        return open(clazz, bundle, getAnim(clazz), false, this, requestCode);
    }

    private Fragment open(Class<? extends Fragment> clazz, Bundle args, CoreAnim anim, boolean newActivity,
                          XPageFragment resultTarget, int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Log.e(TAG, "cannot open " + clazz.getName() + ": " + getClass().getName() + " is not attached");
            return null;
        }
        if (!newActivity && activity instanceof XPageActivity && ((XPageActivity) activity).isPageHost()) {
            return ((XPageActivity) activity).addPage(clazz, args, anim, resultTarget, requestCode);
        }
        XPageActivity.startPage(activity, clazz, args, anim, resultTarget, requestCode);
        return null;
    }

    static CoreAnim getAnim(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        return page != null ? page.anim() : CoreAnim.slide;
    }

    static Class<? extends Fragment> findPage(String pageName) {
        Class<? extends Fragment> clazz = PageConfig.getInstance().getPage(pageName);
        if (clazz == null) {
            Log.e(TAG, "no page is registered under the name \"" + pageName + "\"");
        }
        return clazz;
    }

    private static Bundle bundleOf(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else {
            bundle.putString(key, GSON.toJson(value));
        }
        return bundle;
    }

    //========================== back and results ==========================//

    /**
     * Leaves the page: pops it from the activity's page stack, or finishes the activity when the
     * page is its first (or the activity hosts no page stack).
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity instanceof XPageActivity) {
            ((XPageActivity) activity).popPage();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Sets the result that the opener receives when this page goes away (before or right after
     * {@link #popToBack()}). Without it the opener receives RESULT_CANCELED and no data.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * Receives the result of a page opened with openPageForResult, when that page goes away.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    void setResultTarget(XPageFragment target, int requestCode) {
        mResultTarget = target;
        mRequestCode = requestCode;
    }

    /**
     * Hands the result to the opener (once), unless the opener is gone or going.
     */
    void deliverResult() {
        XPageFragment target = mResultTarget;
        if (target == null) {
            return;
        }
        mResultTarget = null;
        FragmentActivity targetActivity = target.getActivity();
        if (target.isAdded() && targetActivity != null && !targetActivity.isFinishing()) {
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (isRemoving() || (activity != null && activity.isFinishing())) {
            deliverResult();
        }
    }

    //========================== touch ==========================//

    /**
     * Called on every touch-down on the page: hides the soft keyboard when the touch lands outside
     * the focused input box.
     */
    protected void onTouchDownAction(MotionEvent ev) {
        Activity activity = getActivity();
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (!(focus instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focus.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        boolean inside = x >= location[0] && x <= location[0] + focus.getWidth()
                && y >= location[1] && y <= location[1] + focus.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
