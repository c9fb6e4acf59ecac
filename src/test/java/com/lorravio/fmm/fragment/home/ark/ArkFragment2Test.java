package com.lorravio.fmm.fragment.home.ark;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListPopupWindow;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.other.ShopPagesTestCase;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * The vending-machine page opened from the home tab's "拼好粮" tile: the machines of the community
 * nearest the stored location with their goods and stock, and switching to another community.
 * Seed: stubs/server/fmm/server/data/ark.json.
 */
public class ArkFragment2Test extends ShopPagesTestCase {

    /** Next to 暨阳花园 (its first machine holds 烟台红富士苹果 at 6.80/斤, 12 left). */
    private Activity openNearJiyangGarden() {
        locateAt(120.2395, 29.7152);
        return next(tapOnHome(R.id.home_menu2));
    }

    @Test
    public void nearestMachinesWithGoodsAndStock() {
        View root = root(openNearJiyangGarden());
        waitForText(root, "烟台红富士苹果");
        assertTrue(shownTexts(root).contains("暨阳花园"));
        assertTrue(shownTexts(root).contains("剩余12"));
        assertTrue(shownTexts(root).contains("6.80"));
        assertTrue(shownTexts(root).contains("/斤"));
    }

    @Test
    public void switchCommunity() {
        Activity page = openNearJiyangGarden();
        View root = root(page);
        waitForText(root, "烟台红富士苹果");
        EditSpinner spinner = page.findViewById(R.id.editSpinner);
        // The list of communities opens once it has loaded.
        assertTrue(waitUntil(() -> {
            spinner.getEditText().performClick();
            ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
            return list != null && list.isShowing() && list.getListView() != null
                    && list.getListView().getAdapter().getCount() == 2;
        }));
        // Listed by id: 暨阳花园, 城东新村 (the withdrawn community is not offered).
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        idle();
        waitForText(root, "菠菜");
        assertTrue(shownTexts(root).contains("城东新村"));
        assertTrue(shownTexts(root).contains("剩余6"));
    }
}
