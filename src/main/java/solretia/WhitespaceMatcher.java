package solretia;

/**
 * Matches one character that trimming removes: the space and every control character below it
 * (code 32 or less).
 */
final class WhitespaceMatcher extends CharMatcher {

    @Override
    public int indexInRange(char[] sequence, int start, int offset, int length) {
        return sequence[start] <= 32 ? 1 : 0;
    }
}
