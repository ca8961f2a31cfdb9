package solretia

/**
 * Marker interface of AppMarker; it declares no members.
 */
interface Placeholder20
