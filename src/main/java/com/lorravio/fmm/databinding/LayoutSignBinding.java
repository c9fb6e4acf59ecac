/*
 * Binds the sign layout's LinearLayout root to typed references for 28 children: seven
 * LinearLayouts (llDay to llDay7) and three sets of seven TextViews (tvDay, tvGrowth and
 * tvGrowthVal, each numbered to 7). Callers either call inflate, which builds the view tree and
 * then runs bind, or call bind on a tree they already inflated. Both paths end in the private
 * constructor, which only stores the references. bind looks up every child in a fixed order and
 * throws at the first one that is absent, so a binding object exists only when all 28 were found.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

/**
 * 对应 {@link R.layout#layout_sign} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#layout_sign
 */
@SuppressWarnings("unused")
public final class LayoutSignBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#layout_sign}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 控件id(R.id.ll_day)
     */
    @NonNull
    public final LinearLayout llDay;

    /**
     * 控件id(R.id.ll_day2)
     */
    @NonNull
    public final LinearLayout llDay2;

    /**
     * 控件id(R.id.ll_day3)
     */
    @NonNull
    public final LinearLayout llDay3;

    /**
     * 控件id(R.id.ll_day4)
     */
    @NonNull
    public final LinearLayout llDay4;

    /**
     * 控件id(R.id.ll_day5)
     */
    @NonNull
    public final LinearLayout llDay5;

    /**
     * 控件id(R.id.ll_day6)
     */
    @NonNull
    public final LinearLayout llDay6;

    /**
     * 控件id(R.id.ll_day7)
     */
    @NonNull
    public final LinearLayout llDay7;

    /**
     * 控件id(R.id.tv_day)
     */
    @NonNull
    public final TextView tvDay;

    /**
     * 控件id(R.id.tv_day2)
     */
    @NonNull
    public final TextView tvDay2;

    /**
     * 控件id(R.id.tv_day3)
     */
    @NonNull
    public final TextView tvDay3;

    /**
     * 控件id(R.id.tv_day4)
     */
    @NonNull
    public final TextView tvDay4;

    /**
     * 控件id(R.id.tv_day5)
     */
    @NonNull
    public final TextView tvDay5;

    /**
     * 控件id(R.id.tv_day6)
     */
    @NonNull
    public final TextView tvDay6;

    /**
     * 控件id(R.id.tv_day7)
     */
    @NonNull
    public final TextView tvDay7;

    /**
     * 控件id(R.id.tv_growth)
     */
    @NonNull
    public final TextView tvGrowth;

    /**
     * 控件id(R.id.tv_growth2)
     */
    @NonNull
    public final TextView tvGrowth2;

    /**
     * 控件id(R.id.tv_growth3)
     */
    @NonNull
    public final TextView tvGrowth3;

    /**
     * 控件id(R.id.tv_growth4)
     */
    @NonNull
    public final TextView tvGrowth4;

    /**
     * 控件id(R.id.tv_growth5)
     */
    @NonNull
    public final TextView tvGrowth5;

    /**
     * 控件id(R.id.tv_growth6)
     */
    @NonNull
    public final TextView tvGrowth6;

    /**
     * 控件id(R.id.tv_growth7)
     */
    @NonNull
    public final TextView tvGrowth7;

    /**
     * 控件id(R.id.tv_growth_val)
     */
    @NonNull
    public final TextView tvGrowthVal;

    /**
     * 控件id(R.id.tv_growth_val2)
     */
    @NonNull
    public final TextView tvGrowthVal2;

    /**
     * 控件id(R.id.tv_growth_val3)
     */
    @NonNull
    public final TextView tvGrowthVal3;

    /**
     * 控件id(R.id.tv_growth_val4)
     */
    @NonNull
    public final TextView tvGrowthVal4;

    /**
     * 控件id(R.id.tv_growth_val5)
     */
    @NonNull
    public final TextView tvGrowthVal5;

    /**
     * 控件id(R.id.tv_growth_val6)
     */
    @NonNull
    public final TextView tvGrowthVal6;

    /**
     * 控件id(R.id.tv_growth_val7)
     */
    @NonNull
    public final TextView tvGrowthVal7;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind:
     * the 28 child parameters share just two types, so a swapped pair of the same type would still
     * compile and silently point a field at the wrong view.
     */
    private LayoutSignBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDay,
            @NonNull LinearLayout llDay2,
            @NonNull LinearLayout llDay3,
            @NonNull LinearLayout llDay4,
            @NonNull LinearLayout llDay5,
            @NonNull LinearLayout llDay6,
            @NonNull LinearLayout llDay7,
            @NonNull TextView tvDay,
            @NonNull TextView tvDay2,
            @NonNull TextView tvDay3,
            @NonNull TextView tvDay4,
            @NonNull TextView tvDay5,
            @NonNull TextView tvDay6,
            @NonNull TextView tvDay7,
            @NonNull TextView tvGrowth,
            @NonNull TextView tvGrowth2,
            @NonNull TextView tvGrowth3,
            @NonNull TextView tvGrowth4,
            @NonNull TextView tvGrowth5,
            @NonNull TextView tvGrowth6,
            @NonNull TextView tvGrowth7,
            @NonNull TextView tvGrowthVal,
            @NonNull TextView tvGrowthVal2,
            @NonNull TextView tvGrowthVal3,
            @NonNull TextView tvGrowthVal4,
            @NonNull TextView tvGrowthVal5,
            @NonNull TextView tvGrowthVal6,
            @NonNull TextView tvGrowthVal7) {
        this.rootView = rootView;
        this.llDay = llDay;
        this.llDay2 = llDay2;
        this.llDay3 = llDay3;
        this.llDay4 = llDay4;
        this.llDay5 = llDay5;
        this.llDay6 = llDay6;
        this.llDay7 = llDay7;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvGrowth = tvGrowth;
        this.tvGrowth2 = tvGrowth2;
        this.tvGrowth3 = tvGrowth3;
        this.tvGrowth4 = tvGrowth4;
        this.tvGrowth5 = tvGrowth5;
        this.tvGrowth6 = tvGrowth6;
        this.tvGrowth7 = tvGrowth7;
        this.tvGrowthVal = tvGrowthVal;
        this.tvGrowthVal2 = tvGrowthVal2;
        this.tvGrowthVal3 = tvGrowthVal3;
        this.tvGrowthVal4 = tvGrowthVal4;
        this.tvGrowthVal5 = tvGrowthVal5;
        this.tvGrowthVal6 = tvGrowthVal6;
        this.tvGrowthVal7 = tvGrowthVal7;
    }

    /**
     * Returns the exact root object that bind received, typed as LinearLayout rather than View
     * because the field keeps the narrower type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static LayoutSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attachToParent is true. With true, LayoutInflater would
        // return the parent instead of the new root, and bind would then search the parent. The
        // parent is still used here to build layout params for the root.
        View root = inflater.inflate(R.layout.layout_sign, parent, false);
        // Attaching is done separately, after inflation, so the caller's flag alone decides it.
        // When the flag is true, parent must be non-null for addView to be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, control leaves the labelled
        // block with id still set to that view, so the error below names the first missing child
        // rather than a later one.
        int id;
// Each break jumps past the return at the end of the block straight to the error code after it.
// The block produces a binding only if no break was taken.
missingId: {
            id = R.id.ll_day;
            // findViewById searches the root and its descendants. Its generic result is inferred
            // as LinearLayout here, so a view that has this id but a different type throws
            // ClassCastException instead of taking the missing-id path.
            LinearLayout llDay = rootView.findViewById(id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.ll_day2;
            LinearLayout llDay2 = rootView.findViewById(id);
            if (llDay2 == null) {
                break missingId;
            }

            id = R.id.ll_day3;
            LinearLayout llDay3 = rootView.findViewById(id);
            if (llDay3 == null) {
                break missingId;
            }

            id = R.id.ll_day4;
            LinearLayout llDay4 = rootView.findViewById(id);
            if (llDay4 == null) {
                break missingId;
            }

            id = R.id.ll_day5;
            LinearLayout llDay5 = rootView.findViewById(id);
            if (llDay5 == null) {
                break missingId;
            }

            id = R.id.ll_day6;
            LinearLayout llDay6 = rootView.findViewById(id);
            if (llDay6 == null) {
                break missingId;
            }

            id = R.id.ll_day7;
            LinearLayout llDay7 = rootView.findViewById(id);
            if (llDay7 == null) {
                break missingId;
            }

            // Same pattern for the TextViews. The order only decides which id is reported when
            // several are absent: with both tv_day3 and tv_growth missing, the message names
            // tv_day3 because it is checked first.
            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_day2;
            TextView tvDay2 = rootView.findViewById(id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tv_day3;
            TextView tvDay3 = rootView.findViewById(id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tv_day4;
            TextView tvDay4 = rootView.findViewById(id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tv_day5;
            TextView tvDay5 = rootView.findViewById(id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tv_day6;
            TextView tvDay6 = rootView.findViewById(id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tv_day7;
            TextView tvDay7 = rootView.findViewById(id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tv_growth;
            TextView tvGrowth = rootView.findViewById(id);
            if (tvGrowth == null) {
                break missingId;
            }

            id = R.id.tv_growth2;
            TextView tvGrowth2 = rootView.findViewById(id);
            if (tvGrowth2 == null) {
                break missingId;
            }

            id = R.id.tv_growth3;
            TextView tvGrowth3 = rootView.findViewById(id);
            if (tvGrowth3 == null) {
                break missingId;
            }

            id = R.id.tv_growth4;
            TextView tvGrowth4 = rootView.findViewById(id);
            if (tvGrowth4 == null) {
                break missingId;
            }

            id = R.id.tv_growth5;
            TextView tvGrowth5 = rootView.findViewById(id);
            if (tvGrowth5 == null) {
                break missingId;
            }

            id = R.id.tv_growth6;
            TextView tvGrowth6 = rootView.findViewById(id);
            if (tvGrowth6 == null) {
                break missingId;
            }

            id = R.id.tv_growth7;
            TextView tvGrowth7 = rootView.findViewById(id);
            if (tvGrowth7 == null) {
                break missingId;
            }

            // The growth value labels come last, so they are reported only if every earlier lookup
            // succeeded.
            id = R.id.tv_growth_val;
            TextView tvGrowthVal = rootView.findViewById(id);
      if (tvGrowthVal == null) {
        break missingId;
      }

      id = R.id.tv_growth_val2;
      TextView tvGrowthVal2 = rootView.findViewById(id);
      if (tvGrowthVal2 == null) {
        break missingId;
      }

      id = R.id.tv_growth_val3;
      TextView tvGrowthVal3 = rootView.findViewById(id);
      if (tvGrowthVal3 == null) {
        break missingId;
      }

      id = R.id.tv_growth_val4;
      TextView tvGrowthVal4 = rootView.findViewById(id);
      if (tvGrowthVal4 == null) {
        break missingId;
      }

      id = R.id.tv_growth_val5;
      TextView tvGrowthVal5 = rootView.findViewById(id);
      if (tvGrowthVal5 == null) {
        break missingId;
      }

      id = R.id.tv_growth_val6;
      TextView tvGrowthVal6 = rootView.findViewById(id);
      if (tvGrowthVal6 == null) {
        break missingId;
      }

      id = R.id.tv_growth_val7;
      TextView tvGrowthVal7 = rootView.findViewById(id);
      if (tvGrowthVal7 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new LayoutSignBinding((LinearLayout) rootView, llDay, llDay2, llDay3, llDay4, llDay5,
          llDay6, llDay7, tvDay, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvGrowth, tvGrowth2,
          tvGrowth3, tvGrowth4, tvGrowth5, tvGrowth6, tvGrowth7, tvGrowthVal, tvGrowthVal2, tvGrowthVal3,
          tvGrowthVal4, tvGrowthVal5, tvGrowthVal6, tvGrowthVal7);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable. The local variable may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
