package solretia

/** Coil's image loader, under the name the code uses. */
typealias ModeProvider = coil.ImageLoader
