package solretia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * A low-power location session: while open it receives the fixes the platform computes for any
 * requester (the passive provider) and passes them to its callback. offer tells whether the session
 * can serve a request, which needs the platform location service.
 */
public class SessionController {
    private LocationManager locationManager;
    private LocationListener platformListener;

    SessionController() {
        if (AppContextHolder.hasFallbackContext()) {
            Context context = AppContextHolder.requireFallbackContext();
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    boolean offer(long minTime, float minDistance) {
        return locationManager != null && minTime >= 0 && minDistance >= 0;
    }

    @SuppressLint("MissingPermission")
    void open(final LocationSessionCallback callback) {
        if (locationManager == null || platformListener != null) {
            return;
        }
        platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocation(location);
            }
        };
        try {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, platformListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            platformListener = null;
        }
    }

    void close() {
        if (locationManager != null && platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
        platformListener = null;
    }
}
