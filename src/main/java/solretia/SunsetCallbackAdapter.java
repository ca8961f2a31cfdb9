/*
 * Forwards SunsetListener events to its Navigator: onSunset and onSunsetScheduled call the
 * matching handler, passing the date through, and onCancelled does nothing.
 */
package solretia;

import java.util.Date;

public class SunsetCallbackAdapter implements SunsetListener {
    final Navigator owner;

    SunsetCallbackAdapter(final Navigator owner) {
        this.owner = owner;
    }

    @Override
    public void onSunset() {
        this.owner.handleSunset();
    }

    @Override
    public void onSunsetScheduled(Date sunsetScheduledAt) {
        this.owner.handleSunsetScheduled(sunsetScheduledAt);
    }

    @Override
    public void onCancelled() {}
}
