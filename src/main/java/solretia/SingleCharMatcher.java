/*
 * CharMatcher for one fixed character: indexInRange yields 1 when the char at index equals
 * expected and 0 otherwise, without reading begin or end.
 */
package solretia;

/**
 * An efficient matcher with only one character.
 */
public final class SingleCharMatcher extends CharMatcher {

    private final char expected;

    SingleCharMatcher(char expected) {
        this.expected = expected;
    }

    @Override
    public int indexInRange(char[] charArray, int index, int begin, int end) {
        // index must lie within charArray; otherwise the array access throws
        // ArrayIndexOutOfBoundsException.
        return expected == charArray[index] ? 1 : 0;
    }
}
