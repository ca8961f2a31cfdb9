package solretia

interface ValueMapper2<A, T> {

    /**
     * Turns func of type A plus an ImageRequest2 into a T.
     */
    fun map(func: A, param: ImageRequest2): T
}
