package solretia;

import android.location.Location;

/**
 * Receives the fixes of an open SessionController and hands each one to the throttled listeners of
 * the owning LocationTracker3.
 */
public class LocationSessionCallback {
    private final LocationTracker3 owner;

    LocationSessionCallback(LocationTracker3 owner) {
        this.owner = owner;
    }

    void onLocation(Location location) {
        LocationTracker3.dispatchLocation(owner, location);
    }
}
