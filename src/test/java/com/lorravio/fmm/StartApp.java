/*
 * Starts the backend, optionally seeds a sign-in token, then drives the app from the guide screen
 * into MainActivity the way a tap on "skip" would. For each tab it switches the pager and the tab
 * bar together, lets the main looper and the backend exchange answers via settle(), walks the
 * decor view for visible texts and renders the same view to a PNG. The server is started before
 * any activity so their requests reach it, and it is stopped in a finally block even if a step
 * throws.
 */
package com.lorravio.fmm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.UserGuideActivity;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import fmm.server.FmmServer;

/**
 * The start example (not a test): runs the app in Robolectric against the stand-in backend. It starts
 * the launcher, skips the guide into MainActivity, then for each of the four tabs prints the texts it
 * shows and saves a screenshot to target/start-tab-N.png.
 * <p>
 * Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 * (add {@code -Dstart.phone=13800000001} to start signed in as that seeded user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        FmmServer server = new FmmServer().start(AppTestCase.PORT);
        try {
            String phone = System.getProperty("start.phone");
            // Without the property no token is stored and the app starts signed out; the token
            // must be in MMKV before the guide is built so every screen sees it.
            if (phone != null) {
                MMKVUtils.put("token", server.tokenFor(phone));
            }
            // setup() runs create, start and resume; the tap only records the next intent in the
            // shadow, so MainActivity is built by hand from that same intent.
            UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
            guide.findViewById(R.id.tv_jump).performClick();
            Intent next = shadowOf(guide).getNextStartedActivity();
            System.out.println("launcher -> " + next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            String[] tabs = {"首页", "分类", "购物车", "我的"};
            // The index drives both the pager item and the tab bar; the Chinese labels are only
            // printed.
            for (int i = 0; i < tabs.length; i++) {
                ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(i);
                ((CommonTabLayout) main.findViewById(R.id.tab)).setCurrentTab(i);
                // Reading texts right after the switch would see the tab before its data arrives,
                // so settle() runs first.
                settle();
                View root = main.getWindow().getDecorView();
                // A LinkedHashSet keeps the order texts are met in and prints a text shown twice
                // only once.
                Set<String> texts = new LinkedHashSet<>();
                collectTexts(root, texts);
                System.out.println("== tab " + i + " " + tabs[i] + ": " + String.join(" | ", texts));
                File png = new File("target/start-tab-" + i + ".png");
                save(root, png);
                System.out.println("   screenshot " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the backend answer and the main thread deliver, for a bounded time. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 100 ms real sleep, which lets the backend thread answer, plus 100 ms
        // of main-looper time to deliver what it posted: at most about 2 s of each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void collectTexts(View view, Set<String> texts) {
        // A hidden view or one with no on-screen area is skipped together with all its children,
        // since the return comes before the recursion.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Trimmed, with newlines turned into spaces so each text stays one item on the
                // printed line.
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // createBitmap rejects a zero size, so a root not yet laid out (0 x 0) becomes a 1 x 1
        // bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when absent; an existing directory is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
