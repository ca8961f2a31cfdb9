package solretia;

import java.util.Date;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Forwards the sunset check of a screen to its activity: a scheduled sunset shows the sunset
 * dialog, a passed one the activity's follow-up request; no sunset does nothing.
 */
public class SunsetListenerAdapter implements SunsetListener {
    private final ProjectBaseActivity<?, ?, ?> host;

    public SunsetListenerAdapter(final ProjectBaseActivity<?, ?, ?> host) {
        this.host = host;
    }

    @Override
    public void onScheduled(final Date sunsetScheduledAt) {
        host.showSunsetDialog(sunsetScheduledAt);
    }

    @Override
    public void onPassed() {
        host.requestPermissionWithRationale();
    }

    @Override
    public void onNotScheduled() {
    }
}
