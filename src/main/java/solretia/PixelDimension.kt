package solretia

/** A side of a SizePair fixed to px pixels. */
data class PixelDimension(val px: Int) : Dimension()
