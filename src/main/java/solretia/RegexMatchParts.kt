/*
 * Wraps a regex match and exposes its capture groups without the whole-match entry at index zero.
 */
package solretia

class RegexMatchParts(val match: MatchResult) {
    /**
     * For a pattern with two groups, groupValues has three entries, so the sublist from 1 to 3
     * holds only the two captures. Optional groups that did not match appear as empty strings.
     */
    val groups: List<String>
        get() = match.groupValues.subList(1, match.groupValues.size)

    private val group1: String
        get() = match.groupValues[1]

    private val group2: String
        get() = match.groupValues[2]

    private val group3: String
        get() = match.groupValues[3]

    private val group4: String
        get() = match.groupValues[4]

    private val group5: String
        get() = match.groupValues[5]

    private val group6: String
        get() = match.groupValues[6]

    private val group7: String
        get() = match.groupValues[7]

    private val group8: String
        get() = match.groupValues[8]

    private val group9: String
        get() = match.groupValues[9]

    private val group10: String
        get() = match.groupValues[10]
}
