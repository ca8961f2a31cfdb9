/*
 * Finds scheduled work that is due and whose constraints are met, and posts a delay-met command
 * for each to the dispatcher under this handler's startId. The constraint proxies and tracker are
 * loaded with the current scheduled work first, the eligibility checks read the tracker, and the
 * tracker is reset only after all commands are posted.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsCommandHandler {
  private static final String TAG = LogTags.tagFor("ConstraintsCmdHandler");

  private final Context context;
  private final int startId;
  private final AlarmDispatcher dispatcher;
  private final ConstraintsTracker constraintsTracker;

  ConstraintsCommandHandler(Context context, int startId,
      AlarmDispatcher dispatcher) {
    this.context = context;
    this.startId = startId;
    this.dispatcher = dispatcher;
    TaskExecutor taskExecutor = dispatcher.getTaskExecutor();
    constraintsTracker = new ConstraintsTracker(context, taskExecutor, null);
  }

  void handleConstraints() {
    List<WorkItemSpec> candidates =
        dispatcher.getWorkManager().getWorkDatabase().workSpecDao().getScheduledWork();

    ConstraintProxies.updateAll(context, candidates);
    constraintsTracker.replace(candidates);

    final List<WorkItemSpec> eligible = new ArrayList<>(candidates.size());
    // One timestamp serves every item; an item is due when now is at or past nextRunTime, e.g.
    // 1000 is due at 1000 but not at 999.
    long currentTimeMillis = System.currentTimeMillis();
    for (WorkItemSpec workSpec : candidates) {
      final String workSpecId = workSpec.id;
      long triggerAt = workSpec.nextRunTime();
      if (currentTimeMillis >= triggerAt && (!workSpec.hasConstraints()
          || constraintsTracker.areAllConstraintsMet(workSpecId))) {
          eligible.add(workSpec);
      }
    }
    for (WorkItemSpec workSpec: eligible) {
      String workSpecId = workSpec.id;
      Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);

      LogTags.get().debug(TAG, String.format("Creating a delay_met command for workSpec with id (%s)",
          workSpecId));

      dispatcher.post(
            new DispatcherAddRunnable(
                dispatcher,
                intent, startId));
    }

    constraintsTracker.reset();
  }
}
