/*
 * Exposes JobSessionHost.JobWorker under this name; the constructor only hands the WorkManager
 * context and parameters to it.
 */
package fr.welvivik.exposed;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.session6.JobSessionHost;

public final class WelvivikLifecycleJobService extends JobSessionHost.JobWorker {
    public WelvivikLifecycleJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
