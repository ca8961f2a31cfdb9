/*
 * Turns a Codabar text into a row of modules, true for bar and false for space. toBits first makes
 * sure the text has matching guard characters at both ends, adding 'A' on each side when there are
 * none. It then checks every inner character and sums the number of modules the row needs. Finally
 * it writes each character's seven elements from CodabarReader.CHAR_ENCODINGS, with a one-module
 * space between characters. The sizing pass and the writing pass must agree, because the array is
 * allocated once from the first.
 */
package solretia;

public final class CodabarEncoder extends OneDimensionalWriter {

    private static final char[] STARTEND_CHARS = {'A', 'B', 'C', 'D'};
    /**
     * Alternative guard letters; at the two ends they are encoded as 'A' to 'D' in the same order.
     */
    private static final char[] ALT_START_CHARS = {'T', 'N', '*', 'E'};
    private static final char[] EXTRA_CHARS = {'/', ':', '+', '.'};
    private static final char DEFAULT_GUARD = STARTEND_CHARS[0];

    /**
     * Texts of 0 or 1 characters skip the guard checks: "" becomes "AA" and "7" becomes "A7A".
     */
    @Override
    public boolean[] toBits(String contents) {
        // Verify input
        if (contents.length() < 2) {
            // Can't have a start/end guard, so tentatively add default guards
            contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Verify start/end guards.
            char firstChar = Character.toUpperCase(contents.charAt(0));
            char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));

            // Guards are compared upper-cased, so "a12b" passes. Both ends must come from the same
            // set, so "A12T" and "12A" throw, while text with no guard at either end gets 'A' on
            // both sides.
            boolean starts = CodabarReader.arrayContains(STARTEND_CHARS, firstChar);
            boolean ends = CodabarReader.arrayContains(STARTEND_CHARS, lastChar);
            boolean altStarts = CodabarReader.arrayContains(ALT_START_CHARS, firstChar);
            boolean altEnds = CodabarReader.arrayContains(ALT_START_CHARS, lastChar);

            if (starts) {
                if (!ends) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                } // else already has valid start/end
            } else if (altStarts) {
                if (!altEnds) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                } // else already has valid start/end
            } else {
                // Doesn't start with a guard
                if (ends || altEnds) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                } else {
                    // No start/end guards, so tentatively add default guards, subject to revision below
                    contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
                }
            }
        }

        // 20 covers the two guard characters. Each digit, '-' or '$' adds 9, each of '/', ':',
        // '+', '.' adds 10, and any other inner character throws, e.g. "A1A" gives 20 + 9 + 2 gaps
        // = 31.
        int resultLength = 20;
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodabarReader.arrayContains(EXTRA_CHARS, contents.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // One narrow space between each pair of adjacent characters.
        resultLength += contents.length() - 1;


        boolean[] result = new boolean[resultLength];
        int position = 0;
        for (int index = 0; index < contents.length(); index++) {
            char c = Character.toUpperCase(contents.charAt(index));
            if (index == 0 || index == contents.length() - 1) {
                // The start/end chars are not in the CodabarReader.ALPHABET.
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }
            int code = 0;
            for (int i = 0; i < CodabarReader.ALPHABET.length; i++) {
                // Found any, because I checked above.
                if (c == CodabarReader.ALPHABET[i]) {
                    code = CodabarReader.CHAR_ENCODINGS[i];
                    break;
                }
            }
            // Elements alternate bar, space, bar, starting with a bar, and code is read from bit 6
            // down. A 0 bit writes one module and flips. A 1 bit writes two: the first pass only
            // sets counter to 1, and the second flips.
            boolean color = true;
            int counter = 0;
            int bit = 0;
            while (bit < 7) { // A character consists of 7 digit.
                result[position] = color;
                position++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No gap after the last character, matching the length - 1 added above.
            if (index < contents.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
