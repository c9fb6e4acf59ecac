package com.lorravio.fmm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import fmm.server.FmmServer;
import fmm.server.User;

/**
 * Base of the app's screen tests: the stand-in backend on the app's address, the app started the way
 * the program reaches a screen, and bounded waits (the home banner scrolls forever, so the main
 * looper is never run dry).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The port of the app's backend address (R.string.api_base_url). */
    protected static final int PORT = 18080;
    /** A seeded user (stubs/server/fmm/server/data/users.json) with a cart, messages and coupons. */
    protected static final String PHONE = "13800000001";
    /** How long a screen may take to show the backend's answer. */
    protected static final long WAIT_MS = 10_000;

    protected FmmServer server;
    /** The main screen of the last {@link #startMain(int)}, kept so that a test can leave and come back to it. */
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        server = new FmmServer().start(PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs the seeded user in, as a finished login leaves it (the token in storage). */
    protected void login() {
        MMKVUtils.put("token", server.tokenFor(PHONE));
    }

    /** Starts the main screen and selects a tab (0 home, 1 sort, 2 cart, 3 mine) by tapping it. */
    protected MainActivity startMain(int tab) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        CommonTabLayout tabs = main.findViewById(R.id.tab);
        tabs.getChildAt(tab).performClick();
        idle();
        return main;
    }

    /** Starts the main screen, signed in, on the mine tab; waits until it shows the user. */
    protected MainActivity startMine() {
        login();
        MainActivity main = startMain(3);
        String nickname = user().nickname;
        if (!waitUntil(() -> mineView(main) != null && findText(mineView(main), nickname) != null)) {
            throw new AssertionError("mine tab does not show " + nickname);
        }
        return main;
    }

    /** The mine tab's view. */
    protected static View mineView(MainActivity main) {
        return pageView(main, MineFragment.class);
    }

    /** The signed-in seeded user, as the backend holds it (read it under the state's lock). */
    protected User user() {
        synchronized (server.state()) {
            return server.state().userByPhone(PHONE);
        }
    }

    /** Runs the main looper for a short while. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /** Lets the backend answer and the main thread deliver until the condition holds or the wait ends. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits until the view shows the text; fails with what it shows instead. */
    protected static void waitForText(View root, String text) {
        if (!waitUntil(() -> shownTexts(root).contains(text))) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shownTexts(root));
        }
    }

    /** The root view of the activity's window. */
    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the activity's page (fragment) of this class, or null while it has none. */
    protected static View pageView(FragmentActivity activity, Class<? extends Fragment> page) {
        Fragment fragment = page(activity, page);
        return fragment == null ? null : fragment.getView();
    }

    /** The activity's page (fragment) of this class, or null. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F page(FragmentActivity activity, Class<F> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    /**
     * Waits until {@code from} (or the app) starts an activity, such as the page of an answer still
     * on its way, and starts it as the system would; requests without a component (the home tab's
     * permission request) are passed over.
     */
    protected static <A extends Activity> A next(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        boolean started = waitUntil(() -> {
            Intent intent = shadow.peekNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                shadow.getNextStartedActivity();
                intent = shadow.peekNextStartedActivity();
            }
            return intent != null;
        });
        if (!started) {
            throw new AssertionError("nothing was started; last toast: " + lastToast());
        }
        return start(shadow.getNextStartedActivity());
    }

    /** Starts the activity of the request, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen of this activity's request as the system recreates it after a rotation: started
     * anew, its state saved, and a new activity made from that state (pages and tabs restored).
     */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A recreated(A activity) {
        ActivityController<A> controller = Robolectric.buildActivity((Class<A>) activity.getClass(), activity.getIntent()).setup();
        idle();
        controller.recreate();
        idle();
        return controller.get();
    }

    /**
     * Binds the list's row that shows the text to the item at the position, as the list does when
     * it reuses a row scrolled out of sight; gives the row's view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View reuseRow(RecyclerView list, String text, int position) {
        RecyclerView.ViewHolder row = list.findContainingViewHolder(findText(list, text));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, position);
        return row.itemView;
    }

    /** A finger on the view moving straight up or down, in ten steps, from one height to another. */
    protected static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float step = (toY - fromY) / 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** Taps the view with this id under the root. */
    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** Taps the shown text, or the nearest ancestor that reacts to taps. */
    protected static void tap(View root, String text) {
        waitForText(root, text);
        View view = findText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the first shown view with this text. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" to tap; shown: " + shownTexts(root));
        }
        view.performClick();
        idle();
    }

    /** The first shown TextView with this text, or null. */
    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The content of the popup window shown last, once it shows the text. */
    protected static View popupShowing(String text) {
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        if (popup == null) {
            throw new AssertionError("no popup shown");
        }
        waitForText(popup.getContentView(), text);
        return popup.getContentView();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits until the page of this class is on the activity and has its view. */
    protected static View pageShown(FragmentActivity activity, Class<? extends Fragment> page) {
        if (!waitUntil(() -> pageView(activity, page) != null)) {
            throw new AssertionError(page.getSimpleName() + " not opened");
        }
        return pageView(activity, page);
    }

    /** Waits until the last toast says this. */
    protected static void waitForToast(String text) {
        if (!waitUntil(() -> text.equals(lastToast()))) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + lastToast());
        }
    }

    /** The link the app gave the share stand-in last (it logs each one), or null. */
    protected static String lastSharedLink() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareAction");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg.split(" ")[2];
    }

    /** The text of the last toast shown, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
