package solretia;

/**
 * What GnssCollector hands its measurement batches to: the LocationTracker that owns it (the
 * collector casts it back to LocationTracker to schedule an update).
 */
public interface LocationProvider2 {
}
