package solretia

object DirectionalityLookup {

    /**
     * All directionalities keyed by their numeric value, read anew on each access.
     */
    private val directionalityMap: Map<Int, Directionality>
        get() = Directionality.directionalityMapDelegate().getValue() as Map<Int, Directionality>

    /**
     * Returns the directionality registered under the given value.
     */
    fun getDirectionality(directionality: Int): Directionality {
        // An undefined value throws IllegalArgumentException instead of returning null, and the
        // message includes the rejected number.
        return directionalityMap[directionality]?: throw IllegalArgumentException("Directionality #$directionality is not defined.")
    }

}
