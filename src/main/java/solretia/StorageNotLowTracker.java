/*
 * Constraint controller fed by the storage-not-low tracker that TrackerFactory returns. It inverts
 * the tracker's boolean, so the condition counts as met when storage is low.
 */
package solretia;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowTracker extends ConstraintController<Boolean> {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(TrackerFactory.getInstance(context, taskExecutor).getStorageNotLow());
    }

    @Override // solretia.ConstraintController
    public boolean isConstrained(WorkSpec workSpec) {
        // The answer comes straight from the boolean held in the work spec's constraints field.
        return workSpec.constraints.getValue();
    }

    @Override // solretia.ConstraintController
    boolean isConditionMet(Boolean isStorageNotLow) {
        return !isStorageNotLow.booleanValue();
    }
}
