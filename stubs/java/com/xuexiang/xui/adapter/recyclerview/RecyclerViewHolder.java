/* Stand-in for XUI's RecyclerViewHolder (library not served here): a ViewHolder with cached view lookups and fluent setters. */
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Each setter finds the view by id (once, then from the cache) and returns the holder, so calls
 * can be chained.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    /**
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public RecyclerViewHolder visible(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Loads an image into an ImageView with Glide.
     *
     * @param source a url String, a Drawable or a drawable resource id
     */
    public RecyclerViewHolder image(int viewId, Object source) {
        ImageView imageView = findViewById(viewId);
        Glide.with(imageView).load(source).into(imageView);
        return this;
    }

    public RecyclerViewHolder textColorId(int viewId, int colorRes) {
        TextView textView = getTextView(viewId);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        return this;
    }

    public RecyclerViewHolder backgroundResId(int viewId, int drawableRes) {
        findViewById(viewId).setBackgroundResource(drawableRes);
        return this;
    }

    /**
     * Sets the checked state of a Checkable view (CheckBox, SmoothCheckBox ...).
     */
    public RecyclerViewHolder checked(int viewId, boolean checked) {
        View view = findViewById(viewId);
        ((Checkable) view).setChecked(checked);
        return this;
    }
}
