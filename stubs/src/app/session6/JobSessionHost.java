package app.session6;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for the wallet SDK's job host (its worker is the base of
 * fr.welvivik.exposed.WelvivikLifecycleJobService), which is not in the tree: the SDK's job runs the wallet
 * session's lifecycle work. No wallet exists on this host (see app.access.ServiceController, whose session calls
 * answer "not ready"), so the work fails the same way.
 */
public final class JobSessionHost {
    private JobSessionHost() {
    }

    public abstract static class JobWorker extends Worker {
        protected JobWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.failure();
        }
    }
}
