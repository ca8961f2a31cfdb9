package solretia;

import android.widget.NumberPicker;

/**
 * Passes a picker's value change to the wrapped listener (when there is one), then refreshes the
 * bound value; installed by NumberPickerUtils.setValueChangeListener.
 */
final class RefreshingValueChangeListener implements NumberPicker.OnValueChangeListener {
    private final NumberPicker.OnValueChangeListener listener;
    private final Refreshable4 refreshable;

    RefreshingValueChangeListener(NumberPicker.OnValueChangeListener listener, Refreshable4 refreshable) {
        this.listener = listener;
        this.refreshable = refreshable;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (listener != null) {
            listener.onValueChange(picker, oldVal, newVal);
        }
        refreshable.refresh();
    }
}
