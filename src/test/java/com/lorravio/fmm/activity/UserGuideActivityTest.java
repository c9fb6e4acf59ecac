/*
 * Runs the first-run guide under Robolectric and checks its three pages, with the 立即体验 button on
 * the last page only. Jumping to the last page and tapping the button must start MainActivity and
 * finish the guide.
 */
package com.lorravio.fmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.utils.FmmGuideBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher: the first-run guide's pages, then the main screen.
 */
public class UserGuideActivityTest extends AppTestCase {

    @Test
    public void firstRunGuideLeadsToTheMainScreen() {
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        FmmGuideBanner banner = guide.findViewById(R.id.fgb);
        // The pager is taken as the banner's first child, so this depends on the order in which
        // the banner adds its children.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertNull("only the last page offers to start", findText(root(guide), "立即体验"));

        // The jump is made without animation, and idle() then lets the last page's views attach
        // before its text is looked up.
        pager.setCurrentItem(2, false);
        idle();
        clickText(root(guide), "立即体验");

        assertTrue(next(guide) instanceof MainActivity);
        assertTrue(guide.isFinishing());
    }
}
