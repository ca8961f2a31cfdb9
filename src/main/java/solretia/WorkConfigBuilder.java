/*
 * Collects WorkConfiguration settings through chained setters that each return this, and build()
 * hands the builder itself to the WorkConfiguration constructor. Logging level, job-id range and
 * scheduler limit have defaults; the remaining fields stay null unless set or copied from an
 * existing configuration.
 */
package solretia;

import android.util.Log;

import java.util.concurrent.Executor;

public final class WorkConfigBuilder {
    Executor executor;
    Executor taskExecutor;
    WorkerFactory workerFactory;
    ClassResolver2 inputMergerFactory;
    int loggingLevel = Log.INFO;
    int minJobId = 0;
    int maxJobId = Integer.MAX_VALUE;
    /**
     * Default 20, the smallest value setMaxSchedulerLimit accepts.
     */
    int schedulerLimit = 20;
    RunnableScheduler runnableScheduler;
    ExceptionHandler exceptionHandler;
    String processName;

    public WorkConfigBuilder() {
    }

    /**
     * Copies all eleven fields, so a builder can start from an existing configuration and override
     * selected settings.
     */
    public WorkConfigBuilder(WorkConfiguration configuration) {
        executor = configuration.executor;
        workerFactory = configuration.workerFactory;
        inputMergerFactory = configuration.inputMergerFactory;
        taskExecutor = configuration.taskExecutor;
        loggingLevel = configuration.loggingLevel;
        minJobId = configuration.minJobId;
        maxJobId = configuration.maxJobId;
        schedulerLimit = configuration.schedulerLimit;
        runnableScheduler = configuration.runnableScheduler;
        exceptionHandler = configuration.exceptionHandler;
        processName = configuration.processName;
    }

    public WorkConfigBuilder setWorkerFactory(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
        return this;
    }

    public WorkConfigBuilder setInputMergerFactory(ClassResolver2 resolver) {
        this.inputMergerFactory = resolver;
        return this;
    }

    public WorkConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public WorkConfigBuilder setTaskExecutor(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
        return this;
    }

    public WorkConfigBuilder setJobIdRange(int minJobSchedulerId, int maxJobSchedulerId) {
        // Plain int subtraction: 0 and 999 give 999 and throw, while 0 and 1000 pass; for extreme
        // pairs the difference wraps, so the check sees the wrapped value.
        int diff = maxJobSchedulerId - minJobSchedulerId;
        if (diff < 1000) {
            throw new IllegalArgumentException("WorkManager needs a range of at least 1000 job ids.");
        }
        this.minJobId = minJobSchedulerId;
        this.maxJobId = maxJobSchedulerId;
        return this;
    }

    public WorkConfigBuilder setMaxSchedulerLimit(int maxSchedulerLimit) {
        if (maxSchedulerLimit < 20) {
            throw new IllegalArgumentException(
                    "WorkManager needs to be able to schedule at least 20 jobs in JobScheduler.");
        }
        // Accepts 20 or more but caps at 50: 30 stays 30, and 80 becomes 50.
        schedulerLimit =
                Math.min(maxSchedulerLimit, 50);
        return this;
    }


    /**
     * Stored unchecked; any int is accepted.
     */
    public WorkConfigBuilder setLoggingLevel(int loggingLevel) {
        this.loggingLevel = loggingLevel;
        return this;
    }

    public WorkConfigBuilder setRunnableScheduler(RunnableScheduler scheduler) {
        runnableScheduler = scheduler;
        return this;
    }


    public WorkConfigBuilder setExceptionHandler(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        return this;
    }


    public WorkConfigBuilder setProcessName(String processName) {
        this.processName = processName;
        return this;
    }


    /**
     * The constructor receives this builder itself rather than a separate snapshot of its fields.
     */
    public WorkConfiguration build() {
        return new WorkConfiguration(this);
    }
}
