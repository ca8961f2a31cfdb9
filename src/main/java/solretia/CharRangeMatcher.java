package solretia;

/**
 * Matches a range of characters, either in a char sequence or in a char array.
 */
public interface CharRangeMatcher {

	/**
	 * Both methods take the same index pair, so sequence input and array input are checked alike.
	 */
	boolean matchRange(CharSequence seq, int startIndex, int endIndex);
	boolean matchCharArray(char[] chunk, int startIndex, int endIndex);
}
