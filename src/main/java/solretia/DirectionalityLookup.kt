package solretia

object DirectionalityLookup {

    /**
     * All directionalities keyed by their numeric value, read anew on each access.
     */
    private val directionalityMap: Map<Int, CharDirectionality>
        get() = CharDirectionality.entries.associateBy { it.value }

    /**
     * Returns the directionality registered under the given value.
     */
    fun getDirectionality(directionality: Int): CharDirectionality {
        // An undefined value throws IllegalArgumentException instead of returning null, and the
        // message includes the rejected number.
        return directionalityMap[directionality]?: throw IllegalArgumentException("Directionality #$directionality is not defined.")
    }

}
