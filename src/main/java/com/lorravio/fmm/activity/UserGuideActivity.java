/*
 * Feeds three drawable pages to FmmGuideActivity as the user guide, in the order they are added,
 * and names MainActivity as the class that getSkipClass returns.
 */
package com.lorravio.fmm.activity;

import android.app.Activity;

import com.lorravio.fmm.R;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends FmmGuideActivity {
    @Override
    protected List<Object> getGuideResourceList() {
        return getUserGuides();
    }

    @Override
    protected Class<? extends Activity> getSkipClass() {
        return MainActivity.class;
    }

    private List<Object> getUserGuides() {
        List<Object> guides = new ArrayList<>();
        // Resource ids are boxed into the Object list, in the order the pages appear.
        guides.add(R.drawable.guide_img_4);
        guides.add(R.drawable.guide_img_5);
        guides.add(R.drawable.guide_img_6);
        return guides;
    }
}
