package solretia;

/** Receives LocationTracker's combined updates (GNSS measurements, motion readings, last location). */
public interface LocationListener4 {
    void onLocationUpdate(LocationUpdate update);
}
