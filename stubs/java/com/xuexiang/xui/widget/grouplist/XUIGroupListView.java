/* Stand-in for XUI's XUIGroupListView (library not served here): a vertical list of tappable rows added in sections. */
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are made with {@link #createItemView(CharSequence)}, gathered in a {@link Section} and
 * added to the list with {@link Section#addTo(XUIGroupListView)}.
 */
public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context) {
        this(context, null);
    }

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A 48dp high row showing the text.
     */
    public TextView createItemView(CharSequence text) {
        TextView item = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(0xFF333333);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setMinHeight(Math.round(48 * density));
        int padding = Math.round(16 * density);
        item.setPadding(padding, 0, padding, 0);
        item.setBackgroundColor(0xFFFFFFFF);
        return item;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    /**
     * Rows added together, with a thin gap between them.
     */
    public static class Section {
        private final Context mContext;
        private final List<View> mItems = new ArrayList<>();

        public Section(Context context) {
            mContext = context;
        }

        public Section addItemView(View itemView, View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
            mItems.add(itemView);
            return this;
        }

        public void addTo(XUIGroupListView listView) {
            int gap = Math.max(1, Math.round(mContext.getResources().getDisplayMetrics().density / 2));
            for (View item : mItems) {
                LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = gap;
                listView.addView(item, lp);
            }
        }
    }
}
