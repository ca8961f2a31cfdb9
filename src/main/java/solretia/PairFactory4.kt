package solretia

object PairFactory4 : PairCreator {
    /**
     * Creates a new pair.
     *
     * @param a the first element
     * @param b the second element
     * @return the pair
     */
    public override fun createPair(a: Any?, b: Any?): Pair<Any?, Any?> {
        // Builds a new Pair on every call; both elements may be null.
        return Pair(a, b)
    }
}
