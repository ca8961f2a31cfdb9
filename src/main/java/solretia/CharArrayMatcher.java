package solretia;

import java.util.Arrays;

/**
 * Matches one character that is any of a set of characters (CharMatcher.anyOf). The set is copied
 * and sorted once, so later changes to the caller's array do not reach it.
 */
final class CharArrayMatcher extends CharMatcher {

    private final char[] chars;

    CharArrayMatcher(char[] chars) {
        this.chars = chars.clone();
        Arrays.sort(this.chars);
    }

    @Override
    public int indexInRange(char[] sequence, int start, int offset, int length) {
        return Arrays.binarySearch(chars, sequence[start]) >= 0 ? 1 : 0;
    }
}
