/*
 * Ties work specs that require the battery not to be low to the battery-not-low tracker from
 * TrackerFactory. A spec is constrained only when its constraints require it, and the constraint
 * counts as met when the tracked Boolean is true.
 */
package solretia;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowConstraintController extends BaseConstraintController<Boolean> {

    public BatteryNotLowConstraintController(Context context, TaskExecutor taskExecutor) {
        super(TrackerFactory.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean isConstrained(WorkSpecEntry workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    boolean isConstraintMet(Boolean isBatteryNotLow) {
        // The Boolean is unboxed here, so a null value from the tracker would throw
        // NullPointerException.
        return isBatteryNotLow;
    }
}
