/*
 * Pairs a layout ConfigBundle3 with a typography QueryFilter, so the generated equality, hashing
 * and copy cover both values, and each omitted argument builds a new instance.
 */
package solretia

/**
 * Holds a [ConfigBundle3] and a [QueryFilter], each defaulting to a fresh instance.
 */
data class StyleConfig2(

    val layout: ConfigBundle3 = ConfigBundle3(),

    val typography: QueryFilter = QueryFilter()
) {
    /**
     * JvmField exposes ALL_FLAGS to Java as a static field on StyleConfig2, with no getter.
     */
    companion object {
        /**
         * Union of [LocalizedText.DEFAULT_INDEX] flags.
         */
        @JvmField
        val ALL_FLAGS =
            LocalizedText.DEFAULT_INDEX or
                    /**
                     * Since x or x equals x, every term repeats the same bits, so ALL_FLAGS is
                     * exactly LocalizedText.DEFAULT_INDEX; for example, 0b0101 stays 0b0101.
                     */
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX
    }
}
