/*
 * Static helpers that read and write a TimePicker's hour and minute and install its time-change
 * listener.
 */
package solretia;

import android.widget.TimePicker;

/**
 * TimePicker 的辅助方法。
 */
public class TimePickers {

    public static void setHour(TimePicker timePicker, int hour) {
        // Writes only when the value differs, so an equal value leads to no setHour call;
        // setMinute follows the same rule.
        if (timePicker.getHour() != hour) {
            timePicker.setHour(hour);
        }
    }

    public static void setMinute(TimePicker timePicker, int minute) {
        if (timePicker.getMinute() != minute) {
            timePicker.setMinute(minute);
        }
    }

    public static int getHour(TimePicker timePicker) {
        return timePicker.getHour();
    }

    public static int getMinute(TimePicker timePicker) {
        return timePicker.getMinute();
    }

    public static void setOnTimeChangedListener(TimePicker timePicker,
            TimePicker.OnTimeChangedListener listener,
            Refreshable4 changing, Refreshable4 changed) {

        // With neither callback, the plain listener is installed; otherwise a TimeChangeForwarder
        // wraps the listener with both callbacks, and either of them may be null.
        if (changing == null && changed == null) {
            timePicker.setOnTimeChangedListener(listener);
        } else {
            timePicker.setOnTimeChangedListener(
                    new TimeChangeForwarder(listener, changing, changed));
        }
    }
}
