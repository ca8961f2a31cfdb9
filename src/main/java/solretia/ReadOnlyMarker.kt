package solretia

/** Kotlin's marker for read-only collection types seen from Java. */
typealias ReadOnlyMarker = kotlin.jvm.internal.markers.KMappedMarker
