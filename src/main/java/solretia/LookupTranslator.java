/*
 * Translates one position of a character sequence by the longest match against a fixed table. The
 * constructor loads the pairs into a map, records each key's first char and tracks the shortest
 * and longest key. translate filters on the first char, then tries prefixes from the longest
 * possible length down to the shortest. It writes the replacement of the first hit and returns how
 * many input chars were consumed.
 */
package solretia;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

@Deprecated
public class LookupTranslator extends CharSequenceTranslator {

    private final HashMap<String, String> lookup;
    /**
     * Holds the first char of every key; a char outside this set returns 0 without any map lookup.
     */
    private final HashSet<Character> prefixes;
    private final int maxLength;
    private final int minLength;

    public LookupTranslator(final CharSequence[]... lookup) {
        this.lookup = new HashMap<>();
        this.prefixes = new HashSet<>();
        int currentMin = Integer.MAX_VALUE;
        int currentMax = 0;
        if (lookup != null) {
            for (final CharSequence[] seq : lookup) {
                // Each entry needs at least two elements and a non-empty key; a repeated key keeps
                // the later replacement.
                this.lookup.put(seq[0].toString(), seq[1].toString());
                this.prefixes.add(seq[0].charAt(0));
                final int len = seq[0].length();
                if (len < currentMin) {
                    currentMin = len;
                }
                if (len > currentMax) {
                    currentMax = len;
                }
            }
        }
        // With no pairs, minLength stays Integer.MAX_VALUE and maxLength 0. prefixes is then
        // empty, so translate never reaches these values.
        this.minLength = currentMin;
        this.maxLength = currentMax;
    }

    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        if (prefixes.contains(input.charAt(index))) {
            final int max = maxLength;
            int end = max;
            // Clamps so the substring stays inside the input: input "ab&" at index 2 with
            // maxLength 5 gives end 1.
            if (index + max > input.length()) {
                end = input.length() - index;
            }
            // Longest first: with keys "&" and "&amp;", input "&amp;x" at 0 matches the 5-char key
            // and returns 5.
            for (int i = end; i >= minLength; i--) {
                final CharSequence subSeq = input.subSequence(index, index + i);
                final String result = lookup.get(subSeq.toString());

                if (result != null) {
                    out.write(result);
                    return i;
                }
            }
        }
        return 0;
    }
}
