package solretia

class MatchGroups2(private val matcher: RegexMatchResult) : BaseGroupCollection(), ActionHandler2 {

    /**
     * groupCount excludes group 0, so a pattern with two groups gives size 3.
     */
    override val size: Int
        get() = matcher.unwrapMatch().groupCount() + 1

    // Group 0, the whole match, is always present.
    override fun isEmpty(): Boolean = false

    /**
     * Yields one entry per index, with null for groups absent from the match.
     */
    override fun iterator(): Iterator<MatchGroup?> =
        indices.asSequence()
            .map { getItem(it) }
            .iterator()

    override fun getItem(index: Int): MatchGroup? {
        val gw = toGroupRange(matcher.unwrapMatch(), index)
        // A negative start means the group took no part in the match.
        return if (gw.start >= 0) {
            val s = matcher.unwrapMatch().group(index)
            MatchGroup(s, gw)
        } else {
            null
        }
    }

    override fun resolve(name: String): MatchGroup? =
        InstanceHolder.provider.resolve(matcher.unwrapMatch(), name)
}
