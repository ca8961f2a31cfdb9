/*
 * Decodes one row of a Codabar barcode. countRuns turns the bit row into alternating run lengths
 * in counters. findStartIndex then finds a start letter A-D with enough quiet space before it, and
 * decodeDigit classifies each 7-element window as an ALPHABET index. verifyPattern re-checks every
 * decoded character against width ranges derived from the whole symbol. result and counters are
 * instance state that each decodeRow call resets and reuses, so one instance cannot decode two
 * rows at the same time.
 */
package solretia;

import java.util.Arrays;
import java.util.Map;

public final class CodabarReader extends BaseReader {

    private static final String ALPHABET_STRING = "0123456789-$:/.+ABCD";
    static final char[] ALPHABET = ALPHABET_STRING.toCharArray();

    /**
     * Each entry is a 7-bit pattern with one bit per element (bar, space, bar, and so on), element
     * 0 in bit 6, where a set bit means wide; for example 0x003 marks only the last two elements
     * of '0' as wide.
     */
    static final int[] CHAR_ENCODINGS = {
            0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048, // 0-9
            0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E  // -$:/.+ABCD
    };
    private static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
    /**
     * verifyPattern uses these two constants for the upper bound of wide elements: twice the wide
     * sum plus 1.5, divided by the number of wide elements.
     */
    private static final float MAX_ACCEPTABLE = 2.0F;
    private static final float PADDING = 1.5F;
    private static final int MAX_MODULE_WIDTH = 3;

    private final StringBuilder result;

    /**
     * Holds run lengths starting with a white run, with counterLength of them valid; addCounter
     * doubles the array when it fills.
     */
    private int[] counters;
    private int counterLength;

    public CodabarReader() {
        result = new StringBuilder(20);
        counters = new int[80];
        counterLength = 0;
    }

    @Override
    public DecodedResult decodeRow(int rowNumber, BitVector row, Map<DecodeHintType, ?> hints) throws FormatException {

        // Zeroing removes run lengths left over from a previous row.
        Arrays.fill(counters, 0);
        countRuns(row);

        int startOffset = findStartIndex();

        result.setLength(0);

        // Each character spans 8 runs, its 7 elements plus the gap after it, which is why the
        // position advances by 8.
        int nextStart = startOffset;
        int decodedChar;
        do {
            decodedChar = decodeDigit(nextStart);
            if (decodedChar == -1) {
                throw FormatException.getInstance();
            }
            result.append((char) decodedChar);
            nextStart += 8;
            // A start/stop letter seen after the first character ends the symbol, and the first
            // character itself never ends it.
            if (result.length() > 1 && contains(START_END_CHARS, ALPHABET[decodedChar])) {
                break;
            }
        } while (nextStart < counterLength); // no fixed end pattern so keep on reading while data is available

        // Look for whitespace after pattern:
        int runningCount = 0;
        // Offsets -8 to -2 from nextStart sum the last character's 7 elements, while
        // counters[nextStart - 1] is the space after it.
        for (int i = -8; i < -1; i++) {
            runningCount += counters[nextStart + i];
        }
        int lastPatternSize = counters[nextStart - 1];

        // If something follows the last character, the whitespace after it must be
        // at least half the width of that character.
        if (nextStart < counterLength) {
            // Integer halving applies here; for example, a final character 28 wide needs a
            // following space of at least 14.
            if (lastPatternSize < runningCount / 2) {
                throw FormatException.getInstance();
            }
        }

        // Runs while result still holds table indexes, because verifyPattern looks them up in
        // CHAR_ENCODINGS.
        verifyPattern(startOffset);

        // Translate character table offsets to actual characters.
        for (int i = 0; i < result.length(); i++) {
            // Each stored char is an index into ALPHABET and is replaced by the character it
            // names.
            result.setCharAt(i, ALPHABET[result.charAt(i)]);
        }
        // Ensure a valid start and end character
        char startchar = result.charAt(0);
        if (!contains(START_END_CHARS, startchar)) {
            throw FormatException.getInstance();
        }
        char endchar = result.charAt(result.length() - 1);
        if (!contains(START_END_CHARS, endchar)) {
            throw FormatException.getInstance();
        }

        // remove stop/start characters character and check if a long enough string is contained
        if (result.length() <= 3) {
            // A length of 4 is the minimum accepted: a start letter, two data characters and a
            // stop letter.
            throw FormatException.getInstance();
        }

        // Without the RETURN_CODABAR_START_END hint, or with null hints, the start and stop
        // letters are stripped.
        if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
            result.deleteCharAt(result.length() - 1);
            result.deleteCharAt(0);
        }

        // left is the total width of all runs before the start character; the second loop extends
        // the sum to the end of the last character, leaving out the trailing space at nextStart -
        // 1.
        int runningCount2 = 0;
        for (int i = 0; i < startOffset; i++) {
            runningCount2 += counters[i];
        }
        float left = (float) runningCount2;
        for (int i = startOffset; i < nextStart - 1; i++) {
            runningCount2 += counters[i];
        }
        String resultString = result.toString();
        FloatPoint[] resultPoints = new FloatPoint[]{new FloatPoint(left, (float) rowNumber),
                new FloatPoint((float) runningCount2, (float) rowNumber)};
        return new DecodedResult(resultString, null, resultPoints, BarcodeFormat.CODABAR);
    }

    /**
     * The first pass sums widths and counts in four groups (narrow bar, narrow space, wide bar,
     * wide space). The second pass rejects the row if any element falls outside its group's range.
     */
    private void verifyPattern(int startOffset) throws FormatException {
        int e = result.length() - 1;

        // Index: bit 0 set for spaces, bit 1 set for wide elements
        int[] e2ASsum = {0, 0, 0, 0};
        // The element counts turn the sums into averages when the thresholds are set.
        int[] asEncounteredCount = {0, 0, 0, 0};

        int nextStart = startOffset;
        for (int i = 0; i <= e; ++i) {
            int pattern = CHAR_ENCODINGS[result.charAt(i)];
            // j runs from 6 down to 0 while the pattern shifts right, so the lowest bit pairs with
            // the last element; odd j are spaces.
            for (int j = 6; j >= 0; --j) {
                int lookUpMapIndex = (j & 1) + ((pattern & 1) << 1);
                e2ASsum[lookUpMapIndex] += counters[nextStart + j];
                asEncounteredCount[lookUpMapIndex]++;
                pattern >>= 1;
            }
            if (i == e) {
                break;
            }
            nextStart += 8;
        }

        // Initialize the threshold-map arrays
        float[] upperEIndices = new float[4];
        float[] lowerASIndices = new float[4];
        // For narrow groups the range runs from 0 to the midpoint of the narrow and wide averages,
        // and wide groups start at that midpoint. For example, narrow bars averaging 2 and ten
        // wide bars summing 60 give a narrow range of 0-4 and a wide range of 4-12.15.
        for (int i = 0; i < 2; ++i) {
            lowerASIndices[i] = 0.0f;
            float largestAverageAS = (float) e2ASsum[i] / asEncounteredCount[i];
            float largestAverageE = (float) e2ASsum[i + 2] / asEncounteredCount[i + 2];
            upperEIndices[i] = (largestAverageAS + largestAverageE) / 2.0F;
            lowerASIndices[i + 2] = upperEIndices[i];
            upperEIndices[i + 2] = (e2ASsum[i + 2] * MAX_ACCEPTABLE + PADDING) / asEncounteredCount[i + 2];
        }

        // Analyze the right pattern based on the obtained thresholds
        nextStart = startOffset;
        for (int i = 0; i <= e; ++i) {
            int pattern = CHAR_ENCODINGS[result.charAt(i)];
            for (int j = 6; j >= 0; --j) {
                int lookUpMapIndex = (j & 1) + ((pattern & 1) << 1);
                float size = counters[nextStart + j];
                if (size < lowerASIndices[lookUpMapIndex]
                        || size > upperEIndices[lookUpMapIndex]) {
                    throw FormatException.getInstance();
                }
                pattern >>= 1;
            }
            nextStart += 8;
        }
    }

    /**
     * Counting starts at the first clear bit, so counters[0] is white and bars sit at odd indexes.
     */
    private void countRuns(BitVector row) throws FormatException {
        counterLength = 0;
        // Start from the first white bit.
        int i = row.nextClearBit(0);
        int end = row.getBitCount();
        // A row with no clear bit has no runs to decode and is rejected.
        if (i >= end) {
            throw FormatException.getInstance();
        }
        boolean isWhite = true;
        int count = 0;

        while (i < end) {
            // get is true for a set bit, so this comparison holds while the bit still has the
            // current run's colour, and a colour change closes the run.
            if (row.get(i) != isWhite) {
                count++;
            } else {
                addCounter(count);
                count = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // The last run is recorded even though no colour change closed it.
        addCounter(count);
    }

    private void addCounter(int count) {
        counters[counterLength] = count;
        counterLength++;
        // The array grows as soon as it fills, so counters[counterLength] is always writable on
        // the next call.
        if (counterLength >= counters.length) {
            int[] temp = new int[counterLength << 1];
            System.arraycopy(counters, 0, temp, 0, counterLength);
            counters = temp;
        }
    }

    private int findStartIndex() throws FormatException {
        // Only odd indexes are tried because those are where bar runs begin.
        for (int i = 1; i < counterLength; i += 2) {
            int charOffset = decodeDigit(i);
            if (charOffset != -1 && contains(START_END_CHARS, ALPHABET[charOffset])) {
                // Look for whitespace before start pattern, >= 50% of width of start pattern
                // We make an exception if the whitespace is the first element.
                int patternSize = 0;
                for (int j = i; j < i + 7; j++) {
                    patternSize += counters[j];
                }
                // For example, a start pattern 20 wide needs a preceding space of at least 10,
                // unless it begins at index 1 after the leading white run.
                if (i == 1 || counters[i - 1] >= patternSize / 2) {
                    return i;
                }
            }
        }
        throw FormatException.getInstance();
    }

    /**
     * Delegates to contains, with the same false result for a null array.
     */
    static boolean arrayContains(char[] array, char key) {
        return contains(array, key);
    }

    static boolean contains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }

    // Returns -1 on failure instead of throwing.
    private int decodeDigit(int i) {
        // Each element is classed as wide or narrow against the midpoint of the smallest and
        // largest widths, computed separately for bars at even offsets and spaces at odd offsets;
        // for example, bars 2, 2, 6, 2 give a threshold of 4.
        int mostAverageSize = Integer.MAX_VALUE;
        int mostAverageSpacings = Integer.MAX_VALUE;
        int leastAverageSize = 0;
        int leastAverageSpaces = 0;

        int end = i + 7;
        // Index i + 7 must exist, meaning the 7 elements plus the run after them.
        if (end >= counterLength) {
            return -1;
        }

        int[] theCounters = counters;
        for (int j = i; j < end; j += 2) {
            int currentCounter = theCounters[j];
            if (currentCounter < mostAverageSize) {
                mostAverageSize = currentCounter;
            }
            if (currentCounter > leastAverageSize) {
                leastAverageSize = currentCounter;
            }
        }

        mostAverageSize = (mostAverageSize + leastAverageSize) / 2;

        for (int j = i + 1; j < end; j += 2) {
            int currentCounter = theCounters[j];
            if (currentCounter < mostAverageSpacings) {
                mostAverageSpacings = currentCounter;
            }
            if (currentCounter > leastAverageSpaces) {
                leastAverageSpaces = currentCounter;
            }
        }

        mostAverageSpacings = (mostAverageSpacings + leastAverageSpaces) / 2;

        // Calculate the binary representation we have found.
        int pattern = 0;
        // The mask starts one bit above bit 6 and is shifted before each test, so element 0 maps
        // to bit 6 and element 6 to bit 0, matching CHAR_ENCODINGS.
        int mask = 0b10000000;
        for (int j = 0; j < 7; j++) {
            int threshold = (j & 1) == 0 ? mostAverageSize : mostAverageSpacings;
            mask >>= 1;
            // The comparison is strict, so when all bars are equal the threshold equals that width
            // and none counts as wide.
            if (theCounters[i + j] > threshold) {
                pattern |= mask;
            }
        }

        // Check the pattern against all CHAR_ENCODINGS
        for (int k = 0; k < CHAR_ENCODINGS.length; k++) {
            if (CHAR_ENCODINGS[k] == pattern) {
                return k;
            }
        }
        return -1;
    }
}
