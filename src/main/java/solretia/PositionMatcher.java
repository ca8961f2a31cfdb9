package solretia;

public class PositionMatcher implements SequenceMatcher<PositionMatcher> {
    private final int position;
    public int matchStart;
    public int matchEnd;

    PositionMatcher(int position) {
        // -1 means no range has covered the position yet.
        this.matchStart = -1;
        this.matchEnd = -1;
        this.position = position;
    }

    // Records the range covering the position and stops; keeps going while the range ends before it.
    @Override
    public boolean match(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        // Ranges are half-open. With position 5, [3,7) is recorded and stops the scan, [0,3)
        // continues, and [6,9) stops without recording.
        if (start <= this.position && this.position < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        } else {
            return end <= this.position;
        }
    }

    @Override
    public PositionMatcher build() {
        return this;
    }
}
