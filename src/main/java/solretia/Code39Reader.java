/*
 * Decodes one scanned row of a barcode whose characters are each six alternating bar and space
 * widths. findStartPattern locates the '*' frame, decodeRow reads characters until the next '*',
 * verifyChecksums checks the last two characters, and decodeExtended expands the 'a' to 'd' shift
 * pairs. The counters and decodedChars buffers are instance fields reused by every call, so one
 * instance must not decode two rows at once. The result holds the text and two points on row rc,
 * at the centre of the start pattern and of the stop character.
 */
package solretia;

import java.util.Arrays;
import java.util.Map;

/**
 * <p>Decodes a row of a one-dimensional barcode framed by '*' start and stop characters,
 * verifies its two check characters and expands the shift pairs starting with 'a' to 'd'.</p>
 */
public final class Code39Reader extends BaseReader {

  /**
   * A character's index here is its checksum value; the 47 characters before '*' are the only
   * possible check results, and the order must stay parallel to CHARACTER_ENCODINGS.
   */
  static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

  private static final char[] ALPHABET = ALPHABET_STRING.toCharArray();
  private static final char ASTERISK = '*';

  /**
   * Each entry is a 9-bit pattern from toPatternBits, with a 1 per bar module and a 0 per space
   * module; for example 276 is 100010100, widths 1,3,1,1,1,2 for '0'.
   */
  static final int[] CHARACTER_ENCODINGS = {
      276, 328, 324, 322, 296, 292, 290, 336, 274, 266, // 0-9
      424, 420, 418, 404, 402, 394, 360, 356, 354, 308, // A-J
      282, 344, 332, 326, 300, 278, 436, 434, 428, 422, // K-T
      406, 410, 364, 358, 310, 314, 302, 468, 466, 458, // U-$
      366, 374, 430, 294, 474, 470, 306, 350            // /-*
  };

  /**
   * Entry 47 is '*', the start and stop character.
   */
  private static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[47];

  private final StringBuilder decodedChars;
  /**
   * Holds the six run widths of the character being measured; findStartPattern and decodeRow both
   * overwrite it.
   */
  private final int[] counters;

  public Code39Reader() {
    decodedChars = new StringBuilder(20);
    counters = new int[6];
  }

  @Override
  public DecodedResult decodeRow(int rc,
                           BitVector row,
                           Map<DecodeHintType,?> hints)
      throws FormatException, LightweightException2, CachedException {

    // start[0] is the first pixel of the start pattern and start[1] the pixel just after it;
    // decoding begins at the next bar.
    int[] start = findStartPattern(row);
    int nextStart = row.nextSetBit(start[1]);
    int end = row.getBitCount();

    int[] theCounters = counters;
    Arrays.fill(theCounters, 0);
    StringBuilder result = decodedChars;
    result.setLength(0);

    char decodedChar;
    int lastStart;
    int lps;
    // Each pass measures six runs, decodes them and jumps past their total width to the next bar;
    // the stop '*' ends the loop and is appended first, then removed below.
    do {
      recordPattern(row, nextStart, theCounters);
      int pattern = toPatternBits(theCounters);
      if (pattern < 0) {
        throw FormatException.getInstance();
      }
      decodedChar = lookupChar(pattern);
      result.append(decodedChar);
      lastStart = nextStart;
      lps = 0;
      for (int counter : theCounters) {
        lps += counter;
      }
      nextStart = row.nextSetBit(nextStart + lps);
    } while (decodedChar != ASTERISK);
    result.deleteCharAt(result.length() - 1); // remove asterisk

    // Should be at least one more black module
    if (nextStart == end || !row.get(nextStart)) {
      throw FormatException.getInstance();
    }

    if (result.length() < 2) {
      // false positive -- need at least 2 checksum digits
      throw FormatException.getInstance();
    }

    // The check runs while the two check characters are still at the end of the text.
    verifyChecksums(result);
    // Remove checksums
    result.setLength(result.length() - 2);

    String resultString = decodeExtended(result);

    float left = (start[1] + start[0]) / 2.0f;
    // Centre of the stop character, found from where it began plus half its measured width.
    float right = lastStart + lps / 2.0f;

    return new DecodedResult(
        resultString,
        null,
        new FloatPoint[]{new FloatPoint(left, (float) rc), new FloatPoint(right, (float) rc)},
        BarcodeFormat.CODE_93);
  }

  /**
   * Slides a six-run window along the row, starting with a bar; when it is full and does not match
   * '*', the first bar and space are dropped, patternStart moves past them and the remaining four
   * runs shift down. Throws if the row ends without a match.
   */
  private int[] findStartPattern(BitVector row) throws FormatException {
    int end = row.getBitCount();
    int nextStart = row.nextSetBit(0);
    Arrays.fill(counters, 0);
    int[] theCounters = counters;
    int patternStart = nextStart;
    boolean isWhite = false;
    int patternLength = theCounters.length;
    int counterPosition = 0;

    for (int i = nextStart; i < end; i++) {
      if (row.get(i) != isWhite) {
        theCounters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          if (toPatternBits(theCounters) == ASTERISK_ENCODING) {
            return new int[] { patternStart, i };
          }
          patternStart += theCounters[0] + theCounters[1];
          System.arraycopy(theCounters, 2, theCounters, 0, counterPosition - 1);
          theCounters[counterPosition - 1] = 0;
          theCounters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        theCounters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }

    throw FormatException.getInstance();
  }

  /**
   * Scales each width to modules out of 9, so widths 2,6,2,2,2,4 (total 18) give 1,3,1,1,1,2 and
   * the value 276. A width that rounds to 0 or above 4 gives -1; all-zero counters give 0/0, which
   * Math.round turns into 0, so they are rejected too.
   */
  private static int toPatternBits(int[] counters) {
    int total = 0;
    for (int counter : counters) {
      total += counter;
    }
    int pattern = 0;
    for (int i = 0, patLen = counters.length; i < patLen; i++) {
      int patternBit = Math.round(9.0f * counters[i] / total);
      if (patternBit <= 0 || patternBit > 4) {
        return -1;
      }
      // Even indices are bars, emitted as ones; odd indices are spaces, shifted in as zeros.
      if ((i & 0x01) == 0) {
        for (int j = 0; j < patternBit; j++) {
          pattern = (pattern << 1) | 0x01;
        }
      } else {
        pattern <<= patternBit;
      }
    }
    // The bit count may differ from 9, but every table entry lies between 256 and 511, so such a
    // value matches nothing in lookupChar.
    return pattern;
  }

  private static char lookupChar(int pattern) throws FormatException {
    // Linear search; the matching index selects the character from ALPHABET.
    for (int pos = 0, length = CHARACTER_ENCODINGS.length; pos < length; pos++) {
      if (CHARACTER_ENCODINGS[pos] == pattern) {
        return ALPHABET[pos];
      }
    }
    throw FormatException.getInstance();
  }


  private static String decodeExtended(CharSequence encoded) throws CachedException {
    int length = encoded.length();
    StringBuilder decoded = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      char c = encoded.charAt(i);
      if (c >= 'a' && c <= 'd') {
        // A shift character in the last position has no partner to combine with.
        if (i >= length - 1) {
          throw CachedException.getInstance();
        }
        char k2; // k2 is the character the pair stands for
        // Pre-increment consumes the partner, so the loop does not also append it on its own.
        char next = encoded.charAt(++i);
        switch (c) {
          case 'd':
            // dA to dZ map to a to z
            if (next < 'A' || next > 'Z') {
              throw CachedException.getInstance();
            }
            k2 = (char) (next + 32);
            break;
          case 'a':
            // aA to aZ map to control codes 1 to 26
            if (next < 'A' || next > 'Z') {
              throw CachedException.getInstance();
            }
            k2 = (char) (next - 64);
            break;
          case 'b':
            if (next >= 'A' && next <= 'E') {
              // bA to bE map to control codes ESC to US
              k2 = (char) (next - 38);
            } else if (next >= 'F' && next <= 'J') {
              // bF to bJ map to ; < = > ?
              k2 = (char) (next - 11);
            } else if (next >= 'K' && next <= 'O') {
              // bK to bO map to [ \ ] ^ _
              k2 = (char) (next + 16);
            } else if (next >= 'P' && next <= 'S') {
              // bP to bS map to { | } ~
              k2 = (char) (next + 43);
            } else if (next >= 'T' && next <= 'Z') {
              // bT to bZ all map to DEL (127)
              k2 = 127;
            } else {
              throw CachedException.getInstance();
            }
            break;
          case 'c':
            // cA to cO map to ! to / and cZ maps to :
            if (next >= 'A' && next <= 'O') {
              k2 = (char) (next - 32);
            } else if (next == 'Z') {
              k2 = ':';
            } else {
              throw CachedException.getInstance();
            }
            break;
          default:
            // Not reachable
            k2 = 0;
        }
        decoded.append(k2);
      } else {
        decoded.append(c);
      }
    }
    return decoded.toString();
  }

  /**
   * The first check character covers all data; the second covers the data plus the first check
   * character, with a shorter weight cycle.
   */
  private static void verifyChecksums(CharSequence encoded) throws LightweightException2 {
    int length = encoded.length();
    verifyChecksum(encoded, length - 2, 20);
    verifyChecksum(encoded, length - 1, 15);
  }


  /**
   * Weights start at 1 for the character just left of checkPosition and rise toward the start,
   * resetting after weightCap. For "AB": B(11)*1 + A(10)*2 = 31, giving 'V'; then "ABV": 31*1 +
   * 11*2 + 10*3 = 83, 83 % 47 = 36, giving '-', so "ABV-" passes.
   */
  private static void verifyChecksum(CharSequence encoded, int checkPosition, int weightCap)
      throws LightweightException2 {
    int weight = 1;
    int total = 0;
    for (int i = checkPosition - 1; i >= 0; i--) {
      total += weight * ALPHABET_STRING.indexOf(encoded.charAt(i));
      if (++weight > weightCap) {
        weight = 1;
      }
    }
    if (encoded.charAt(checkPosition) != ALPHABET[total % 47]) {
      throw LightweightException2.getInstance();
    }
  }

}
