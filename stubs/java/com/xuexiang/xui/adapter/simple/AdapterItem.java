/* Stand-in for XUI's AdapterItem (library not served here): one titled entry of a simple list (spinners). */
package com.xuexiang.xui.adapter.simple;

/**
 * A list entry shown by its title.
 */
public class AdapterItem {

    private final CharSequence mTitle;

    public AdapterItem(CharSequence title) {
        mTitle = title;
    }

    /**
     * The title, which the spinners show.
     */
    @Override
    public String toString() {
        return mTitle == null ? "" : mTitle.toString();
    }
}
