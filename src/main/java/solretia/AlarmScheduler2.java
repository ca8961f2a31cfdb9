/*
 * Static helper that passes an exact alarm request straight to AlarmManager.setExact; the private
 * constructor keeps it from being instantiated.
 */
package solretia;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class AlarmScheduler2 {
    private AlarmScheduler2() {
    }

    static void scheduleExact(AlarmManager am, int type, long triggerTime, PendingIntent pendingIntent) {
        am.setExact(type, triggerTime, pendingIntent);
    }
}
