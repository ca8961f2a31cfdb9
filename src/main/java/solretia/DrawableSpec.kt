package solretia

/** Coil's result of an image request (success or error), under the name the code uses. */
typealias DrawableSpec = coil.request.ImageResult
