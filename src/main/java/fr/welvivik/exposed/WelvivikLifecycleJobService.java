package fr.welvivik.exposed;

import android.content.Context;

import solretia.WorkerParams;

import app.session6.JobSessionHost;

public final class WelvivikLifecycleJobService extends JobSessionHost.JobWorker {
    /**
     * Only forwards the constructor arguments to JobSessionHost.JobWorker.
     */
    public WelvivikLifecycleJobService(Context context, WorkerParams workerParams) {
        super(context, workerParams);
    }
}
