package solretia;

/** Matches nothing (CharMatcher.none()). */
final class EmptyMatcher extends CharMatcher {

    @Override
    public int indexInRange(char[] sequence, int start, int offset, int length) {
        return 0;
    }
}
