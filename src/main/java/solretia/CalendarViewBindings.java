/*
 * Data-binding helpers for a CalendarView: one writes the date only when it differs from the
 * current one, so an unchanged value causes no setDate call. The other installs the listener,
 * wrapping it together with the inverse-binding listener when one is given so both are reached on
 * a date change.
 */
package solretia;

import android.widget.CalendarView;

public class CalendarViewBindings {
    public static void setDateIfChanged(CalendarView calendarView, long date) {
        if (calendarView.getDate() != date) {
            calendarView.setDate(date);
        }
    }

    public static void setOnDateChangeListener(CalendarView calendarView, CalendarView.OnDateChangeListener onDateChangeListener, Refreshable4 inverseBindingListener) {
        if (inverseBindingListener == null) {
            calendarView.setOnDateChangeListener(onDateChangeListener);
        } else {
            calendarView.setOnDateChangeListener(new DateChangeForwarder(onDateChangeListener, inverseBindingListener));
        }
    }
}
