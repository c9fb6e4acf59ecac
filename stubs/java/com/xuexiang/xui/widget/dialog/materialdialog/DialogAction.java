/* Stand-in for XUI's DialogAction (library not served here): which MaterialDialog button was pressed. */
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * The buttons of a {@link MaterialDialog}.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
