/*
 * Wraps a java.util.regex Matcher positioned on one match and exposes that match's range, text and
 * groups through MatchResult2. Group values are built on first request and then cached. next
 * starts a fresh matcher over the same input to find the following match.
 */
package solretia

import java.util.regex.MatchResult
import java.util.regex.Matcher

class RegexMatchResult(
    private val matcher: Matcher,
    private val input: CharSequence
) : MatchResult2 {

    private val groups = MatchGroups2(this)
    /**
     * Null until values is first called, after which it holds the cached list.
     */
    private var groupValues: List<String>? = null

    override fun parts(): RegexMatchParts {
        return MatchResultDefaults.parts(this)
    }

    private fun matchResult(): MatchResult {
        return matcher
    }

    override fun range(): IntRange {
        return toRange(matchResult())
    }

    override fun value(): String {
        return matchResult().group()
    }

    override fun items(): ItemCollection {
        return groups
    }

    override fun values(): List<String> {
        if (groupValues == null) {
            groupValues = MatchGroups(this)
        }
        return groupValues!!
    }

    override fun next(): MatchResult2? {
        // Step past an empty match so the next search makes progress
        val nextIndex =
            matchResult().end() + (if (matchResult().end() == matchResult().start()) 1 else 0)
        // Example: an empty match at the end of a 3-character input gives nextIndex 4, which
        // exceeds the length, so next returns null; an index of exactly 3 still runs a search,
        // because an empty match can occur at the end.
        return if (nextIndex <= input.length) {
            // A new matcher is created instead of reusing this one, so this result's matcher keeps
            // its current match for range, value and groups.
            findAt(
                matcher = matcher.pattern().matcher(input),
                index = nextIndex,
                input = input
            )
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun unwrapMatch(match: RegexMatchResult): MatchResult = match.matchResult()
    }

}
