package solretia

/** Kotlin's pair constructor under the name that its callers use. */
object PairFactory8 {
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}
