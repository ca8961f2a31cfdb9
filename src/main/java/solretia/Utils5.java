/*
 * Static helpers for classifying a device into a Defaults3 constant from vendor or model strings,
 * reading a stream fully into a String, and normalising map keys by replacing leading slashes with
 * one fixed prefix. They also close resources while only logging IOException, and copy character
 * data from a Reader to a Writer. readStream builds on copy, and normalizeKeys builds on
 * stripLeadingSlashes. The comparison strings, the prefix and the log text are rebuilt by XOR on
 * every call and interned. No mutable state is shared; only constants are.
 */
package solretia;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public final class Utils5 {
  private static final String TAG = "Utils";
  /**
   * Chunk size in chars for copy: a 10,000-char input takes at least three passes, of at most
   * 4096, 4096 and 1808 chars, since read may return fewer.
   */
  private static final int BUFFER_SIZE = 4096;

  public static final String DEFAULT_INSTANCE_NAME = "DEFAULT_INSTANCE";

  /**
   * Returns FIRST to FOURTH when vendor equals one of four two-character codes, or, only when
   * vendor is null, when model contains one of four patterns. Otherwise it returns UNKNOWN. A
   * non-null vendor that matches nothing gives UNKNOWN without model being examined, and both
   * arguments null also give UNKNOWN.
   */
  public static Defaults3 classifyType(String vendor, String model) {
    if (vendor != null) {
      // index stays -1 unless both the hash case and the equals test match, and -1 falls through
      // to UNKNOWN below.
      int index = -1;
      // The switch on hashCode only narrows the candidate; the equals test inside each case means
      // a different vendor string sharing the hash is still rejected.
      switch (vendor.hashCode()) {
        case 2155: {
          final char[] firstVendorChars = new char[2];
          // Each case builds only its own expected code, from a seed and one XOR step, and interns
          // it before the equals test.
          firstVendorChars[0] = (char) (0x4ec0 ^ 0x4e83);
          firstVendorChars[1] = (char) (firstVendorChars[0] ^ 0xd);
          if (vendor.equals(new String(firstVendorChars).intern())) {
            index = 0;
          }
          break;
        }
        case 2177: {
          final char[] secondVendorChars = new char[2];
          secondVendorChars[1] = (char) (0x60e6 ^ 0x60a3);
          secondVendorChars[0] = (char) (secondVendorChars[1] ^ 1);
          if (vendor.equals(new String(secondVendorChars).intern())) {
            index = 1;
          }
          break;
        }
        case 2627: {
          final char[] thirdVendorChars = new char[2];
          thirdVendorChars[1] = (char) (0x5d4f ^ 0x5d1a);
          thirdVendorChars[0] = (char) (thirdVendorChars[1] ^ 7);
          if (vendor.equals(new String(thirdVendorChars).intern())) {
            index = 2;
          }
          break;
        }
        case 2644: {
          final char[] fourthVendorChars = new char[2];
          fourthVendorChars[1] = (char) (0xffffdcf2 ^ 0xffffdcb5);
          fourthVendorChars[0] = (char) (fourthVendorChars[1] ^ 0x14);
          if (vendor.equals(new String(fourthVendorChars).intern())) {
            index = 3;
          }
          break;
        }
        default:
          break;
      }
      // Maps positions 0 to 3 to FIRST to FOURTH in that order; any other value gives UNKNOWN.
      switch (index) {
        case 0:
          return Defaults3.FIRST;
        case 1:
          return Defaults3.SECOND;
        case 2:
          return Defaults3.THIRD;
        case 3:
          return Defaults3.FOURTH;
        default:
          return Defaults3.UNKNOWN;
      }
    } else if (model != null) {
      {
        // Twelve slots filled from one seed, each XOR step reading a slot already set; every slot
        // is assigned once before the String is made.
        final char[] firstModelChars = new char[12];
        firstModelChars[1] = (char) (0x5ace ^ 0x5aa1);
        firstModelChars[8] = (char) (firstModelChars[1] ^ 11);
        firstModelChars[6] = (char) (firstModelChars[1] ^ 27);
        firstModelChars[5] = (char) (firstModelChars[8] ^ 7);
        firstModelChars[11] = (char) (firstModelChars[5] ^ 13);
        firstModelChars[4] = (char) (firstModelChars[11] ^ 11);
        firstModelChars[10] = (char) (firstModelChars[11] ^ 13);
        firstModelChars[9] = (char) (firstModelChars[10] ^ 17);
        firstModelChars[3] = (char) (firstModelChars[1] ^ 1);
        firstModelChars[2] = (char) (firstModelChars[5] ^ 13);
        firstModelChars[7] = (char) (firstModelChars[9] ^ 95);
        firstModelChars[0] = (char) (firstModelChars[7] ^ 78);

        final String firstModel = new String(firstModelChars).intern();

        // contains is case-sensitive and matches anywhere in model, so any model string holding
        // the pattern as a substring qualifies.
        if (model.contains(firstModel)) {
          return Defaults3.FIRST;
        }
        {
          final char[] secondModelChars = new char[11];
          secondModelChars[5] = (char) (0x10b9 ^ 0x10da);
          secondModelChars[3] = (char) (secondModelChars[5] ^ 13);
          secondModelChars[10] = (char) (secondModelChars[3] ^ 11);
          secondModelChars[8] = (char) (secondModelChars[3] ^ 10);
          secondModelChars[2] = (char) (secondModelChars[8] ^ 10);
          secondModelChars[7] = (char) (secondModelChars[8] ^ 73);
          secondModelChars[0] = (char) (secondModelChars[8] ^ 7);
          secondModelChars[6] = (char) (secondModelChars[10] ^ 17);
          secondModelChars[1] = (char) (secondModelChars[10] ^ 10);
          secondModelChars[9] = (char) (secondModelChars[6] ^ 6);
          secondModelChars[4] = (char) (secondModelChars[10] ^ 0);

          // Each later pattern is built only after the earlier ones have failed, so a match on
          // FIRST skips building the rest.
          final String secondModel = new String(secondModelChars).intern();

          if (model.contains(secondModel)) {
            return Defaults3.SECOND;
          }
          {
            final char[] thirdModelChars = new char[12];
            thirdModelChars[7] = (char) (0x1490 ^ 0x14bd);
            thirdModelChars[5] = (char) (thirdModelChars[7] ^ 78);
            thirdModelChars[2] = (char) (thirdModelChars[7] ^ 67);
            thirdModelChars[1] = (char) (thirdModelChars[7] ^ 66);
            thirdModelChars[11] = (char) (thirdModelChars[1] ^ 26);
            thirdModelChars[4] = (char) (thirdModelChars[11] ^ 16);
            thirdModelChars[0] = (char) (thirdModelChars[7] ^ 78);
            thirdModelChars[9] = (char) (thirdModelChars[2] ^ 28);
            thirdModelChars[10] = (char) (thirdModelChars[2] ^ 28);
            thirdModelChars[3] = (char) (thirdModelChars[1] ^ 1);
            thirdModelChars[6] = (char) (thirdModelChars[2] ^ 26);
            thirdModelChars[8] = (char) (thirdModelChars[10] ^ 22);

            final String thirdModel = new String(thirdModelChars).intern();

            if (model.contains(thirdModel)) {
              return Defaults3.THIRD;
            }
            {
              final char[] fourthModelChars = new char[11];
              fourthModelChars[3] = (char) (0xffff94d1 ^ 0xffff94bf);
              fourthModelChars[9] = (char) (fourthModelChars[3] ^ 28);
              fourthModelChars[7] = (char) (fourthModelChars[3] ^ 67);
              fourthModelChars[6] = (char) (fourthModelChars[3] ^ 26);
              fourthModelChars[10] = (char) (fourthModelChars[6] ^ 21);
              fourthModelChars[0] = (char) (fourthModelChars[10] ^ 2);
              fourthModelChars[2] = (char) (fourthModelChars[6] ^ 26);
              fourthModelChars[4] = (char) (fourthModelChars[6] ^ 17);
              fourthModelChars[8] = (char) (fourthModelChars[7] ^ 73);
              fourthModelChars[1] = (char) (fourthModelChars[6] ^ 27);
              fourthModelChars[5] = (char) (fourthModelChars[1] ^ 12);

              final String fourthModel = new String(fourthModelChars).intern();

              if (model.contains(fourthModel)) {
                return Defaults3.FOURTH;
              }
            }
          }
        }
      }
    }
    // Reached when vendor and model are both null, or when the model contains none of the four
    // patterns.
    return Defaults3.UNKNOWN;
  }
  /**
   * Decodes the whole stream with the named charset into memory through copy. An unknown encoding
   * name throws UnsupportedEncodingException from InputStreamReader before any read. The caller
   * keeps ownership: neither the stream nor the reader is closed here.
   */
  public static String readStream(InputStream inputStream, String encoding)
      throws UnsupportedEncodingException, IOException {
    StringWriter writer = new StringWriter();
    copy(new InputStreamReader(inputStream, encoding), writer);
    return writer.toString();
  }

  /**
   * Drops every leading slash and puts one fixed one-character prefix, written here as P, in their
   * place. So "//a/b" becomes P + "a/b", "a" becomes P + "a", and "" becomes just P. A null
   * argument throws NullPointerException at s.length().
   */
  public static String stripLeadingSlashes(String s) {
    int length = s.length();
    int index = 0;
    if (length > 0) {
      // index stops at the first non-slash character, or at length when s is all slashes, in which
      // case substring returns an empty string.
      while (index < length && s.charAt(index) == '/') {
        index++;
      }
    }

    {
      final char[] prefixChars = new char[1];
      // The one-character prefix is rebuilt by a single XOR on each call.
      prefixChars[0] = (char) (0xfffffe04 ^ 0xfffffe2b);

      final String prefix = new String(prefixChars).intern();

      return prefix + s.substring(index);
    }
  }

  /**
   * Fills a new HashMap and leaves metaData unchanged; values pass through as they are, and only
   * keys are normalised.
   */
  public static Map<String, String> normalizeKeys(Map<String, String> metaData) {
    Map<String, String> map = new HashMap<String, String>();
    for (Map.Entry<String, String> entry : metaData.entrySet()) {
      String key = stripLeadingSlashes(entry.getKey());
      String value = entry.getValue();
      // Keys that differ only in their leading slashes, such as "/a" and "//a", collapse to one
      // key. put overwrites, so the entry iterated last wins and the result can have fewer entries
      // than metaData.
      map.put(key, value);
    }
    return map;
  }

  /**
   * A null argument is ignored. An IOException from close is logged with Log.e and not rethrown,
   * so it never reaches the caller, but other exception types from close still propagate.
   */
  public static void closeQuietly(final Closeable c) {
    if (c != null) {
      try {
        c.close();
      } catch (final IOException ex) {
        {
          // A five-character tag and a thirty-nine-character message are each built from one seed
          // by XOR steps that read only slots already filled, then interned.
          final char[] tagChars = new char[5];
          tagChars[4] = (char) (0x7f57 ^ 0x7f24);
          tagChars[2] = (char) (tagChars[4] ^ 26);
          tagChars[0] = (char) (tagChars[4] ^ 38);
          tagChars[3] = (char) (tagChars[4] ^ 31);
          tagChars[1] = (char) (tagChars[2] ^ 29);

          final String tag = new String(tagChars).intern();

          {
            final char[] messageChars = new char[39];
            messageChars[25] = (char) (0xffffa30c ^ 0xffffa369);
            messageChars[30] = (char) (messageChars[25] ^ 10);
            messageChars[23] = (char) (messageChars[25] ^ 17);
            messageChars[18] = (char) (messageChars[23] ^ 7);
            messageChars[20] = (char) (messageChars[18] ^ 29);
            messageChars[19] = (char) (messageChars[23] ^ 29);
            messageChars[8] = (char) (messageChars[18] ^ 29);
            messageChars[2] = (char) (messageChars[18] ^ 16);
            messageChars[32] = (char) (messageChars[8] ^ 11);
            messageChars[21] = (char) (messageChars[8] ^ 9);
            messageChars[28] = (char) (messageChars[18] ^ 48);
            messageChars[5] = (char) (messageChars[18] ^ 7);
            messageChars[14] = (char) (messageChars[18] ^ 83);
            messageChars[37] = (char) (messageChars[32] ^ 66);
            messageChars[31] = (char) (messageChars[21] ^ 20);
            messageChars[9] = (char) (messageChars[30] ^ 79);
            messageChars[29] = (char) (messageChars[2] ^ 15);
            messageChars[12] = (char) (messageChars[14] ^ 69);
            messageChars[3] = (char) (messageChars[12] ^ 0);
            messageChars[38] = (char) (messageChars[25] ^ 75);
            messageChars[16] = (char) (messageChars[38] ^ 66);
            messageChars[11] = (char) (messageChars[28] ^ 43);
            messageChars[15] = (char) (messageChars[38] ^ 77);
            messageChars[17] = (char) (messageChars[3] ^ 10);
            messageChars[1] = (char) (messageChars[9] ^ 88);
            messageChars[24] = (char) (messageChars[38] ^ 70);
            messageChars[13] = (char) (messageChars[15] ^ 13);
            messageChars[35] = (char) (messageChars[2] ^ 15);
            messageChars[36] = (char) (messageChars[9] ^ 69);
            messageChars[6] = (char) (messageChars[5] ^ 29);
            messageChars[33] = (char) (messageChars[12] ^ 4);
            messageChars[0] = (char) (messageChars[33] ^ 36);
            messageChars[34] = (char) (messageChars[31] ^ 17);
            messageChars[22] = (char) (messageChars[0] ^ 101);
            messageChars[4] = (char) (messageChars[33] ^ 17);
            messageChars[7] = (char) (messageChars[4] ^ 31);
            messageChars[10] = (char) (messageChars[6] ^ 30);
            messageChars[26] = (char) (messageChars[4] ^ 80);
            messageChars[27] = (char) (messageChars[5] ^ 83);

            final String message = new String(messageChars).intern();

            // The caught exception is not passed to Log.e, so only the fixed message is written to
            // the log.
            Log.e(tag, message);
          }
        }
      }
    }
  }

  /**
   * Loops until read returns -1, writing only the count actually read on each pass, so a short
   * read never writes stale buffer contents. Neither argument is closed or flushed here.
   */
  public static void copy(final Reader input, final Writer output) throws IOException {
    char[] buffer = new char[BUFFER_SIZE];

    int count;
    while (-1 != (count = input.read(buffer))) {
      output.write(buffer, 0, count);
    }
  }

  /**
   * Same loop as copy, but the caller's buffer length sets the chunk size. The buffer must be
   * non-null and non-empty, because reading into an empty array returns 0, never -1, and the loop
   * would not end.
   */
  public static void copyBuffered(final Reader input, final Writer output, char[] buffer) throws IOException {
    int count;
    while (-1 != (count = input.read(buffer))) {
      output.write(buffer, 0, count);
    }
  }
}
