/*
 * NumberPicker helpers: one sets a value only when it differs from the current one, the other
 * installs a change listener, wrapping it when a Refreshable4 is given.
 */
package solretia;

import android.widget.NumberPicker;

public class NumberPickerUtils {
    public static void setPickerValue(NumberPicker picker, int index) {
        if (picker.getValue() != index) {
            picker.setValue(index);
        }
    }

    public static void setValueChangeListener(NumberPicker picker, NumberPicker.OnValueChangeListener listener, Refreshable4 sm) {
        if (sm == null) {
            picker.setOnValueChangedListener(listener);
        } else {
            // The listener and sm are combined in a RefreshingValueChangeListener, which replaces
            // any listener set on the picker before.
            picker.setOnValueChangedListener(new RefreshingValueChangeListener(listener, sm));
        }
    }
}
