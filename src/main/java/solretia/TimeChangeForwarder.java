package solretia;

import android.widget.TimePicker;

/**
 * Passes a time change to the wrapped listener (when there is one), then refreshes each bound
 * value that has a callback; installed by TimePickers.setOnTimeChangedListener.
 */
final class TimeChangeForwarder implements TimePicker.OnTimeChangedListener {
    private final TimePicker.OnTimeChangedListener listener;
    private final Refreshable4 changing;
    private final Refreshable4 changed;

    TimeChangeForwarder(TimePicker.OnTimeChangedListener listener, Refreshable4 changing, Refreshable4 changed) {
        this.listener = listener;
        this.changing = changing;
        this.changed = changed;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (listener != null) {
            listener.onTimeChanged(view, hourOfDay, minute);
        }
        if (changing != null) {
            changing.refresh();
        }
        if (changed != null) {
            changed.refresh();
        }
    }
}
