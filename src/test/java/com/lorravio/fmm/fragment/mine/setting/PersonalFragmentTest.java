/*
 * Drives the profile page opened from the mine tab's avatar. One test answers the picture picker
 * with a file and checks that the server stores the uploaded avatar byte for byte. The others edit
 * the nickname: a padded name is saved trimmed, and a blank one is refused. openProfile signs in
 * and waits until the page shows the current nickname before any test acts.
 */
package com.lorravio.fmm.fragment.mine.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.AccountTestCase;
import com.lorravio.fmm.fragment.mine.personal.PersonalFragment;
import com.lorravio.fmm.fragment.mine.personal.changeNameFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The profile page (个人资料) that the mine tab's avatar opens: changing the avatar and the
 * nickname.
 */
public class PersonalFragmentTest extends AccountTestCase {

    @Test
    public void changeAvatar() throws Exception {
        XPageActivity pages = openProfile();
        page(pages, PersonalFragment.class).getView().findViewById(R.id.iv_head).performClick();
        // The avatar tap starts an activity of the picture library, and its intent is kept so the
        // test can answer it.
        Intent picker = started(i -> i.getComponent() != null
                && i.getComponent().getClassName().startsWith("com.luck.picture.lib."), "picture picker");

        // The picker's answer: one picture from the phone.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        File picture = new File(pages.getFilesDir(), "DCIM/avatar.jpg");
        // mkdirs creates the DCIM folder if needed before the bytes are written.
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), jpeg);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(pages).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        assertTrue(waitUntil(() -> "修改成功".equals(lastToast())));
        String img;
        synchronized (server.state()) {
            img = server.state().userByPhone(PHONE).img;
        }
        assertNotNull(img);
        // The saved avatar is the picture as uploaded.
        try (InputStream in = new URL(img).openStream()) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
    }

    @Test
    public void changeNickname() {
        XPageActivity pages = openProfile();
        page(pages, PersonalFragment.class).getView().findViewById(R.id.ll_name).performClick();
        idle();
        View edit = page(pages, changeNameFragment.class).getView();
        assertEquals("果果", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        // Spaces around the name are typed on purpose; the saved nickname has them trimmed.
        type(edit, R.id.et_name, " 果果妈 ");
        clickText(edit, "保存");

        // Saved, the page closes and the profile shows the new name.
        assertTrue(waitUntil(() -> page(pages, changeNameFragment.class) == null));
        waitForText(page(pages, PersonalFragment.class).getView(), "果果妈");
        synchronized (server.state()) {
            assertEquals("果果妈", server.state().userByPhone(PHONE).nickname);
        }
    }

    @Test
    public void emptyNicknameIsRefused() {
        XPageActivity pages = openProfile();
        page(pages, PersonalFragment.class).getView().findViewById(R.id.ll_name).performClick();
        idle();
        View edit = page(pages, changeNameFragment.class).getView();
        // A name of only spaces trims to empty, so saving is refused.
        type(edit, R.id.et_name, "  ");
        clickText(edit, "保存");

        assertTrue(waitUntil(() -> "昵称不能为空".equals(lastToast())));
        // The edit page stays open, and the server keeps the old nickname.
        assertNotNull(page(pages, changeNameFragment.class));
        synchronized (server.state()) {
            assertEquals("果果", server.state().userByPhone(PHONE).nickname);
        }
    }

    /** Signs the seeded user in and opens 个人资料 by the mine tab's avatar, once it shows the user. */
    private XPageActivity openProfile() {
        login();
        XPageActivity pages = openFromMine(R.id.iv_img);
        // Waiting for the current nickname means the profile has loaded before a test taps on it.
        waitForText(page(pages, PersonalFragment.class).getView(), "果果");
        return pages;
    }
}
