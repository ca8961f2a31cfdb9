/*
 * Adapts legacy GpsStatus.Listener events to a GnssStatusCompat.Callback and forwards each event
 * through an executor installed with setExecutor. Event codes are translated on the calling
 * thread. Each posted task checks that the same executor is still installed before it invokes the
 * callback, so clearExecutor or a replacement stops tasks already queued. setExecutor must be
 * called while no executor is set; calling it twice without clearExecutor fails checkState.
 */
package solretia;

import android.location.GpsStatus;
import android.location.LocationManager;

import androidx.core.location.GnssStatusCompat;

import java.util.concurrent.Executor;

public class GpsStatusDispatcher implements GpsStatus.Listener {
    private final LocationManager locationManager;
    final GnssStatusCompat.Callback callback;
    /**
     * Volatile so that posted tasks running on other threads see a cleared or replaced executor.
     */
    volatile Executor executor;
    GpsStatusDispatcher(LocationManager locationManager, GnssStatusCompat.Callback callback) {
        Checks.checkArgument(callback != null, (Object) "invalid null callback");
        this.locationManager = locationManager;
        this.callback = callback;
    }
    public void setExecutor(Executor newExecutor) {
        boolean unset;
        Executor current = this.executor;
        if (current == null) {
            unset = true;
        } else {
            unset = false;
        }
        Checks.checkState(unset);
        this.executor = newExecutor;
    }
    public void clearExecutor() {
        this.executor = null;
    }
    @Override
    public void onGpsStatusChanged(int i) {
        // Read once so that the null check, the execute call and the tasks' identity check all use
        // the same snapshot.
        final Executor current = this.executor;
        if (current == null) {
            return;
        }
        // Codes follow the GpsStatus event constants: 1 is started, 2 stopped, 3 first fix and 4
        // satellite status. Any other code posts nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        // The status is fetched and wrapped now, on the listener thread, so the
                        // task delivers the state at event time. A null status sends no callback.
                        GpsStatus gpsStatus = this.locationManager.getGpsStatus(null);
                        if (gpsStatus != null) {
                            final GnssStatusCompat locationEvent = GnssStatusCompat.wrap(gpsStatus);
                            current.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Skip delivery if the executor was replaced or cleared meanwhile.
                                    if (executor != current) {
                                        return;
                                    }
                                    callback.onSatelliteStatusChanged(locationEvent);
                                }
                            });
                            return;
                        }
                        return;
                    }
                    return;
                }
                GpsStatus gpsStatus = this.locationManager.getGpsStatus(null);
                if (gpsStatus != null) {
                    // The time to first fix is copied into a final local before posting, for the
                    // same reason.
                    final int timeToFirstFix = gpsStatus.getTimeToFirstFix();
                    current.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (executor != current) {
                                return;
                            }
                            callback.onFirstFix(timeToFirstFix);
                        }
                    });
                    return;
                }
                return;
            }
            current.execute(new Runnable() {
                @Override
                public void run() {
                    if (executor != current) {
                        return;
                    }
                    callback.onStopped();
                }
            });
            return;
        }
        current.execute(new Runnable() {
            @Override
            public void run() {
                if (executor != current) {
                    return;
                }
                callback.onStarted();
            }
        });
    }
}
