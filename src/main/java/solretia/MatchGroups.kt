/*
 * Presents a match's capture groups as a read-only list of strings, with index 0 as the whole
 * match.
 */
package solretia

internal class MatchGroups(private val matcher: MatcherMatchResult) : AbstractList<String>() {

    fun indexOfString(element: String): Int {
        return super.indexOf(element)
    }

    fun lastIndexOfString(element: String): Int {
        return super.lastIndexOf(element)
    }

    fun containsString(element: String): Boolean {
        return super.contains(element)
    }

    /**
     * groupCount excludes group 0, hence the plus one; two groups give size 3.
     */
    override val size: Int
        get() = matcher.matchResult.groupCount() + 1

    override fun get(index: Int): String {
        // A group that did not take part in the match is returned as an empty string.
        return this.matcher.matchResult.group(index) ?: ""
    }
}
