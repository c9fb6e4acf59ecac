package com.lorravio.fmm.core.http.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout: a title and, optionally, the icons of its selected and unselected
 * state (0 = no icon).
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    /**
     * A text-only tab.
     */
    public TabEntity(String title) {
        this(title, 0, 0);
    }

    /**
     * @param selectedIcon   drawable resource of the selected tab
     * @param unSelectedIcon drawable resource of the unselected tab
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
