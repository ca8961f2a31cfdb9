package solretia

/** Coil's request builder (data, target, crossfade, placeholder, error, build), under the name the code uses. */
typealias CardEvent2 = coil.request.ImageRequest.Builder
