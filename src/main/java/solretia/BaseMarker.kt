package solretia

/**
 * Marker interface of ScopedMarker; it declares no members.
 */
interface BaseMarker
