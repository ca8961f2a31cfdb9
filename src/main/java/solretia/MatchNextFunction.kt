/*
 * Advances a regex match to the next match in the same input, or to null after the last one.
 */
package solretia

private object MatchNextFunction : (MatchResult) -> MatchResult? {
    override fun invoke(result: MatchResult): MatchResult? {
        return result.next()
    }
}
