/*
 * Wraps an optional CalendarView date listener so that each date change is passed to it first and
 * then triggers a refresh of afterChange.
 */
package solretia;

import android.widget.CalendarView;

public class DateChangeForwarder implements CalendarView.OnDateChangeListener {
    final Refreshable4 afterChange;
    final CalendarView.OnDateChangeListener delegate;

    DateChangeForwarder(CalendarView.OnDateChangeListener delegate, Refreshable4 afterChange) {
        this.delegate = delegate;
        this.afterChange = afterChange;
    }

    // Forwards the event to {@code delegate}, if any, then notifies {@code afterChange}.
    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        if (delegate != null) {
            delegate.onSelectedDayChange(view, year, month, dayOfMonth);
        }

        // Runs even when delegate is null; afterChange must be non-null or this throws.
        afterChange.refresh();
    }
}
