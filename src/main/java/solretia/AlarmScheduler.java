/*
 * Schedules and cancels work by sending intents to a service rather than acting in-process.
 * schedule turns each WorkSpec into a schedule intent keyed by its id, and cancel sends a cancel
 * intent for one id, both through startService on the application context.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

public class AlarmScheduler implements Scheduler {
    private static final String TAG = LogTags.tagWithPrefix("SystemAlarmScheduler");

    private final Context context;

    public AlarmScheduler(Context context) {
        // Keeping the application context instead of the caller's avoids holding an activity or
        // service context for the scheduler's lifetime.
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // An empty varargs array sends no intents.
        for (WorkSpec workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return true;
    }

    @Override
    public void cancel(String workSpecId) {
        Intent intent = SystemAlarmIntents.createCancelIntent(context, workSpecId);
        context.startService(intent);
    }

    private void scheduleWork(WorkSpec workSpec) {
        LogTags.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent intent = SystemAlarmIntents.createScheduleIntent(context, workSpec.id);
        context.startService(intent);
    }
}
