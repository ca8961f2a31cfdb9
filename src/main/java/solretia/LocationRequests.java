/*
 * Converts an androidx LocationRequestCompat into a platform LocationRequest by copying its
 * interval, quality, minimum update interval, duration, maximum updates, minimum distance and
 * maximum delay into LocationRequest.Builder.
 */
package solretia;

import android.location.LocationRequest;

import androidx.core.location.LocationRequestCompat;

public class LocationRequests {
    private LocationRequests() {
    }

    public static LocationRequest create(LocationRequestCompat request) {
        return (new LocationRequest.Builder(request.getIntervalMillis())).setQuality(request.getQuality()).setMinUpdateIntervalMillis(request.getMinUpdateIntervalMillis()).setDurationMillis(request.getDurationMillis()).setMaxUpdates(request.getMaxUpdates()).setMinUpdateDistanceMeters(request.getMinUpdateDistanceMeters()).setMaxUpdateDelayMillis(request.getMaxUpdateDelayMillis()).build();
    }
}
