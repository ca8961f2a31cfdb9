package solretia;

/**
 * Matches a range of a char sequence and builds a value of type {@code T}.
 */
public interface SequenceMatcher<T> {
	/**
	 * The metadata is passed with each range, not held by the matcher.
	 */
	boolean match(CharSequence charSequence, int start, int end, EmojiMetadata emojiMetaData);
	T build();
}
