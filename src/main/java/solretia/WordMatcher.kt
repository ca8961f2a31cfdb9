package solretia

class WordMatcher(
    private val words: List<String>,
    private val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    /**
     * Tìm từ đầu tiên xuất hiện trong text.
     * @return Pair(vị trí bắt đầu, độ dài từ)
     */
    fun findFirstMatch(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // Searches from startIndex for whichever of the words occurs first.
        val result = CharSequenceBase.findMatch(text, words, startIndex, ignoreCase, false)
        // Converts the match to (start, length), e.g. "cat" found at 4 gives (4, 3). No match
        // gives null.
        return result?.let { (index, matchedWord) ->
            PairFactory8.create(index, matchedWord.length)
        }
    }

    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? = findFirstMatch(text, startIndex)
}
