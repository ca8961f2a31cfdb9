package solretia;

/**
 * Matches a whole string at the position (CharMatcher.noneOf): the result is the string's length
 * when every character matches and the string fits before the end, else 0.
 */
final class StringSequenceMatcher extends CharMatcher {

    private final char[] chars;

    StringSequenceMatcher(String sequence) {
        this.chars = sequence.toCharArray();
    }

    @Override
    public int indexInRange(char[] sequence, int start, int offset, int length) {
        int len = chars.length;
        if (start + len > length) {
            return 0;
        }
        for (int i = 0; i < len; i++) {
            if (chars[i] != sequence[start + i]) {
                return 0;
            }
        }
        return len;
    }
}
