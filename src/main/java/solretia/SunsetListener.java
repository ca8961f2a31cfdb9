package solretia;

import java.util.Date;

/**
 * Receives the outcome of AppSunsetScheduleService.checkSunsetState: a sunset date still ahead,
 * one already passed, or none scheduled.
 */
public interface SunsetListener {
    void onScheduled(Date sunsetScheduledAt);

    void onPassed();

    void onNotScheduled();
}
