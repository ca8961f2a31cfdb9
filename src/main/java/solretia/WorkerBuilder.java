/*
 * Collects what a WorkerRun needs. The required context, configuration, executors, database and
 * work spec id come in through the constructor. The optional schedulers, runtime extras and worker
 * come through chained setters, and build hands the builder itself to WorkerRun.
 */
package solretia;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

public class WorkerBuilder {
    Context appContext;
    WorkConfiguration configuration;
    ForegroundRunner foregroundProcessor;
    String workSpecId;
    WorkDatabase workDatabase;
    TaskExecutor taskExecutor;
    public WorkerBuilder(Context context, WorkConfiguration configuration,
                       TaskExecutor taskExecutor, ForegroundRunner foregroundProcessor,
                       WorkDatabase workDatabase, String workSpecId) {
        // Only the application context is kept, so a shorter-lived context that is passed in is
        // not retained by this builder.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    List<WorkScheduler> schedulers;
    WorkerExtras runtimeExtras = new WorkerExtras();
    WorkerHandle worker;
    public WorkerBuilder setSchedulers(List<WorkScheduler> schedulers) {
        this.schedulers = schedulers;
        return this;
    }
    public WorkerBuilder setRuntimeExtras(WorkerExtras runtimeExtras) {
        // Null is ignored, so runtimeExtras is never null and keeps its default new WorkerExtras
        // unless another one is supplied.
        if (runtimeExtras != null) this.runtimeExtras = runtimeExtras;
        return this;
    }
    public WorkerBuilder setWorker(WorkerHandle worker) {
        this.worker = worker;
        return this;
    }
    public WorkerRun build() {
        return new WorkerRun(this);
    }
}
