/*
 * Lists five order-list tabs with positions 0–4; getPage finds a constant by position, and
 * getPageNames returns the constant names for use as tab titles.
 */
package com.lorravio.fmm.fragment.cart;

public enum ContentPage {
    全部(0),
    待付款(1),
    待提货(2),
    已提货(3),
    待评价(4);

    private final int position;

    ContentPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public static ContentPage getPage(int position) {
        // Indexes values(), so positions must match declaration order; a position outside 0–4
        // throws.
        return ContentPage.values()[position];
    }

    public static String[] getPageNames() {
        ContentPage[] values = ContentPage.values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].name();
        }
        return names;
    }

    public static int size() {
        return ContentPage.values().length;
    }
}
