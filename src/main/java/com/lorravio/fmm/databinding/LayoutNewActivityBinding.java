/*
 * Maps the new activity layout's twenty child views onto typed fields. The fields fall into four
 * groups by the prefixes brand, official, seckill and week, and each group has one LinearLayout,
 * one RecyclerView and three TextViews numbered 2 to 4. inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up all twenty ids one after another and hands
 * them to the private constructor. One missing id stops bind with a NullPointerException naming
 * it, so a returned binding never has a null field. The binding stores view references and keeps
 * no other state.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class LayoutNewActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the view bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The brandTime, officialTime, seckillTime and weekTime fields share one pattern: suffixes 2,
     * 3 and 4 map to ids ending in _2, _3 and _4, and no group has a suffix 1.
     */
    @NonNull
    public final TextView brandTime2;

    @NonNull
    public final TextView brandTime3;

    @NonNull
    public final TextView brandTime4;

    /**
     * The four llModule LinearLayouts and the four rvModule RecyclerViews are found under
     * ll_module_ or rv_module_ plus the group name; for example, llModuleSeckill comes from
     * ll_module_seckill.
     */
    @NonNull
    public final LinearLayout llModuleBrand;

    @NonNull
    public final LinearLayout llModuleOfficial;

    @NonNull
    public final LinearLayout llModuleSeckill;

    @NonNull
    public final LinearLayout llModuleWeek;

    @NonNull
    public final TextView officialTime2;

    @NonNull
    public final TextView officialTime3;

    @NonNull
    public final TextView officialTime4;

    @NonNull
    public final RecyclerView rvModuleBrand;

    @NonNull
    public final RecyclerView rvModuleOfficial;

    @NonNull
    public final RecyclerView rvModuleSeckill;

    @NonNull
    public final RecyclerView rvModuleWeek;

    @NonNull
    public final TextView seckillTime2;

    @NonNull
    public final TextView seckillTime3;

    @NonNull
    public final TextView seckillTime4;

    @NonNull
    public final TextView weekTime2;

    @NonNull
    public final TextView weekTime3;

    @NonNull
    public final TextView weekTime4;

    /**
     * Parameter order matches the call in bind argument for argument. Many parameters share a
     * type, so swapping two of the same type would still compile but put a view in the wrong
     * field.
     */
    private LayoutNewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView brandTime2,
            @NonNull TextView brandTime3, @NonNull TextView brandTime4,
            @NonNull LinearLayout llModuleBrand, @NonNull LinearLayout llModuleOfficial,
            @NonNull LinearLayout llModuleSeckill, @NonNull LinearLayout llModuleWeek,
            @NonNull TextView officialTime2, @NonNull TextView officialTime3,
            @NonNull TextView officialTime4, @NonNull RecyclerView rvModuleBrand,
            @NonNull RecyclerView rvModuleOfficial, @NonNull RecyclerView rvModuleSeckill,
            @NonNull RecyclerView rvModuleWeek, @NonNull TextView seckillTime2,
            @NonNull TextView seckillTime3, @NonNull TextView seckillTime4,
            @NonNull TextView weekTime2, @NonNull TextView weekTime3, @NonNull TextView weekTime4) {
        this.rootView = rootView;
        this.brandTime2 = brandTime2;
        this.brandTime3 = brandTime3;
        this.brandTime4 = brandTime4;
        this.llModuleBrand = llModuleBrand;
        this.llModuleOfficial = llModuleOfficial;
        this.llModuleSeckill = llModuleSeckill;
        this.llModuleWeek = llModuleWeek;
        this.officialTime2 = officialTime2;
        this.officialTime3 = officialTime3;
        this.officialTime4 = officialTime4;
        this.rvModuleBrand = rvModuleBrand;
        this.rvModuleOfficial = rvModuleOfficial;
        this.rvModuleSeckill = rvModuleSeckill;
        this.rvModuleWeek = rvModuleWeek;
        this.seckillTime2 = seckillTime2;
        this.seckillTime3 = seckillTime3;
        this.seckillTime4 = seckillTime4;
        this.weekTime2 = weekTime2;
        this.weekTime3 = weekTime3;
        this.weekTime4 = weekTime4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; the addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_new_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewActivityBinding bind(@NonNull View rootView) {
        // id is assigned before each findViewById so that after a break it still holds the lookup
        // that failed.
        int id;
        // Lookups run in field order, not grouped by prefix: the brand times, then the four
        // LinearLayouts, the official times, the four RecyclerViews, the seckill times and the
        // week times. With both ll_module_week and rv_module_brand missing, the message therefore
        // names ll_module_week.
        missingId: {
            id = R.id.brand_time_2;
            // findViewById searches the root and its descendants and returns a single view, so an
            // id repeated in the layout binds only one of its views.
            TextView brandTime2 = (TextView) rootView.findViewById(id);
            if (brandTime2 == null) {
                break missingId;
            }

            id = R.id.brand_time_3;
            TextView brandTime3 = (TextView) rootView.findViewById(id);
            if (brandTime3 == null) {
                break missingId;
            }

            id = R.id.brand_time_4;
            TextView brandTime4 = (TextView) rootView.findViewById(id);
            if (brandTime4 == null) {
                break missingId;
            }

            id = R.id.ll_module_brand;
            LinearLayout llModuleBrand = (LinearLayout) rootView.findViewById(id);
            if (llModuleBrand == null) {
                break missingId;
            }

            id = R.id.ll_module_official;
            LinearLayout llModuleOfficial = (LinearLayout) rootView.findViewById(id);
            if (llModuleOfficial == null) {
                break missingId;
            }

            id = R.id.ll_module_seckill;
            LinearLayout llModuleSeckill = (LinearLayout) rootView.findViewById(id);
            if (llModuleSeckill == null) {
                break missingId;
            }

            id = R.id.ll_module_week;
            LinearLayout llModuleWeek = (LinearLayout) rootView.findViewById(id);
            if (llModuleWeek == null) {
                break missingId;
            }

            id = R.id.official_time_2;
            TextView officialTime2 = (TextView) rootView.findViewById(id);
            if (officialTime2 == null) {
                break missingId;
            }

            id = R.id.official_time_3;
            TextView officialTime3 = (TextView) rootView.findViewById(id);
            if (officialTime3 == null) {
                break missingId;
            }

            id = R.id.official_time_4;
            TextView officialTime4 = (TextView) rootView.findViewById(id);
            if (officialTime4 == null) {
                break missingId;
            }

            id = R.id.rv_module_brand;
            RecyclerView rvModuleBrand = (RecyclerView) rootView.findViewById(id);
            if (rvModuleBrand == null) {
                break missingId;
            }

            id = R.id.rv_module_official;
            RecyclerView rvModuleOfficial = (RecyclerView) rootView.findViewById(id);
            if (rvModuleOfficial == null) {
                break missingId;
            }

            id = R.id.rv_module_seckill;
            RecyclerView rvModuleSeckill = (RecyclerView) rootView.findViewById(id);
            if (rvModuleSeckill == null) {
                break missingId;
            }

            id = R.id.rv_module_week;
            RecyclerView rvModuleWeek = (RecyclerView) rootView.findViewById(id);
            if (rvModuleWeek == null) {
                break missingId;
            }

            id = R.id.seckill_time_2;
            TextView seckillTime2 = (TextView) rootView.findViewById(id);
            if (seckillTime2 == null) {
                break missingId;
            }

            id = R.id.seckill_time_3;
            TextView seckillTime3 = (TextView) rootView.findViewById(id);
            if (seckillTime3 == null) {
                break missingId;
            }

            id = R.id.seckill_time_4;
            TextView seckillTime4 = (TextView) rootView.findViewById(id);
            if (seckillTime4 == null) {
                break missingId;
            }

            id = R.id.week_time_2;
            TextView weekTime2 = (TextView) rootView.findViewById(id);
            if (weekTime2 == null) {
                break missingId;
            }

            id = R.id.week_time_3;
            TextView weekTime3 = (TextView) rootView.findViewById(id);
            if (weekTime3 == null) {
                break missingId;
            }

            id = R.id.week_time_4;
            TextView weekTime4 = (TextView) rootView.findViewById(id);
            if (weekTime4 == null) {
                break missingId;
            }

            // The root cast runs only after all twenty lookups succeed, so a missing child is
            // reported ahead of a root of the wrong type, which would throw ClassCastException
            // here.
            return new LayoutNewActivityBinding((LinearLayout) rootView, brandTime2, brandTime3,
                    brandTime4, llModuleBrand, llModuleOfficial, llModuleSeckill, llModuleWeek,
                    officialTime2, officialTime3, officialTime4, rvModuleBrand, rvModuleOfficial,
                    rvModuleSeckill, rvModuleWeek, seckillTime2, seckillTime3, seckillTime4,
                    weekTime2, weekTime3, weekTime4);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name; when week_time_4 alone is absent, the message ends in
        // id/week_time_4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
