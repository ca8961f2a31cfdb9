/*
 * Static pass-throughs that build an AlarmManager.AlarmClockInfo and schedule it with
 * setAlarmClock.
 */
package solretia;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class AlarmHelper {

    private AlarmHelper() {
    }

    static void scheduleAlarmClock(AlarmManager alarmManager, Object alarmClockInfo, PendingIntent operation) {
        // Because the info arrives as Object and is cast here, a non-AlarmClockInfo argument
        // throws ClassCastException.
        alarmManager.setAlarmClock((AlarmManager.AlarmClockInfo) alarmClockInfo, operation);
    }

    static AlarmManager.AlarmClockInfo createAlarmClockInfo(long time, PendingIntent operation) {
        return new AlarmManager.AlarmClockInfo(time, operation);
    }
}
