/*
 * Holds fixed four-byte tag constants and picks a separator string for a tag. The private
 * constructor leaves only static use.
 */
package solretia;

import java.util.Arrays;

public class MarkerSelector {
    public final static int PREFIX_LENGTH = 24;

    public final static int tagDelimiterE = 34;

    static final byte[] tagDelimiterA = {48, 49, 53, 0};  // "015"
    static final byte[] tagHeader = {48, 49, 48, 0};      // "010"
    static final byte[] tagDelimiterB = {48, 48, 57, 0};  // "009"
    static final byte[] tagDelimiterC = {48, 48, 53, 0};  // "005"
    static final byte[] tagDelimiterD = {48, 48, 49, 0};  // "001"
    static final byte[] tagDelimiterE_ = {48, 48, 49, 0}; // "001"
    static final byte[] tagDelimiterF = {48, 48, 50, 0};  // "002"

    private MarkerSelector() {
    }

    /**
     * Compares by content with Arrays.equals, so tagDelimiterD, tagDelimiterC and tagDelimiterE_
     * (whose bytes equal tagDelimiterD's) give ":". Any other array, including null, gives "!".
     */
    static String markerFor(byte[] tag) {
        if (Arrays.equals(tag, MarkerSelector.tagDelimiterD)) {
            return ":";
        } else {
            return (Arrays.equals(tag, MarkerSelector.tagDelimiterC) ? ":" : "!");
        }
    }
}
