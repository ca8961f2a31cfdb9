package solretia

import coil.size.Dimension

data class SizePair(val first: Dimension, val second: Dimension) {
    companion object {
        /**
         * Both sides Undefined: the image keeps its original size.
         */
        val DEFAULT: SizePair = SizePair(Dimension.Undefined, Dimension.Undefined)
    }
}
