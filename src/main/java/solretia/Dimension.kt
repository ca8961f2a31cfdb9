package solretia

/**
 * One side of a SizePair: a fixed number of pixels (PixelDimension) or Undefined, where the image
 * keeps its own size.
 */
sealed class Dimension {
    object Undefined : Dimension()
}
