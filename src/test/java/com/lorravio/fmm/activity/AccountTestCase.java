package com.lorravio.fmm.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/**
 * Helpers of the login, account and settings tests: reaching the screens as the app does, typing,
 * SMS codes, and following requests to start activities (other screens' requests, such as the home
 * tab's permission request, are skipped).
 */
public abstract class AccountTestCase extends AppTestCase {

    /** Opens the login screen the way the app does: the home tab's message badge without a token. */
    protected LoginActivity openLogin() {
        MainActivity main = startMain(0);
        pageView(main, NewHomeFragment.class).findViewById(R.id.ll_message_badge).performClick();
        idle();
        return start(started(LoginActivity.class));
    }

    /** Taps an entry of the mine tab (signed in or not) and shows the page it opens. */
    protected XPageActivity openFromMine(int entryId) {
        MainActivity main = startMain(3);
        pageView(main, MineFragment.class).findViewById(entryId).performClick();
        idle();
        return start(started(XPageActivity.class));
    }

    /** Fills in the phone field, taps the code button, waits for the answer and returns the code the backend made. */
    protected String sendCode(View screen, int phoneId, int buttonId, String phone) {
        type(screen, phoneId, phone);
        screen.findViewById(buttonId).performClick();
        assertTrue(waitUntil(() -> server.lastCode(phone) != null));
        // The answer reaches the screen after the backend has the code.
        waitForToast("验证码已发送");
        return server.lastCode(phone);
    }

    /** {@link #sendCode(View, int, int, String)} with the usual ids (et_phone_number, btn_get_verify_code). */
    protected String sendCode(Activity screen, String phone) {
        return sendCode(root(screen), R.id.et_phone_number, R.id.btn_get_verify_code, phone);
    }

    /** The request to start an activity of this class, waiting for it. */
    public static Intent started(Class<? extends Activity> type) {
        return started(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()),
                type.getSimpleName());
    }

    /** The first request to start an activity that matches, waiting for it. */
    public static Intent started(Predicate<Intent> wanted, String what) {
        Intent[] found = new Intent[1];
        boolean ok = waitUntil(() -> {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
                if (wanted.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertTrue("no " + what + " started", ok);
        return found[0];
    }

    /** Starts the activity directly (for checks of one screen's own rules). */
    public static <A extends Activity> A start(Class<A> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static void type(Activity screen, int id, String text) {
        type(root(screen), id, text);
    }

    protected static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The error the field shows, as text ("null" when none). */
    protected static String error(View screen, int id) {
        return String.valueOf(((EditText) screen.findViewById(id)).getError());
    }

    /** A private field of the object (listeners the screens keep). */
    protected static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
