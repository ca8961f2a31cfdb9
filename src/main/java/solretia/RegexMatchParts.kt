package solretia

class RegexMatchParts(val match: MatchResult2) {
    /**
     * Skips the element at index 0; an empty groups list makes subList throw here.
     */
    val groups: List<String>
        get() = match.groups.subList(1, match.groups.size)

    /**
     * The group getters read fixed indexes 1 to 10 and throw when fewer groups exist.
     */
    private val group1: String
        get() = match.groups[1]

    private val group2: String
        get() = match.groups[2]

    private val group3: String
        get() = match.groups[3]

    private val group4: String
        get() = match.groups[4]

    private val group5: String
        get() = match.groups[5]

    private val group6: String
        get() = match.groups[6]

    private val group7: String
        get() = match.groups[7]

    private val group8: String
        get() = match.groups[8]

    private val group9: String
        get() = match.groups[9]

    private val group10: String
        get() = match.groups[10]
}
