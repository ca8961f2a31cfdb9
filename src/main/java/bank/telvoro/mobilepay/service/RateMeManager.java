package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.IntentLauncher;
import solretia.NotificationHelper2;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Manages the "Rate Me" prompt logic, including payment count tracking,
 * time snooze intervals, and prompt scheduling based on user behavior and server
 * configuration.
 */
public class RateMeManager implements IService {
    private static final long zeroMillis = 0L;
    private static final long zeroOffsetMillis = 0L;
    private final PrefsService prefs = ServiceLocator.get3(PrefsService.class);
    private final boolean rateMeEnabled = ServiceLocator.get3(SaromService.class)
            .getFeatures().getRateMe();
    private final int snoozeTimeDays = ServiceLocator.get3(SaromService.class)
            .getCommon().getRateMeSnoozeTime();
    private final int paymentCountThreshold = ServiceLocator.get3(SaromService.class)
            .getCommon().getRateMePaymentCount();

    static {
        StringTable.register(RateMeManager.class, 45);
    }

    /**
     * Calculates the snooze interval in milliseconds based on the configured number of days.
     *
     * @return The snooze interval in milliseconds.
     */
    private long getSnoozeMillis() {
        return snoozeTimeDays * TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Records the current time as the start of the snooze interval.
     */
    public void recordPromptShown() {
        prefs.setEnrollmentTimestamp(new Date());
    }

    /**
     * Counts a payment and schedules the "Rate Me" prompt to be shown to the user if all
     * conditions are met (e.g., feature enabled, payment count threshold reached).
     *
     * @param context The context used for displaying the prompt.
     */
    public void scheduleRateMePrompt(final Context context) {
        final int currentPayments = prefs.getFailureCount() + 1;
        prefs.setAttemptCount(currentPayments);

        if (
                rateMeEnabled
                        && !prefs.isMigrationRequired()
                        && paymentCountThreshold <= currentPayments
                        && isSnoozeExpired()
        ) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.showRateMe(context), TimeUnit.SECONDS.toMillis(10));
        }
    }

    private void showRateMe(Context context) {
        ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(1879));
        NotificationHelper2.showRatingNotification(context, buildRateMeIntent(context));
        prefs.setRetryTriggered(true);
    }


    /**
     * Resets the count of successful transactions.
     */
    public void resetPaymentCount() {
        ServiceLocator.get3(PrefsService.class).setAttemptCount(0);
    }

    private boolean isSnoozeExpired() {
        final Date enrollmentTimestamp = prefs.getEnrollmentTimestamp();
        if (enrollmentTimestamp != null) {
            final Date snoozeEndDate = new Date(enrollmentTimestamp.getTime() + getSnoozeMillis());
            return snoozeEndDate.before(new Date());
        } else {
            // no timestamp yet: start the snooze interval now
            recordPromptShown();
            return false;
        }
    }

    private Intent buildRateMeIntent(final Context context) {
        return IntentLauncher.createAppStoreIntent(context);
    }
}
