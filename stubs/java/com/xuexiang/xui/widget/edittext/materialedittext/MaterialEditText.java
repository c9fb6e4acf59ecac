/* Stand-in for XUI's MaterialEditText (library not served here): an EditText that checks it is filled in before use. */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText with {@link #validate()}: the (trimmed) text must not be empty; otherwise the field
 * shows an error, worded by its hint when it has one.
 */
public class MaterialEditText extends EditText {

    private static final String EMPTY_ERROR = "不能为空";

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the text as typed
     */
    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * @return true when the field is filled in; false (with an error shown on the field) if not
     */
    public boolean validate() {
        if (TextUtils.isEmpty(getEditValue().trim())) {
            setError(TextUtils.isEmpty(getHint()) ? EMPTY_ERROR : getHint());
            return false;
        }
        setError(null);
        return true;
    }
}
