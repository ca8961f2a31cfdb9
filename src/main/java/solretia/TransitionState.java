package solretia;

/**
 * The geofence transition a location barrier waits for: a move across the border, or being inside.
 */
public enum TransitionState {
    ENTERING,
    EXITING,
    IN
}
