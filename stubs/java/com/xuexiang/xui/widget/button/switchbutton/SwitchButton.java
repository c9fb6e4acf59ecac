/* Stand-in for XUI's SwitchButton (library not served here): an on/off switch, i.e. a CompoundButton. */
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch (the platform Switch, a CompoundButton): setChecked and
 * CompoundButton.OnCheckedChangeListener work as usual.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
