package solretia

/**
 * Marker for the events a screen handles ([EventContract], [StateMarker]).
 */
interface ScreenEvents
