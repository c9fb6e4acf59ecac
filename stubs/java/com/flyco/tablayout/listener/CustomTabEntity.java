/* Stand-in for FlycoTabLayout's CustomTabEntity (library not served here): one tab of a CommonTabLayout. */
package com.flyco.tablayout.listener;

/**
 * Title and icons of a tab. An icon id of 0 means the tab shows no icon.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
