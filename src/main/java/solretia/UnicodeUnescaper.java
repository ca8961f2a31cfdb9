/*
 * Translates one Java-style Unicode escape at a given position of a CharSequence into its
 * character and reports how many input chars it consumed. An escape is a backslash, one or more
 * 'u' chars, an optional '+', then exactly four hex digits. Input that does not start with
 * backslash and 'u' gets no output and a return of 0. Malformed or truncated escapes raise
 * IllegalArgumentException instead of being copied through.
 */
package solretia;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class UnicodeUnescaper extends CharSequenceTranslator {

  /**
   * Precondition: index must be a valid position in input, because charAt(index) is read before
   * any length check.
   */
  @Override
  public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
    // Both the backslash and the following 'u' are required; the index + 1 check stops a trailing
    // lone backslash from reading past the end.
    if(input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
      // consume optional additional 'u' chars
      int i = 2;
      // i counts the chars consumed so far: 2 for the backslash and first 'u', plus one for each
      // extra 'u'.
      while (index + i < input.length() && input.charAt(index + i) == 'u') {
        i++;
      }

      // At most one '+' is skipped, and only directly after the run of 'u' chars.
      if(index + i < input.length() && input.charAt(index + i) == '+') {
        i++;
      }

      // Four chars must remain after the prefix. For a backslash, 'u' and '0041' at index 0, i = 2
      // and 0 + 2 + 4 = 6 fits a length of 6; with 'uu+' before '00e9', i reaches 4 and 8 chars
      // are needed.
      if(index + i + 4 <= input.length()) {
        // Get 4 hex digits
        final CharSequence unicode = input.subSequence(index + i, index + i + 4);

        // Only a NumberFormatException from the parse is caught; an IOException from out.write
        // propagates to the caller.
        try {
          // Base-16 parse of the four chars: '0041' gives 65, so 'A' is written.
          final int value = Integer.parseInt(unicode.toString(), 16);
          out.write((char) value);
        } catch (final NumberFormatException nfe) {
          // Builds the error message from XOR-derived chars, then appends the four offending chars
          // and keeps the NumberFormatException as the cause.
          final char[] message = new char[31];
          message[26] = (char) (0x7f2f ^ 0x7f43);
          message[29] = (char) (message[26] ^ 0x56);
          message[4] = (char) (message[26] ^ 0);
          message[0] = (char) (message[29] ^ 0x6f);
          message[22] = (char) (message[29] ^ 0x5f);
          message[19] = (char) (message[4] ^ 0xf);
          message[14] = (char) (message[4] ^ 9);
          message[11] = (char) (message[14] ^ 4);
          message[28] = (char) (message[11] ^ 4);
          message[18] = (char) (message[0] ^ 0x3c);
          message[10] = (char) (message[0] ^ 0x25);
          message[6] = (char) (message[0] ^ 0x75);
          message[3] = (char) (message[0] ^ 0x37);
          message[12] = (char) (message[26] ^ 0x1e);
          message[1] = (char) (message[6] ^ 0x4e);
          message[16] = (char) (message[14] ^ 0x10);
          message[30] = (char) (message[0] ^ 0x75);
          message[21] = (char) (message[19] ^ 7);
          message[5] = (char) (message[0] ^ 0x30);
          message[24] = (char) (message[30] ^ 0x56);
          message[27] = (char) (message[12] ^ 7);
          message[7] = (char) (message[27] ^ 1);
          message[15] = (char) (message[19] ^ 0x43);
          message[13] = (char) (message[21] ^ 0x17);
          message[20] = (char) (message[14] ^ 0xa);
          message[2] = (char) (message[3] ^ 3);
          message[9] = (char) (message[4] ^ 0x4c);
          message[23] = (char) (message[26] ^ 0x4c);
          message[25] = (char) (message[16] ^ 0x14);
          message[8] = (char) (message[6] ^ 0x4f);
          message[17] = (char) (message[5] ^ 0xb);
          throw new IllegalArgumentException(new String(message).intern() + unicode, nfe);
        }
        // Consumed length is the prefix plus four digits: 6 for the plain form and 8 for the 'uu+'
        // example.
        return i + 4;
      } else {
        // Fewer than four chars remain after the prefix. The message is a fixed prefix, the whole
        // rest of the input from index, and a fixed suffix, with both fixed parts built by XOR.
        final char[] prefix = new char[42];
        prefix[41] = (char) (0xffffac9e ^ 0xffffacb9);
        prefix[31] = (char) (prefix[41] ^ 0x43);
        prefix[32] = (char) (prefix[31] ^ 1);
        prefix[2] = (char) (prefix[31] ^ 0x17);
        prefix[33] = (char) (prefix[41] ^ 7);
        prefix[19] = (char) (prefix[41] ^ 0x4e);
        prefix[14] = (char) (prefix[31] ^ 0x1c);
        prefix[29] = (char) (prefix[41] ^ 0x44);
        prefix[30] = (char) (prefix[29] ^ 0xc);
        prefix[36] = (char) (prefix[29] ^ 0xf);
        prefix[23] = (char) (prefix[36] ^ 5);
        prefix[38] = (char) (prefix[36] ^ 9);
        prefix[20] = (char) (prefix[31] ^ 0x10);
        prefix[6] = (char) (prefix[36] ^ 4);
        prefix[16] = (char) (prefix[32] ^ 1);
        prefix[9] = (char) (prefix[38] ^ 0x45);
        prefix[34] = (char) (prefix[30] ^ 0x19);
        prefix[12] = (char) (prefix[41] ^ 0x4f);
        prefix[40] = (char) (prefix[23] ^ 0x49);
        prefix[1] = (char) (prefix[29] ^ 6);
        prefix[3] = (char) (prefix[32] ^ 0x16);
        prefix[0] = (char) (prefix[33] ^ 0x6c);
        prefix[4] = (char) (prefix[19] ^ 0x49);
        prefix[24] = (char) (prefix[30] ^ 1);
        prefix[5] = (char) (prefix[36] ^ 0x18);
        prefix[21] = (char) (prefix[0] ^ 0x3f);
        prefix[35] = (char) (prefix[24] ^ 0xf);
        prefix[27] = (char) (prefix[9] ^ 0x4e);
        prefix[28] = (char) (prefix[40] ^ 0x49);
        prefix[13] = (char) (prefix[38] ^ 0);
        prefix[8] = (char) (prefix[4] ^ 0x4e);
        prefix[10] = (char) (prefix[21] ^ 0x47);
        prefix[11] = (char) (prefix[24] ^ 0x4e);
        prefix[37] = (char) (prefix[0] ^ 0x39);
        prefix[18] = (char) (prefix[32] ^ 2);
        prefix[26] = (char) (prefix[0] ^ 0x39);
        prefix[15] = (char) (prefix[34] ^ 0x56);
        prefix[39] = (char) (prefix[6] ^ 0x52);
        prefix[17] = (char) (prefix[3] ^ 0x1a);
        prefix[25] = (char) (prefix[37] ^ 0x55);
        prefix[22] = (char) (prefix[41] ^ 7);
        prefix[7] = (char) (prefix[27] ^ 0xf);
        final char[] suffix = new char[28];
        suffix[16] = (char) (0x18f3 ^ 0x18b0);
        suffix[17] = (char) (suffix[16] ^ 0x2b);
        suffix[1] = (char) (suffix[17] ^ 0x48);
        suffix[25] = (char) (suffix[17] ^ 6);
        suffix[11] = (char) (suffix[16] ^ 0x27);
        suffix[14] = (char) (suffix[1] ^ 0x46);
        suffix[26] = (char) (suffix[17] ^ 0xb);
        suffix[13] = (char) (suffix[17] ^ 7);
        suffix[18] = (char) (suffix[11] ^ 5);
        suffix[6] = (char) (suffix[17] ^ 0x1c);
        suffix[27] = (char) (suffix[18] ^ 4);
        suffix[21] = (char) (suffix[25] ^ 0xb);
        suffix[3] = (char) (suffix[27] ^ 0x10);
        suffix[15] = (char) (suffix[26] ^ 0x43);
        suffix[22] = (char) (suffix[27] ^ 0x14);
        suffix[7] = (char) (suffix[17] ^ 7);
        suffix[19] = (char) (suffix[6] ^ 6);
        suffix[9] = (char) (suffix[13] ^ 0xa);
        suffix[8] = (char) (suffix[1] ^ 0);
        suffix[2] = (char) (suffix[22] ^ 0x15);
        suffix[24] = (char) (suffix[7] ^ 0xa);
        suffix[0] = (char) (suffix[9] ^ 0x42);
        suffix[12] = (char) (suffix[27] ^ 0x45);
        suffix[5] = (char) (suffix[17] ^ 0x48);
        suffix[23] = (char) (suffix[5] ^ 0x55);
        suffix[10] = (char) (suffix[26] ^ 0xd);
        suffix[20] = (char) (suffix[17] ^ 0x3b);
        suffix[4] = (char) (suffix[6] ^ 0x11);
        throw new IllegalArgumentException(new String(prefix).intern() + input.subSequence(index, input.length())
            + new String(suffix).intern());
      }
    }
    // Not the start of an escape: nothing is written and 0 chars are consumed.
    return 0;
  }
}
