package solretia;

/**
 * One emoji of the metadata table: its codepoint sequence, whether it shows as emoji by default,
 * and whether a text matcher has matched it.
 */
public class EmojiMetadata {
    private final int[] codepoints;
    private final boolean defaultEmoji;
    private boolean matched;

    public EmojiMetadata(int[] codepoints, boolean defaultEmoji) {
        this.codepoints = codepoints;
        this.defaultEmoji = defaultEmoji;
    }

    public int getCodepointAt(int index) {
        return codepoints[index];
    }

    public boolean isDefaultEmoji() {
        return defaultEmoji;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }
}
