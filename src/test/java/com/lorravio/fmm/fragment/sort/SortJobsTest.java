package com.lorravio.fmm.fragment.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;

/**
 * The sort tab (SortFragment): the top-level categories, the chosen one's goods grouped by its
 * sub-categories in the linkage list, and a goods item's page.
 */
public class SortJobsTest extends AppTestCase {

    @Test
    public void browseGoodsByCategory() {
        MainActivity main = startMain(1);
        View linkage = main.findViewById(R.id.linkage);
        // The first category (水果) is chosen at first: its groups, goods on promotion first.
        waitForText(linkage, "柑橘橙柚");
        waitForText(linkage, "烟台红富士苹果");
        tap(main.findViewById(R.id.rv_sort), "蔬菜");
        waitForText(linkage, "叶菜");
        waitForText(linkage, "胡萝卜");
        assertFalse(shownTexts(linkage).contains("烟台红富士苹果"));
        tap(linkage, "胡萝卜");
        XPageActivity page = next(main);
        GoodsDetailFragment detail = page(page, GoodsDetailFragment.class);
        assertNotNull(detail);
        assertEquals(11, detail.getArguments().getInt("goods_id"));
    }

}
