package com.lorravio.fmm.fragment.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.robolectric.Robolectric;

/**
 * Base of the tests of the pages reached from the mine tab's entries (points, invitations,
 * invoices, membership): the tab's page, taps by view id, and the page screens it opens.
 */
public abstract class MineTabTestCase extends AppTestCase {

    /** Starts the main screen on the mine tab and waits for its page. */
    protected View startMine() {
        return mine(startMain(3));
    }

    /** The mine tab's page, once shown. */
    protected static View mine(MainActivity main) {
        waitUntil(() -> pageView(main, MineFragment.class) != null);
        return pageView(main, MineFragment.class);
    }

    /** Taps the view with this id under the root. */
    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the index-th action at the right of the page's title bar. */
    protected static void tapTitleAction(View page, int index) {
        ViewGroup bar = page.findViewById(R.id.titlebar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(index).performClick();
        idle();
    }

    /** The rows of the list (RecyclerView) with this id under the root. */
    protected static int itemCount(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Waits for the page screen the activity of the view starts next (passing over requests
     * without a component, such as the home tab's permission requests) and starts it as the
     * system would.
     */
    protected static FragmentActivity nextScreen(View from) {
        return nextScreen((FragmentActivity) from.getContext());
    }

    /** Like {@link #nextScreen(View)}, for the activity. */
    protected static FragmentActivity nextScreen(FragmentActivity from) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        if (found[0] == null) {
            throw new AssertionError("no screen was started");
        }
        assertEquals(XPageActivity.class.getName(), found[0].getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(XPageActivity.class, found[0]).setup().get();
        idle();
        return activity;
    }
}
