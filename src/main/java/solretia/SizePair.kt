package solretia

internal data class SizePair(val first: Dimension, val second: Dimension) {
    companion object {
        /**
         * Both sides use EntryContent2.width, read once when the companion initializes.
         */
        val DEFAULT: SizePair = SizePair(EntryContent2.width, EntryContent2.width)
    }
}
