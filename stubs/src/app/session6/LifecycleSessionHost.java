package app.session6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the wallet SDK's lifecycle host (its service base is the base of
 * fr.welvivik.exposed.WelvivikLifecycleService), which is not in the tree: the SDK's service keeps the wallet
 * session alive. No wallet exists on this host (see app.access.ServiceController), so the service has no session to
 * keep: it offers no binding and stops as soon as it is started.
 */
public final class LifecycleSessionHost {
    private LifecycleSessionHost() {
    }

    public abstract static class ServiceBase extends Service {
        @Override
        public int onStartCommand(final Intent intent, final int flags, final int startId) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(final Intent intent) {
            return null;
        }
    }
}
