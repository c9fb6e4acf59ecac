/* Stand-in for XUI's IPickerViewData (library not served here): an option that names itself in a picker. */
package com.xuexiang.xui.widget.picker.widget;

/**
 * An option of {@link OptionsPickerView} with its own display text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
