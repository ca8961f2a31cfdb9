package solretia;

/**
 * The move across a geofence border that a location barrier waits for.
 */
public enum TransitionState {
    ENTERING,
    EXITING
}
