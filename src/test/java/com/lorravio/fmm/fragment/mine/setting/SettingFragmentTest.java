/*
 * Drives the settings page end to end under Robolectric. Most tests sign in and open the page from
 * the mine tab, tap views by id, then check the toasts, dialogs, started intents, stored values or
 * backend state that follow. Network answers and worker threads finish after the tap, so results
 * are awaited with waitUntil polling rather than a single idle. The push test leaves and reopens
 * its page so the second read comes from a fresh fetch, not from the first page's views.
 */
package com.lorravio.fmm.fragment.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.AccountTestCase;
import com.lorravio.fmm.activity.LoginActivity;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.core.webview.AgentWebActivity;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.fragment.mine.setting.about.AboutFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xutil.XUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * The settings page, as the mine tab's settings entry opens it for a signed-in user: push
 * preferences, clearing the cache, rating the app, logging out, the about page.
 */
public class SettingFragmentTest extends AccountTestCase {

    @Test
    public void pushPreferenceSurvivesReopening() {
        XPageActivity settings = openSettings();
        // The push entry opens PushSetFragment inside the same XPageActivity; idle lets that
        // fragment transaction run before its views are looked up.
        settings.findViewById(R.id.stv_push).performClick();
        idle();
        // pushRow polls, because the list gets its rows only once the backend's answer arrives.
        View firstRow = pushRow(settings);
        assertEquals("系统消息", ((TextView) firstRow.findViewById(R.id.tv_push_name)).getText().toString());
        SmoothCheckBox message = firstRow.findViewById(R.id.scb_message);
        assertTrue(message.isChecked());
        message.performClick();
        // Waiting for this toast makes sure the tap has been handled before the page is left;
        // leaving at once could reopen the page ahead of the change.
        assertTrue(waitUntil(() -> "已关闭".equals(lastToast())));

        // Back to the settings page and in again: the page shows what the backend kept.
        clickTitleBack(page(settings, PushSetFragment.class).getView());
        // The reopened page is a new fragment filled from a new fetch, so an unchecked first box
        // shows the backend kept the change, while the row's other box is still checked.
        settings.findViewById(R.id.stv_push).performClick();
        idle();
        View reopened = pushRow(settings);
        assertFalse(((SmoothCheckBox) reopened.findViewById(R.id.scb_message)).isChecked());
        assertTrue(((SmoothCheckBox) reopened.findViewById(R.id.scb_system)).isChecked());
    }

    @Test
    public void clearCache() throws Exception {
        // A 2048-byte file gives a known cache size: 2048 / 1024 = 2.00 KB is what the dialog must
        // show, so any other file already in the cache folder would change that text.
        File cached = new File(XUtil.getContext().getCacheDir(), "pictures/p1.jpg");
        // FileOutputStream does not create missing folders, so pictures/ is made first.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        XPageActivity settings = openSettings();
        settings.findViewById(R.id.stv_clean).performClick();
        idle();
        // Texts are read from the latest dialog's whole decor view, so the match covers the title
        // and the message alike.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shownTexts(dialog).contains("是否清除缓存(2.00KB)"));
        clickText(dialog, "确定");

        // Cleared on a worker thread, which checks again after 3 s before telling.
        assertTrue(waitUntil(() -> "清理完成".equals(lastToast())));
        // The file is checked only after the toast, since deletion runs off the main thread.
        assertFalse(cached.exists());
    }

    @Test
    public void rateTheApp() {
        XPageActivity settings = openSettings();
        settings.findViewById(R.id.stv_evaluate).performClick();

        // The predicate picks, from the intents started, a VIEW intent whose data has the market
        // scheme.
        Intent market = started(i -> Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null
                && "market".equals(i.getData().getScheme()), "app market");
        // The details id is the app's package name, so a package rename changes this URI.
        assertEquals("market://details?id=com.lorravio.fmm", market.getDataString());
    }

    @Test
    public void logOut() {
        // Not via openSettings: this test needs the MainActivity object itself, to check that it
        // finishes.
        login();
        MainActivity main = startMain(3);
        pageView(main, MineFragment.class).findViewById(R.id.ll_setting).performClick();
        idle();
        // started returns the intent the mine tab fired and start builds that activity, so the
        // logout button can be tapped.
        XPageActivity settings = start(started(XPageActivity.class));
        settings.findViewById(R.id.btn_logout).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Confirming clears the stored token and finishes both screens; the started call then
        // requires a LoginActivity launch.
        assertFalse(MMKVUtils.containsKey("token"));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        started(LoginActivity.class);

        // The mine tab, opened again, shows no account.
        View mine = pageView(startMain(3), MineFragment.class);
        // The extra idle lets the new mine tab load before its name field is read, which must now
        // be empty.
        idle();
        assertFalse(shownTexts(mine).contains("果果"));
        assertEquals("", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aboutPageAndAgreements() throws Exception {
        XPageActivity settings = openSettings();
        settings.findViewById(R.id.stv_about).performClick();
        idle();
        View about = page(settings, AboutFragment.class).getView();
        // The test build may have no versionName, so the expected text falls back to the prefix
        // alone.
        String versionName = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertEquals("傅妈妈V" + (versionName == null ? "" : versionName),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.stv_account_protocol).performClick();
        // Each agreement row starts AgentWebActivity with its page in the KEY_URL extra; the two
        // URLs differ only in the type query value.
        assertEquals("https://app.example/license/page/protocol.html?type=1",
                started(AgentWebActivity.class).getStringExtra(XPageWebViewFragment.KEY_URL));
        about.findViewById(R.id.stv_privacy_protocol).performClick();
        assertEquals("https://app.example/license/page/protocol.html?type=2",
                started(AgentWebActivity.class).getStringExtra(XPageWebViewFragment.KEY_URL));
    }

    @Test
    public void checkForUpdate() throws Exception {
        XPageActivity settings = openSettings();
        settings.findViewById(R.id.stv_about).performClick();
        idle();
        // The button view is kept so the same page can be asked a second time after the backend
        // changes.
        View update = page(settings, AboutFragment.class).getView().findViewById(R.id.btn_update);
        update.performClick();
        // The backend's latest version is the installed one.
        assertTrue(waitUntil(() -> "已是最新版本".equals(lastToast())));

        // Once a newer version is out, the check offers it; updating downloads it for the installer.
        server.publishVersion(2, "1.1.0", "新增到店自提");
        // The second tap checks the backend anew, which now has a newer version than the one
        // installed.
        update.performClick();
        // The offer dialog appears only after the check answers, hence the wait for a non-null
        // dialog.
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        List<String> texts = shownTexts(offer.getWindow().getDecorView());
        // texts.toString() as the message lists everything shown when the match fails.
        assertTrue(texts.toString(), texts.contains("发现新版本：V1.1.0") && texts.contains("新增到店自提"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Updating downloads first, then starts the installer; it is found by the APK MIME type,
        // not by a component.
        Intent install = started(i -> "application/vnd.android.package-archive".equals(i.getType()), "installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // content://…/update/<file> is the cache folder's update/<file> (res/xml/file_paths.xml).
        File apk = new File(settings.getCacheDir(), install.getData().getPath());
        // The downloaded content must equal what the backend serves for version 1.1.0, which shows
        // the whole file landed.
        assertEquals("fmm 1.1.0", Files.readString(apk.toPath()));
    }

    /** Signs the seeded user in and opens the settings page from the mine tab. */
    private XPageActivity openSettings() {
        // The page is opened for a signed-in user; tests such as the push one read that account's
        // data from the backend.
        login();
        return openFromMine(R.id.ll_setting);
    }

    /** The first row of the push page's list, once the backend's answer shows. */
    private static View pushRow(XPageActivity settings) {
        // A one-element array lets the lambda hand the found row back, as it can capture only
        // effectively final locals.
        View[] row = new View[1];
        assertTrue("no push settings shown", waitUntil(() -> {
            PushSetFragment page = page(settings, PushSetFragment.class);
            // Between polls the fragment or its view may not exist yet, so each is checked for
            // null before the lookup.
            RecyclerView list = page == null || page.getView() == null ? null
                    : page.getView().findViewById(R.id.recyclerView);
            row[0] = list == null ? null : list.getChildAt(0);
            // The page must also be visible, so a row is taken only from the page being shown.
            return row[0] != null && page.isVisible();
        }));
        return row[0];
    }

    /** Taps the title bar's back arrow (its first child) of the page. */
    private static void clickTitleBack(View page) {
        ((ViewGroup) page.findViewById(R.id.titlebar)).getChildAt(0).performClick();
        // idle lets the back tap pop the page before the next tap on the settings page.
        idle();
    }
}
