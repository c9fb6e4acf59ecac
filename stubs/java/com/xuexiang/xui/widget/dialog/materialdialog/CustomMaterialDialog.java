/* Stand-in for XUI's CustomMaterialDialog (library not served here): a base for dialogs built on a MaterialDialog with a custom view. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.view.View;

/**
 * The constructor builds the dialog from {@link #getDialogBuilder(Context)} and then calls
 * {@link #initViews(Context)}, so subclasses can find their views right after super(context).
 */
public abstract class CustomMaterialDialog {

    private final MaterialDialog mDialog;

    public CustomMaterialDialog(Context context) {
        mDialog = getDialogBuilder(context).build();
        initViews(context);
    }

    protected abstract MaterialDialog.Builder getDialogBuilder(Context context);

    protected abstract void initViews(Context context);

    public <T extends View> T findViewById(int id) {
        return mDialog.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
