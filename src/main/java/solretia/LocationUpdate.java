package solretia;

import android.location.Location;

/**
 * One update of LocationTracker: the GNSS measurement pairs of the batch (null when the update comes
 * from a timeout with no batch), the motion readings since the previous update and the location
 * last set on the tracker (may be null).
 */
public final class LocationUpdate {
    private final PairHolder[] measurements;
    private final SmoothedPosition motion;
    private final Location location;

    public LocationUpdate(PairHolder[] measurements, SmoothedPosition motion, Location location) {
        this.measurements = measurements;
        this.motion = motion;
        this.location = location;
    }
}
