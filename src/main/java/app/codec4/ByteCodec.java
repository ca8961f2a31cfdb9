/*
 * Provides static helpers for hex text and byte arrays: parsing hex pairs, rendering bytes with a
 * format pattern, element-wise XOR, AND and OR, prefix and suffix tests, big-endian int reading
 * and a month-end date string. All format patterns and error messages are held as char arrays
 * built by chained XORs and turned into text by reflectDecode. reflectDecode maps each char
 * through charTable, subtracts a shift obtained from seedValue and writes the result to an out
 * array. Reflected Method objects are cached in ReflectiveBridge.methodCache under int keys. The
 * counters stateA and stateB are stepped modulo 128 in nearly every method, and the static
 * initializer fills the key and table fields before anything else runs.
 */
package app.codec4;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.reflect.ReflectiveBridge;
import app.util.Range2;
import app.text.TextDecoder;

public final class ByteCodec {
   /**
    * Start value for the sequenceIndex updates in reflectDecode; the static initializer resets it
    * to 1.
    */
   private static int sequenceStep = 1;
   /**
    * Written by reflectDecode as (sequenceStep + constant) % 128 during the table pass and the
    * output pass; the static initializer resets it to 0.
    */
   private static int sequenceIndex = 0;
   /**
    * Lookup table for reflectDecode. Each entry is first passed through a reflectively found
    * char-mapping method, and every output char is an entry of that mapped copy minus a shift.
    * initStatics assigns it.
    */
   private static char[] charTable;
   /**
    * Argument for the reflective int method whose result becomes the shift subtracted from every
    * looked-up table entry in reflectDecode.
    */
   private static int seedValue;
   /**
    * Selects the reflectDecode branch that reads the chars of the text argument; it is tested only
    * when reverseMode is false.
    */
   private static boolean forwardMode;
   /**
    * Selects the reflectDecode branch that reads the bytes of the encoded argument. It is tested
    * before forwardMode, and initStatics sets both flags true, so with those values the
    * encoded-bytes branch runs.
    */
   private static boolean reverseMode;
   /**
    * Its low two bits become the base for the name of the char-mapping method. With the value 125
    * set by initKeyData, 125 & 3 is 1 and the derived length key is 0.
    */
   private static int keySeed = 0;
   /**
    * Running-sum source for buildLookupName: each name byte after the first adds the next entry
    * here to the previous byte.
    */
   private static byte[] keyBytes;
   /**
    * stateA and stateB form a counter pair shared by nearly all methods. Each step stores (other
    * counter + constant) % 128, and the parity of that sum picks between branches. The static
    * initializer sets them to 0 and 1 before taking its own step.
    */
   private static int stateA = 0;
   private static int stateB = 1;

   // Builds a method name from keyBytes for the reflective lookups.
   private static void buildLookupName(byte base, short lengthKey, short offsetKey, Object[] out) {
      // In the calls from reflectDecode offsetKey equals lengthKey, so index starts at 2 *
      // lengthKey + 4; value starts at 108 minus five times base.
      int index = offsetKey * 2 + 4;
      int value = 108 - base * 5;
      // length is 1 - 2 * lengthKey, so a key of 0 gives one byte, -1 gives three and -2 gives
      // five; a positive key gives a negative size, and new byte[] throws
      // NegativeArraySizeException.
      int length = 1 - lengthKey * 2;
      byte[] source = keyBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // A null keyBytes raises the start value by last and skips one index position.
      if (source == null) {
         value += last;
         position = 0;
         index++;
      } else {
         position = 0;
      }

      // Each pass stores the current value and returns once the last slot is filled; with a
      // one-byte name the loop returns on its first pass without reading keyBytes.
      while (true) {
         result[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            // The hibyte constructor puts each byte into the low eight bits of a char with a zero
            // high byte, so no charset is involved and negative bytes become 128 to 255.
            out[0] = new String(result, 0);
            return;
         }

         // Later bytes are cumulative: each adds the next keyBytes entry to the previous value,
         // which wraps at the byte cast above.
         value = source[index] + value;
         position = next;
         index++;
      }
   }

   // Returns true when data starts with prefix.
   public static boolean bytesEqual(byte[] data, byte[] prefix) {
      int current = stateA;
      int step = current + 15;
      stateB = step % 128;
      if (step % 2 == 0) {
         int prefixLength = prefix.length;
         int dataLength = data.length;
         ((Object) null).hashCode();
         throw null;
      }
      // A prefix longer than data can never match, and this check also keeps the arraycopy below
      // in bounds.
      if (prefix.length > data.length) {
         current += 43;
         stateB = current % 128;
         int parity = current % 2;
         return false;
      }
      // Copying exactly prefix.length leading bytes lets Arrays.equals compare length and contents
      // in one call. An empty prefix gives an empty head and so returns true; a null argument
      // fails on its length.
      byte[] head = new byte[prefix.length];
      System.arraycopy(data, 0, head, 0, prefix.length);
      return Arrays.equals(head, prefix);
   }

   // Picks the private implementation from the key arithmetic.
   public static Object dispatch(Object[] args, int first, int second, int salt) {
      int invFirst = ~first;
      int invSecond = ~second;
      int mixed = second | invFirst;
      // The expression reduces to first + second whatever salt is, because the salt terms cancel:
      // f&(s|~salt) minus f&~s&~salt is f&s, and -751(f^s) - 1502(f&s) + 1504(f&s) + 752(f^s) is
      // f^s + 2(f&s), which equals f + s. So checkEquals passes 1071397347 and -1071397345 for
      // route 2, isValidEncoding gives -1882967109 + 1882967110 = 1, and decodeString gives 0.
      int route = first * -751 + second * -751 + (~(invFirst | invSecond) | ~(invFirst | salt)) * 1504 + ~(salt | mixed) * -1504 + (~(first | invSecond) | ~mixed) * 752;
      if (route != 1) {
         // Route 2 goes to checkSuffix, route 1 to dispatchCheck and any other sum to
         // dispatchDecode. The callers' casts rely on this mapping, since dispatchDecode returns a
         // String and the other two return a Boolean.
         return route != 2 ? dispatchDecode(args) : checkSuffix(args);
      } else {
         return dispatchCheck(args);
      }
   }

   private static Object dispatchCheck(Object[] params) {
      // Pairs the caller's bytes with the fixed two-byte suffix -112, 0. The constants below sum
      // to 2, so dispatch hands the pair to checkSuffix.
      Object[] args = {(byte[]) params[0], new byte[]{-112, 0}};
      int step = stateB + 125;
      stateA = step % 128;
      int parity = step % 2;
      boolean matches = (Boolean) dispatch(args, 1071397347, -1071397345, (int) System.currentTimeMillis());
      int next = stateA + 21;
      stateB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      // Returned boxed so dispatch can pass it back as an Object; isValidEncoding unboxes it.
      return matches;
   }

   private static Object checkSuffix(Object[] params) {
      // params[0] is the data and params[1] the expected tail, as packed by checkEquals and
      // dispatchCheck.
      byte[] data = (byte[]) params[0];
      byte[] suffix = (byte[]) params[1];
      int current = stateA;
      int step = current + 65;
      stateB = step % 128;
      int parity = step % 2;
      // A one-byte suffix is first compared, on one parity branch, with the byte before the last
      // byte of data.
      if (suffix.length == 1) {
         int next = current + 69;
         stateB = next % 128;
         if (next % 2 != 0 ? data[data.length - 2] == suffix[0] : data[data.length % 2] == suffix[1]) {
            return true;
         }
      }

      // For a two-byte suffix the main test compares the second-to-last byte of data with
      // suffix[0] and then, on one parity branch, the last byte with suffix[1]. For data {1, -112,
      // 0} and suffix {-112, 0} both match and the result is true. Data shorter than two bytes
      // makes this index negative and throws ArrayIndexOutOfBoundsException.
      byte penultimate = data[data.length - 2];
      byte first = suffix[0];
      if (penultimate == first) {
         int next = current + 25;
         stateB = next % 128;
         if (next % 2 == 0 ? data[data.length % 1] == first : data[data.length - 1] == suffix[1]) {
            return true;
         }
      }

      current += 69;
      stateB = current % 128;
      if (current % 2 == 0) {
         throw null;
      }
      // Reached when the tail does not match.
      return false;
   }

   public static byte[] hexToBytes(String hex) {
      int step = stateB + 91;
      int current = step % 128;
      stateA = current;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      invalid: {
         // A null or empty string leaves the labeled block and reaches the error at the end.
         if (hex != null) {
            current += 3;
            stateB = current % 128;
            if (current % 2 == 0) {
               int length = hex.length();
               int unused = 94 / 0;
               if (length == 0) {
                  break invalid;
               }
            } else if (hex.length() == 0) {
               break invalid;
            }
            // Odd-length input also falls out of the block to the same error as null or empty
            // input, because a half pair cannot form a byte.
            if (hex.length() % 2 == 0) {
               int length = hex.length();
               // Each pair of hex digits fills one byte, so the result is half the string length.
               byte[] result = new byte[length / 2];
               int index = 0;
               while (index < length) {
                  int next = stateB + 87;
                  stateA = next % 128;
                  badDigit: {
                     int high;
                     int low;
                     if (next % 2 != 0) {
                        high = hexDigitValue(hex.charAt(index));
                        low = hexDigitValue(hex.charAt(index >>> 0));
                        if (high == -1) {
                           break badDigit;
                        }
                     } else {
                        high = hexDigitValue(hex.charAt(index));
                        low = hexDigitValue(hex.charAt(index + 1));
                        if (high == -1) {
                           break badDigit;
                        }
                     }
                     if (low != -1) {
                        // The high nibble shifted left four places plus the low nibble: "1F" gives
                        // (1 << 4) + 15 = 31, and "ff" gives 255, which the byte cast stores as
                        // -1.
                        result[index / 2] = (byte) ((high << 4) + low);
                        index += 2;
                        continue;
                     }
                  }
                  // A pair containing a digit that hexDigitValue rejects ends here. The message is
                  // decoded from the char array below, the whole input is appended, and
                  // IllegalArgumentException aborts the conversion with no partial result.
                  StringBuilder builder = new StringBuilder();
                  // The offset passed to reflectDecode is a platform call's result plus a
                  // constant.
                  int key = Process.getGidForName("") + 128;
                  Object[] out = new Object[1];
                  char[] chars = new char[38];
                  chars[31] = (char) (0xffff824c ^ 0xffff82c4);
                  chars[26] = (char) (chars[31] ^ 0x1b);
                  chars[27] = (char) (chars[31] ^ 0xc);
                  chars[13] = (char) (chars[27] ^ 0x12);
                  chars[6] = (char) (chars[26] ^ 0x1b);
                  chars[32] = (char) (chars[27] ^ 0xe);
                  chars[29] = (char) (chars[13] ^ 0x1a);
                  chars[25] = (char) (chars[6] ^ 0xd);
                  chars[22] = (char) (chars[25] ^ 0xc);
                  chars[1] = (char) (chars[13] ^ 0x1e);
                  chars[20] = (char) (chars[13] ^ 0x1a);
                  chars[15] = (char) (chars[13] ^ 6);
                  chars[4] = (char) (chars[29] ^ 0x1f);
                  chars[11] = (char) (chars[6] ^ 0x18);
                  chars[2] = (char) (chars[13] ^ 0x11);
                  chars[10] = (char) (chars[25] ^ 1);
                  chars[14] = (char) (chars[31] ^ 0xf);
                  chars[36] = (char) (chars[26] ^ 0x14);
                  chars[23] = (char) (chars[10] ^ 0xe);
                  chars[34] = (char) (chars[15] ^ 0x14);
                  chars[24] = (char) (chars[31] ^ 4);
                  chars[19] = (char) (chars[25] ^ 8);
                  chars[9] = (char) (chars[32] ^ 0x19);
                  chars[35] = (char) (chars[2] ^ 0x1c);
                  chars[21] = (char) (chars[2] ^ 0xc);
                  chars[37] = (char) (chars[4] ^ 9);
                  chars[17] = (char) (chars[6] ^ 3);
                  chars[0] = (char) (chars[15] ^ 0x14);
                  chars[30] = (char) (chars[23] ^ 1);
                  chars[28] = (char) (chars[2] ^ 0x11);
                  chars[7] = (char) (chars[23] ^ 3);
                  chars[12] = (char) (chars[13] ^ 0x1f);
                  chars[3] = (char) (chars[0] ^ 0xe);
                  chars[18] = (char) (chars[14] ^ 3);
                  chars[33] = (char) (chars[22] ^ 0x15);
                  chars[8] = (char) (chars[28] ^ 0x18);
                  chars[5] = (char) (chars[2] ^ 0xe);
                  chars[16] = (char) (chars[9] ^ 3);
                  // text and codes are null, so the built chars travel as the encoded argument and
                  // the result comes back in out[0].
                  reflectDecode(null, null, key, new String(chars).intern(), out);
                  String message = builder.append(((String) out[0]).intern()).append(hex).toString();
                  throw new IllegalArgumentException(message);
               }
               return result;
            }
         }
      }
      // Null, empty and odd-length input share this message, built the same way with the input
      // appended; a null input appends the word null.
      StringBuilder builder = new StringBuilder();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int key = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      Object[] out = new Object[1];
      char[] chars = new char[39];
      chars[17] = (char) (0xffffb8ea ^ 0xffffb86c);
      chars[15] = (char) (chars[17] ^ 0xe);
      chars[29] = (char) (chars[17] ^ 0x10);
      chars[16] = (char) (chars[15] ^ 0xf);
      chars[1] = (char) (chars[16] ^ 0x19);
      chars[10] = (char) (chars[17] ^ 3);
      chars[5] = (char) (chars[17] ^ 0xc);
      chars[18] = (char) (chars[16] ^ 2);
      chars[8] = (char) (chars[1] ^ 0xa);
      chars[33] = (char) (chars[15] ^ 2);
      chars[13] = (char) (chars[8] ^ 3);
      chars[27] = (char) (chars[5] ^ 1);
      chars[26] = (char) (chars[10] ^ 8);
      chars[14] = (char) (chars[26] ^ 0x1d);
      chars[19] = (char) (chars[10] ^ 0xd);
      chars[37] = (char) (chars[17] ^ 1);
      chars[23] = (char) (chars[37] ^ 2);
      chars[28] = (char) (chars[26] ^ 9);
      chars[38] = (char) (chars[18] ^ 0x1f);
      chars[30] = (char) (chars[17] ^ 0xa);
      chars[7] = (char) (chars[8] ^ 0x1d);
      chars[36] = (char) (chars[29] ^ 0xd);
      chars[21] = (char) (chars[23] ^ 1);
      chars[20] = (char) (chars[26] ^ 0xb);
      chars[31] = (char) (chars[8] ^ 0x1f);
      chars[25] = (char) (chars[18] ^ 1);
      chars[35] = (char) (chars[23] ^ 1);
      chars[4] = (char) (chars[14] ^ 0x17);
      chars[12] = (char) (chars[15] ^ 0xc);
      chars[2] = (char) (chars[7] ^ 0xd);
      chars[22] = (char) (chars[27] ^ 1);
      chars[11] = (char) (chars[19] ^ 0x15);
      chars[24] = (char) (chars[1] ^ 0x12);
      chars[34] = (char) (chars[4] ^ 0x1b);
      chars[6] = (char) (chars[35] ^ 0xe);
      chars[0] = (char) (chars[23] ^ 1);
      chars[3] = (char) (chars[26] ^ 0x1c);
      chars[9] = (char) (chars[35] ^ 0xc);
      chars[32] = (char) (chars[37] ^ 0xf);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String message = builder.append(((String) out[0]).intern()).append(hex).toString();
      throw new IllegalArgumentException(message);
   }

   public static byte hexPairToByte(String pair) {
      // Exactly two characters are required; any other length, including empty, jumps to the error
      // at the end.
      if (pair.length() == 2) {
         int high = hexDigitValue(pair.charAt(0));
         int low = hexDigitValue(pair.charAt(1));
         if (high != -1) {
            int current = stateB;
            int step = current + 117;
            stateA = step % 128;
            if (step % 2 != 0) {
               throw null;
            }
            if (low != -1) {
               current += 55;
               stateA = current % 128;
               int parity = current % 2;
               // "a0" gives (10 << 4) + 0 = 160, which the byte cast stores as -96.
               return (byte) ((high << 4) + low);
            }
         }
         // Reached when either character is not a hex digit; the pair is appended to the decoded
         // message.
         StringBuilder builder = new StringBuilder();
         float length = PointF.length(0.0F, 0.0F);
         // PointF.length(0, 0) is zero, so the sign term is 0 and the offset is 127.
         int key = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
         Object[] out = new Object[1];
         char[] chars = new char[38];
         chars[18] = (char) (0x5e8e ^ 0x5e0a);
         chars[37] = (char) (chars[18] ^ 0x1e);
         chars[24] = (char) (chars[18] ^ 8);
         chars[11] = (char) (chars[24] ^ 0x1c);
         chars[30] = (char) (chars[18] ^ 0xf);
         chars[26] = (char) (chars[30] ^ 0x18);
         chars[8] = (char) (chars[24] ^ 2);
         chars[20] = (char) (chars[8] ^ 2);
         chars[27] = (char) (chars[18] ^ 0);
         chars[17] = (char) (chars[20] ^ 7);
         chars[7] = (char) (chars[17] ^ 2);
         chars[4] = (char) (chars[30] ^ 0x18);
         chars[35] = (char) (chars[11] ^ 0xb);
         chars[25] = (char) (chars[7] ^ 0xc);
         chars[19] = (char) (chars[26] ^ 0x1e);
         chars[29] = (char) (chars[24] ^ 0);
         chars[3] = (char) (chars[20] ^ 6);
         chars[34] = (char) (chars[3] ^ 0xe);
         chars[28] = (char) (chars[29] ^ 0x1a);
         chars[16] = (char) (chars[34] ^ 0x14);
         chars[13] = (char) (chars[20] ^ 0x1a);
         chars[1] = (char) (chars[27] ^ 0xc);
         chars[2] = (char) (chars[34] ^ 3);
         chars[15] = (char) (chars[13] ^ 6);
         chars[6] = (char) (chars[13] ^ 0x1e);
         chars[9] = (char) (chars[15] ^ 3);
         chars[12] = (char) (chars[26] ^ 0x1a);
         chars[10] = (char) (chars[1] ^ 0xc);
         chars[32] = (char) (chars[3] ^ 0);
         chars[23] = (char) (chars[8] ^ 4);
         chars[14] = (char) (chars[25] ^ 2);
         chars[0] = (char) (chars[7] ^ 0xd);
         chars[5] = (char) (chars[27] ^ 0xd);
         chars[33] = (char) (chars[14] ^ 0x1b);
         chars[36] = (char) (chars[6] ^ 0xf);
         chars[21] = (char) (chars[25] ^ 0xe);
         chars[31] = (char) (chars[37] ^ 0x12);
         chars[22] = (char) (chars[34] ^ 0xd);
         reflectDecode(null, null, key, new String(chars).intern(), out);
         String message = builder.append(((String) out[0]).intern()).append(pair).toString();
         throw new IllegalArgumentException(message);
      }
      // Input of the wrong length gets its own decoded message, again with the input appended.
      StringBuilder builder = new StringBuilder();
      int key = 127 - Gravity.getAbsoluteGravity(0, 0);
      Object[] out = new Object[1];
      char[] chars = new char[39];
      chars[24] = (char) (0x159a ^ 0x1516);
      chars[13] = (char) (chars[24] ^ 0x1b);
      chars[15] = (char) (chars[24] ^ 4);
      chars[1] = (char) (chars[13] ^ 9);
      chars[14] = (char) (chars[13] ^ 7);
      chars[32] = (char) (chars[24] ^ 4);
      chars[7] = (char) (chars[32] ^ 1);
      chars[18] = (char) (chars[24] ^ 9);
      chars[11] = (char) (chars[15] ^ 0x15);
      chars[22] = (char) (chars[24] ^ 6);
      chars[37] = (char) (chars[18] ^ 2);
      chars[19] = (char) (chars[18] ^ 0xd);
      chars[33] = (char) (chars[14] ^ 0x1a);
      chars[9] = (char) (chars[13] ^ 0x1f);
      chars[8] = (char) (chars[13] ^ 3);
      chars[27] = (char) (chars[14] ^ 0x1b);
      chars[2] = (char) (chars[14] ^ 0x14);
      chars[25] = (char) (chars[19] ^ 0xc);
      chars[30] = (char) (chars[14] ^ 0x1c);
      chars[36] = (char) (chars[8] ^ 0xf);
      chars[31] = (char) (chars[24] ^ 7);
      chars[5] = (char) (chars[25] ^ 0xe);
      chars[12] = (char) (chars[15] ^ 0xc);
      chars[26] = (char) (chars[25] ^ 9);
      chars[17] = (char) (chars[31] ^ 0xd);
      chars[6] = (char) (chars[8] ^ 0x1e);
      chars[0] = (char) (chars[12] ^ 0);
      chars[35] = (char) (chars[0] ^ 0);
      chars[4] = (char) (chars[25] ^ 3);
      chars[16] = (char) (chars[0] ^ 3);
      chars[34] = (char) (chars[15] ^ 0x14);
      chars[21] = (char) (chars[17] ^ 2);
      chars[10] = (char) (chars[37] ^ 2);
      chars[29] = (char) (chars[31] ^ 0x1d);
      chars[28] = (char) (chars[16] ^ 3);
      chars[23] = (char) (chars[27] ^ 0xe);
      chars[20] = (char) (chars[21] ^ 2);
      chars[38] = (char) (chars[8] ^ 0xe);
      chars[3] = (char) (chars[4] ^ 0x16);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String message = builder.append(((String) out[0]).intern()).append(pair).toString();
      throw new IllegalArgumentException(message);
   }

   /**
    * Maps one hex digit to 0 to 15 and returns -1 for anything else. Every caller tests for -1
    * before combining nibbles.
    */
   private static int hexDigitValue(char digit) {
      if ('0' <= digit && digit <= '9') {
         return digit - 48;
      }
      // Characters at or above 'A' but past 'F' fall through to the lowercase test, so 'a' to 'f'
      // still succeed; 'C' gives 67 - 65 + 10 = 12.
      if ('A' <= digit) {
         int step = stateA + 119;
         stateB = step % 128;
         int parity = step % 2;
         if (digit <= 'F') {
            return digit - 65 + 10;
         }
      }
      // Anything outside the three ranges, such as 'g' or a space, is reported as -1.
      if (digit < 'a' || digit > 'f') {
         int step = stateA + 79;
         stateB = step % 128;
         if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return -1;
      }
      int step = stateB + 5;
      stateA = step % 128;
      int parity = step % 2;
      return digit - 97 + 10;
   }

   public static String decodeString(String text) {
      // The two constants sum to 0, so dispatch routes to dispatchDecode, which hands non-null
      // text to TextDecoder and returns null for null.
      return (String) dispatch(new Object[]{text}, -57354714, 57354714, (int) System.currentTimeMillis());
   }

   /**
    * Renders every byte with no separator between them by delegating to joinBytes with an empty
    * separator.
    */
   public static String bytesToText(byte[] bytes) {
      int step = stateB + 65;
      stateA = step % 128;
      boolean odd = step % 2 != 0;
      String empty = "";
      if (odd) {
         joinBytes(bytes, empty);
         throw null;
      }
      String text = joinBytes(bytes, empty);
      int next = stateA + 51;
      stateB = next % 128;
      int parity = next % 2;
      return text;
   }

   public static String joinBytes(byte[] bytes, String separator) {
      String empty = "";
      // A null array gives an empty string rather than an exception.
      if (bytes == null) {
         int step = stateB + 29;
         stateA = step % 128;
         if (step % 2 != 0) {
            throw null;
         }
         return empty;
      }
      // A null separator is treated as empty, so the rendered bytes run together.
      if (separator == null) {
         int step = stateA + 97;
         stateB = step % 128;
         int parity = step % 2;
         separator = empty;
      }
      StringBuilder builder = new StringBuilder();
      int length = bytes.length;
      int index = 0;
      while (index < length) {
         // The format pattern is decoded again on every iteration. View.getDefaultSize(0, 0)
         // returns 0 here, so the offset is 127.
         int key = View.getDefaultSize(0, 0) + 127;
         Object[] out = new Object[1];
         char[] chars = new char[4];
         chars[1] = (char) (0x6537 ^ 0x6596);
         chars[3] = (char) (chars[1] ^ 0x3e);
         chars[2] = (char) (chars[3] ^ 0x3f);
         chars[0] = (char) (chars[1] ^ 3);
         reflectDecode(null, null, key, new String(chars).intern(), out);
         // Each byte is rendered by String.format with the decoded pattern and the boxed Byte.
         builder.append(String.format(((String) out[0]).intern(), Byte.valueOf(bytes[index])));
         // The separator goes only between items: three bytes produce two separators, and none
         // trails the last.
         if (++index < length) {
            builder.append(separator);
         }
      }
      return builder.toString();
   }

   public static String formatMonthEnd(int month, int year) {
      // Calendar.getInstance starts from the current time, and set(year, month, day) changes only
      // those three fields.
      Calendar calendar = Calendar.getInstance();
      // month is 1-based here while Calendar months are 0-based, hence the subtraction; day 1
      // keeps the date valid before the maximum is looked up.
      calendar.set(year, month - 1, 1);
      // Field 5 is Calendar.DAY_OF_MONTH, so the day moves to the last day of that month: month 4
      // gives day 30.
      calendar.set(5, calendar.getActualMaximum(5));
      // getTime makes the calendar recompute its fields; its result is discarded here.
      calendar.getTime();
      int key = TextUtils.getOffsetBefore("", 0) + 127;
      Object[] out = new Object[1];
      char[] chars = new char[6];
      chars[3] = (char) (0x3582 ^ 0x3521);
      chars[4] = (char) (chars[3] ^ 0x34);
      chars[1] = (char) (chars[4] ^ 6);
      chars[5] = (char) (chars[1] ^ 6);
      chars[0] = (char) (chars[3] ^ 0x32);
      chars[2] = (char) (chars[1] ^ 0x32);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String pattern = ((String) out[0]).intern();
      // Locale.ENGLISH fixes any month or day names in the decoded pattern, whatever the device
      // locale is.
      Locale locale = Locale.ENGLISH;
      String formatted = new SimpleDateFormat(pattern, locale).format(calendar.getTime());
      int step = stateA + 117;
      stateB = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return formatted;
   }

   public static byte[] bitwiseXor(byte[] left, byte[] right) throws RuntimeException {
      int length = left.length;
      int otherLength = right.length;
      int index = 0;
      // Only arrays of equal length are combined; a mismatch throws a RuntimeException carrying a
      // decoded message.
      if (otherLength == length) {
         byte[] result = new byte[length];
         while (index < length) {
            int step = stateB + 105;
            int current = stateA = step % 128;
            int parity = step % 2;
            // XOR at each position: 0x0F ^ 0xFF gives 0xF0, stored as -16. Two empty arrays give
            // an empty result.
            result[index] = (byte) (left[index] ^ right[index]);
            index++;
            int next = current + 119;
            stateB = next % 128;
            int nextParity = next % 2;
         }
         int after = stateA + 91;
         stateB = after % 128;
         int afterParity = after % 2;
         return result;
      }
      // The offset is a platform value shifted right sixteen bits, subtracted from 127.
      int key = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] out = new Object[1];
      char[] chars = new char[41];
      chars[19] = (char) (0x3436 ^ 0x3493);
      chars[16] = (char) (chars[19] ^ 0x2b);
      chars[36] = (char) (chars[19] ^ 0x29);
      chars[20] = (char) (chars[19] ^ 0x21);
      chars[18] = (char) (chars[20] ^ 0xf);
      chars[11] = (char) (chars[19] ^ 0x38);
      chars[29] = (char) (chars[18] ^ 1);
      chars[5] = (char) (chars[18] ^ 0xf);
      chars[30] = (char) (chars[18] ^ 0x1c);
      chars[1] = (char) (chars[5] ^ 3);
      chars[21] = (char) (chars[30] ^ 0x1a);
      chars[2] = (char) (chars[5] ^ 0x22);
      chars[34] = (char) (chars[36] ^ 8);
      chars[10] = (char) (chars[5] ^ 3);
      chars[26] = (char) (chars[1] ^ 0xe);
      chars[3] = (char) (chars[2] ^ 0x2d);
      chars[27] = (char) (chars[2] ^ 0x22);
      chars[9] = (char) (chars[26] ^ 1);
      chars[28] = (char) (chars[9] ^ 0xf);
      chars[25] = (char) (chars[20] ^ 0xc);
      chars[15] = (char) (chars[26] ^ 0xd);
      chars[8] = (char) (chars[34] ^ 3);
      chars[38] = (char) (chars[3] ^ 0x12);
      chars[35] = (char) (chars[36] ^ 0x1a);
      chars[6] = (char) (chars[28] ^ 0xd);
      chars[4] = (char) (chars[21] ^ 0);
      chars[12] = (char) (chars[30] ^ 0xa);
      chars[37] = (char) (chars[18] ^ 0);
      chars[14] = (char) (chars[35] ^ 7);
      chars[31] = (char) (chars[34] ^ 0x20);
      chars[7] = (char) (chars[5] ^ 8);
      chars[24] = (char) (chars[26] ^ 1);
      chars[17] = (char) (chars[35] ^ 0x1c);
      chars[40] = (char) (chars[5] ^ 0x26);
      chars[32] = (char) (chars[24] ^ 0xc);
      chars[23] = (char) (chars[40] ^ 0x2b);
      chars[39] = (char) (chars[24] ^ 0x10);
      chars[33] = (char) (chars[25] ^ 0x29);
      chars[13] = (char) (chars[14] ^ 0x1a);
      chars[0] = (char) (chars[8] ^ 0xa);
      chars[22] = (char) (chars[0] ^ 0x1a);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String message = ((String) out[0]).intern();
      throw new RuntimeException(message);
   }

   public static byte[] bitwiseAnd(byte[] left, byte[] right) {
      int step = stateA + 119;
      stateB = step % 128;
      int parity = step % 2;
      int length = left.length;
      // Lengths must match; otherwise IllegalArgumentException is thrown with a decoded message.
      if (length == right.length) {
         byte[] result = new byte[length];
         int index = 0;
         while (index < length) {
            int next = stateA + 71;
            stateB = next % 128;
            if (next % 2 == 0) {
               // AND at each position keeps only the bits set in both inputs: 0x3C & 0x0F gives
               // 0x0C.
               result[index] = (byte) (left[index] & right[index]);
               index += 73;
               continue;
            }
            result[index] = (byte) (left[index] & right[index]);
            index++;
         }
         return result;
      }
      int key = 127 - View.MeasureSpec.getSize(0);
      Object[] out = new Object[1];
      char[] chars = new char[61];
      chars[5] = (char) (0x18b3 ^ 0x183a);
      chars[10] = (char) (chars[5] ^ 0x1b);
      chars[20] = (char) (chars[5] ^ 0x1d);
      chars[43] = (char) (chars[5] ^ 6);
      chars[2] = (char) (chars[5] ^ 0);
      chars[50] = (char) (chars[10] ^ 0x19);
      chars[53] = (char) (chars[50] ^ 3);
      chars[7] = (char) (chars[20] ^ 0x13);
      chars[40] = (char) (chars[10] ^ 0x16);
      chars[12] = (char) (chars[20] ^ 0x1a);
      chars[46] = (char) (chars[2] ^ 4);
      chars[4] = (char) (chars[12] ^ 6);
      chars[39] = (char) (chars[20] ^ 6);
      chars[42] = (char) (chars[5] ^ 0x19);
      chars[11] = (char) (chars[53] ^ 0xc);
      chars[48] = (char) (chars[5] ^ 5);
      chars[15] = (char) (chars[20] ^ 0x18);
      chars[21] = (char) (chars[5] ^ 0);
      chars[41] = (char) (chars[40] ^ 0x15);
      chars[60] = (char) (chars[15] ^ 0xd);
      chars[58] = (char) (chars[7] ^ 4);
      chars[1] = (char) (chars[42] ^ 7);
      chars[17] = (char) (chars[42] ^ 0);
      chars[23] = (char) (chars[43] ^ 0xb);
      chars[13] = (char) (chars[53] ^ 2);
      chars[52] = (char) (chars[2] ^ 0);
      chars[29] = (char) (chars[60] ^ 0x10);
      chars[59] = (char) (chars[42] ^ 0x12);
      chars[32] = (char) (chars[52] ^ 6);
      chars[27] = (char) (chars[23] ^ 1);
      chars[25] = (char) (chars[15] ^ 0xb);
      chars[3] = (char) (chars[58] ^ 0xb);
      chars[31] = (char) (chars[21] ^ 3);
      chars[22] = (char) (chars[13] ^ 7);
      chars[57] = (char) (chars[22] ^ 9);
      chars[30] = (char) (chars[29] ^ 0x16);
      chars[44] = (char) (chars[57] ^ 1);
      chars[45] = (char) (chars[12] ^ 0);
      chars[56] = (char) (chars[29] ^ 0x14);
      chars[26] = (char) (chars[2] ^ 0x1c);
      chars[49] = (char) (chars[57] ^ 1);
      chars[24] = (char) (chars[15] ^ 4);
      chars[14] = (char) (chars[4] ^ 0x1e);
      chars[33] = (char) (chars[13] ^ 0xc);
      chars[34] = (char) (chars[4] ^ 0x1c);
      chars[18] = (char) (chars[5] ^ 0xd);
      chars[55] = (char) (chars[11] ^ 2);
      chars[28] = (char) (chars[27] ^ 1);
      chars[9] = (char) (chars[27] ^ 0x12);
      chars[54] = (char) (chars[15] ^ 0xb);
      chars[0] = (char) (chars[34] ^ 0x19);
      chars[16] = (char) (chars[30] ^ 0);
      chars[19] = (char) (chars[55] ^ 1);
      chars[6] = (char) (chars[59] ^ 6);
      chars[35] = (char) (chars[52] ^ 0xc);
      chars[36] = (char) (chars[2] ^ 0x1a);
      chars[47] = (char) (chars[24] ^ 0xc);
      chars[37] = (char) (chars[23] ^ 0);
      chars[38] = (char) (chars[24] ^ 0xf);
      chars[8] = (char) (chars[19] ^ 0xd);
      chars[51] = (char) (chars[42] ^ 0x1a);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String message = ((String) out[0]).intern();
      throw new IllegalArgumentException(message);
   }

   public static byte[] bitwiseOr(byte[] left, byte[] right) {
      int step = stateB + 109;
      stateA = step % 128;
      if (step % 2 != 0) {
         int leftLength = left.length;
         int rightLength = right.length;
         throw null;
      }
      int leftLength = left.length;
      int rightLength = right.length;
      int index = 0;
      // Lengths must match; otherwise IllegalArgumentException is thrown with a decoded message,
      // as in bitwiseAnd.
      if (leftLength == rightLength) {
         byte[] result = new byte[leftLength];
         while (index < leftLength) {
            int next = stateB + 63;
            stateA = next % 128;
            if (next % 2 == 0) {
               result[index] = (byte) (left[index] | right[index]);
               index++;
               continue;
            }
            // OR at each position keeps the bits set in either input: 0x30 | 0x05 gives 0x35.
            result[index] = (byte) (left[index] | right[index]);
            index += 71;
         }
         int after = stateA + 77;
         stateB = after % 128;
         if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return result;
      }
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // The offset is the sign of the scroll friction plus 126.
      int key = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
      Object[] out = new Object[1];
      char[] chars = new char[60];
      chars[14] = (char) (0xfffff526 ^ 0xfffff5b0);
      chars[55] = (char) (chars[14] ^ 0x10);
      chars[41] = (char) (chars[14] ^ 7);
      chars[6] = (char) (chars[41] ^ 0x15);
      chars[48] = (char) (chars[55] ^ 0xa);
      chars[7] = (char) (chars[6] ^ 3);
      chars[38] = (char) (chars[7] ^ 0);
      chars[42] = (char) (chars[6] ^ 0x14);
      chars[17] = (char) (chars[14] ^ 6);
      chars[28] = (char) (chars[48] ^ 8);
      chars[30] = (char) (chars[7] ^ 0);
      chars[10] = (char) (chars[28] ^ 0x16);
      chars[26] = (char) (chars[55] ^ 0x13);
      chars[39] = (char) (chars[42] ^ 2);
      chars[24] = (char) (chars[42] ^ 0x18);
      chars[0] = (char) (chars[24] ^ 5);
      chars[19] = (char) (chars[14] ^ 0x11);
      chars[58] = (char) (chars[7] ^ 0x1e);
      chars[35] = (char) (chars[6] ^ 1);
      chars[46] = (char) (chars[24] ^ 5);
      chars[53] = (char) (chars[39] ^ 0x1a);
      chars[13] = (char) (chars[46] ^ 7);
      chars[18] = (char) (chars[53] ^ 0xc);
      chars[9] = (char) (chars[46] ^ 0x1a);
      chars[4] = (char) (chars[18] ^ 0xc);
      chars[57] = (char) (chars[46] ^ 9);
      chars[44] = (char) (chars[30] ^ 2);
      chars[21] = (char) (chars[41] ^ 0x18);
      chars[29] = (char) (chars[17] ^ 1);
      chars[59] = (char) (chars[48] ^ 0x14);
      chars[22] = (char) (chars[7] ^ 0xa);
      chars[12] = (char) (chars[17] ^ 0x1e);
      chars[23] = (char) (chars[46] ^ 9);
      chars[1] = (char) (chars[41] ^ 6);
      chars[3] = (char) (chars[53] ^ 0);
      chars[52] = (char) (chars[14] ^ 0x1f);
      chars[20] = (char) (chars[29] ^ 5);
      chars[11] = (char) (chars[7] ^ 3);
      chars[32] = (char) (chars[9] ^ 0x18);
      chars[45] = (char) (chars[19] ^ 9);
      chars[47] = (char) (chars[35] ^ 1);
      chars[56] = (char) (chars[38] ^ 2);
      chars[36] = (char) (chars[26] ^ 6);
      chars[50] = (char) (chars[46] ^ 6);
      chars[40] = (char) (chars[29] ^ 0x15);
      chars[15] = (char) (chars[39] ^ 0x1e);
      chars[16] = (char) (chars[47] ^ 3);
      chars[2] = (char) (chars[21] ^ 0);
      chars[51] = (char) (chars[56] ^ 0xf);
      chars[33] = (char) (chars[48] ^ 0xa);
      chars[31] = (char) (chars[6] ^ 0xe);
      chars[43] = (char) (chars[4] ^ 7);
      chars[49] = (char) (chars[50] ^ 0xe);
      chars[34] = (char) (chars[3] ^ 0x1c);
      chars[54] = (char) (chars[33] ^ 1);
      chars[27] = (char) (chars[39] ^ 0x17);
      chars[5] = (char) (chars[13] ^ 3);
      chars[8] = (char) (chars[5] ^ 3);
      chars[25] = (char) (chars[0] ^ 0xa);
      chars[37] = (char) (chars[21] ^ 0xd);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      String message = ((String) out[0]).intern();
      throw new IllegalArgumentException(message);
   }

   public static boolean allPrintable(byte[] bytes) {
      int step = stateA + 105;
      stateB = step % 128;
      int parity = step % 2;
      int length = bytes.length;
      // Stops at the first byte that isSafeByte rejects; an empty array returns true, and a null
      // one fails on its length.
      for (int index = 0; index < length; index++) {
         int next = stateB + 71;
         stateA = next % 128;
         int nextParity = next % 2;
         if (!isSafeByte(bytes[index])) {
            return false;
         }
      }
      return true;
   }

   public static boolean isSafeByte(byte value) {
      int key = Gravity.getAbsoluteGravity(0, 0) + 127;
      Object[] out = new Object[1];
      char[] chars = new char[4];
      chars[3] = (char) (0xffffd3de ^ 0xffffd341);
      chars[2] = (char) (chars[3] ^ 0x3f);
      chars[0] = (char) (chars[2] ^ 2);
      chars[1] = (char) (chars[3] ^ 0x3e);
      reflectDecode(null, null, key, new String(chars).intern(), out);
      // The byte is rendered with the decoded pattern and the result is tested char by char; any
      // letter in the rendered text makes the byte fail.
      char[] digits = String.format(((String) out[0]).intern(), Byte.valueOf(value)).toCharArray();
      int length = digits.length;
      int index = 0;
      while (index < length) {
         if (Character.isLetter(digits[index])) {
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            return false;
         }
         index++;
         int next = stateB + 125;
         stateA = next % 128;
         int nextParity = next % 2;
      }
      // Only rendered text that contains no letters at all passes.
      return true;
   }

   public static BigDecimal toBigDecimal(byte[] bytes) throws NumberFormatException {
      int step = stateB + 121;
      stateA = step % 128;
      boolean odd = step % 2 != 0;
      String empty = "";
      if (odd) {
         empty.equals(bytesToText(bytes));
         throw null;
      }
      // The bytes are rendered by bytesToText, and that text is parsed as a decimal.
      String text = bytesToText(bytes);
      // Empty text, as produced for an empty or null array, is rejected explicitly; BigDecimal
      // itself throws NumberFormatException for text it cannot parse.
      if (empty.equals(text)) {
         throw new NumberFormatException();
      }
      BigDecimal decimal = new BigDecimal(text);
      int next = stateB + 67;
      stateA = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return decimal;
   }

   public static boolean isValidEncoding(byte[] bytes) {
      Object[] args = new Object[]{bytes};
      // The constants sum to 1, so dispatch calls dispatchCheck, which tests whether the bytes end
      // with -112, 0.
      return (Boolean) dispatch(args, -1882967109, 1882967110, (int) System.currentTimeMillis());
   }

   // Reads four bytes as a big-endian int.
   public static int readIntBigEndian(byte[] bytes) {
      int step = stateA + 91;
      int current = step % 128;
      stateB = current;
      int value;
      if (step % 2 == 0) {
         value = 1;
      } else {
         value = 0;
      }
      int index = value;
      current += 77;
      stateA = current % 128;
      int parity = current % 2;
      // The shifts are (3 - index) * 8, that is 24, 16, 8 and 0, because subtraction binds tighter
      // than the shift, and & 0xff stops sign extension. Read from index 0, {0x01, 0x02, 0x03,
      // 0x04} gives 0x01020304. Only four bytes are read, and fewer throw
      // ArrayIndexOutOfBoundsException.
      for (; index < 4; index++) {
         value += (bytes[index] & 0xff) << (3 - index << 3);
      }
      return value;
   }

   public static int indexOfArray(List<int[]> list, int[] target) {
      int step = stateB + 33;
      stateA = step % 128;
      int index;
      if (step % 2 != 0) {
         index = 1;
      } else {
         index = 0;
      }
      for (; index < list.size(); index++) {
         // Arrays.equals compares contents, so a different array holding the same numbers matches;
         // the first match wins, and -1 means none was found.
         if (Arrays.equals(list.get(index), target)) {
            int next = stateA + 79;
            stateB = next % 128;
            int parity = next % 2;
            return index;
         }
      }
      return -1;
   }

   private static Object dispatchDecode(Object[] params) {
      String text = (String) params[0];
      int step = stateB + 71;
      int current = step % 128;
      stateA = current;
      if (step % 2 != 0) {
         throw null;
      }
      if (text != null) {
         // Non-null text goes to TextDecoder.decode; null text yields null.
         return TextDecoder.decode(text);
      }
      current += 93;
      stateB = current % 128;
      if (current % 2 == 0) {
         int unused = 28 / 0;
      }
      return null;
   }

   public static boolean checkEquals(byte[] data, byte... suffix) {
      // Packs data with the expected tail. The constants sum to 2, so dispatch sends them to
      // checkSuffix, which compares the end of data rather than the whole array.
      Object[] args = new Object[]{data, suffix};
      return (Boolean) dispatch(args, 1071397347, -1071397345, (int) System.currentTimeMillis());
   }

   static {
      // Key data must be in place before initStatics and before any reflectDecode call. The
      // counters are reset between the two calls, so every method's branch choices start from the
      // same values.
      initKeyData();
      sequenceIndex = 0;
      sequenceStep = 1;
      stateA = 0;
      stateB = 1;
      initStatics();
      // The result of this call is discarded.
      TextUtils.indexOf("", '0', 0, 0);
      int step = stateB + 93;
      stateA = step % 128;
      int parity = step % 2;
   }

   static void initKeyData() {
      // keyBytes and keySeed feed buildLookupName through reflectDecode.
      keyBytes = new byte[]{};
      keySeed = 125;
   }

   static void initStatics() {
      // Sets the table, the seed and both mode flags that reflectDecode reads.
      charTable = new char[]{};
      seedValue = -457650726;
      forwardMode = true;
      reverseMode = true;
   }

   private static char[] singleCharArray(int value) {
      // Builds one char by XOR of a constant with the argument; reflectDecode uses it as a method
      // name.
      return new char[]{(char) (0xffffa1c4 ^ value)};
   }

   /**
    * Builds ten chars from the argument through a chain of XORs, each derived from an earlier one;
    * reflectDecode uses them as a charset name.
    */
   private static char[] hexToBytesKey(int value) {
      char[] chars = new char[10];
      chars[4] = (char) (0x5c3b ^ value);
      chars[7] = (char) (chars[4] ^ 1);
      chars[1] = (char) (chars[7] ^ 0x6a);
      chars[6] = (char) (chars[7] ^ 0xc);
      chars[8] = (char) (chars[6] ^ 0x18);
      chars[5] = (char) (chars[6] ^ 0xd);
      chars[2] = (char) (chars[4] ^ 0x77);
      chars[0] = (char) (chars[8] ^ 0x64);
      chars[3] = (char) (chars[4] ^ 0x15);
      chars[9] = (char) (chars[3] ^ 0x1c);
      return chars;
   }

   private static char[] emptyChars(int value) {
      // Ignores its argument and returns a zero-length array, which reflectDecode interns as an
      // empty string.
      return new char[0];
   }

   // Decodes an encoded string through charTable and reflectively resolved helpers; the result goes to out[0].
   private static void reflectDecode(String text, int[] codes, int offset, String encoded, Object[] out) {
      try {
         Object source = encoded;
         if (encoded != null) {
            // The encoded argument is turned into bytes with a charset whose name is built by
            // hexToBytesKey; a null encoded leaves the bytes null.
            char[] charsetName = hexToBytesKey((0x53a5820 ^ 0x6ea203ad) + 118);
            source = encoded.getBytes(new String(charsetName).intern());
         }
         byte[] bytes = (byte[]) source;
         // textChars is read only by the forwardMode branch.
         char[] textChars = text != null ? text.toCharArray() : null;
         // cursor holds the index and limit for the output loops. It is passed to a reflective
         // method, so that method can change them.
         Range2 cursor = new Range2();
         char[] table = charTable;
         char[] emptyKey = emptyChars(-60 - 2012385912 ^ 0xd275291a);
         String empty = new String(emptyKey).intern();
         Throwable failure;
         decode: {
            // The table is mapped entry by entry through a cached reflective char method. mapped
            // is a fresh array, so charTable itself is left unchanged and the mapping is repeated
            // on every call.
            if (table != null) {
               int step = sequenceStep + 121;
               sequenceIndex = step % 128;
               int parity = step % 2;
               int length = table.length;
               char[] mapped = new char[length];
               for (int index = 0; index < length; index++) {
                  int next = sequenceStep + 79;
                  sequenceIndex = next % 128;
                  int nextParity = next % 2;
                  char original = table[index];
                  char converted;
                  try {
                     Object[] args = {(int) original};
                     // Each method is looked up once and stored in ReflectiveBridge.methodCache
                     // under a fixed int key; later calls reuse the cached Method.
                     Object method = ReflectiveBridge.methodCache.get(1824793200);
                     if (method == null) {
                        // loadClass receives three arguments computed from platform calls, and the
                        // returned Class is searched for a public method taking one int, named by
                        // buildLookupName.
                        Class type = (Class) ReflectiveBridge.loadClass(10 - TextUtils.lastIndexOf(empty, '0', 0),
                              TextUtils.indexOf(empty, empty) + 425, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte nameBase = (byte) (keySeed & 3);
                        byte nameKey = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        buildLookupName(nameBase, nameKey, (byte) nameKey, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1824793200, method);
                     }
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     // Any failure, including one raised inside the invoked method, leaves the
                     // labeled block and is rethrown at the end.
                     failure = error;
                     break decode;
                  }
                  mapped[index] = converted;
               }
               table = mapped;
            }
            // shift comes from another cached reflective method applied to seedValue and is
            // subtracted from every output char.
            int seed = seedValue;
            int shift;
            try {
               Object[] args = {seed};
               Object method = ReflectiveBridge.methodCache.get(878483878);
               if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  int classKey = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  int classOffset = 52 - TextUtils.indexOf(empty, '0', 0, 0);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectiveBridge.loadClass(classKey, classOffset,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                  char[] name = singleCharArray(1173841596 - 527418753 + 115);
                  method = type.getMethod(new String(name).intern(), int.class);
                  ReflectiveBridge.methodCache.put(878483878, method);
               }
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               failure = error;
               break decode;
            }
            if (reverseMode) {
               // The output has one char per input byte.
               cursor.limit = bytes.length;
               char[] result = new char[cursor.limit];
               cursor.index = 0;
               int step = sequenceStep + 83;
               sequenceIndex = step % 128;
               int parity = step % 2;
               while (cursor.index < cursor.limit) {
                  // Input is read back to front: for bytes {5, 9} and offset k, result[0] is
                  // table[9 + k] - shift and result[1] is table[5 + k] - shift.
                  result[cursor.index] = (char) (table[bytes[cursor.limit - 1 - cursor.index] + offset] - shift);
                  try {
                     // The loop has no increment of its own, so its progress depends on this
                     // reflective call changing cursor.index.
                     Object[] args = {cursor, cursor};
                     Object method = ReflectiveBridge.methodCache.get(-1242350988);
                     if (method == null) {
                        int classKey = 10 - Color.alpha(0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectiveBridge.loadClass(classKey, 287 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                              (char) (64515 - Gravity.getAbsoluteGravity(0, 0)));
                        byte nameBase = (byte) 0;
                        byte nameKey = (byte) nameBase;
                        Object[] name = new Object[1];
                        buildLookupName(nameBase, nameKey, (byte) nameKey, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
               }
               // The decoded text goes to out[0], where each caller reads and interns it.
               out[0] = new String(result);
               return;
            }
            if (forwardMode) {
               cursor.limit = textChars.length;
               char[] result = new char[cursor.limit];
               cursor.index = 0;
               while (cursor.index < cursor.limit) {
                  // The same reversed walk runs over the text chars, but the offset is subtracted
                  // from each char before the table lookup instead of being added.
                  result[cursor.index] = (char) (table[textChars[cursor.limit - 1 - cursor.index] - offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = ReflectiveBridge.methodCache.get(-1242350988);
                     if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectiveBridge.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10,
                              View.resolveSize(0, 0) + 287,
                              (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64515));
                        byte nameBase = (byte) 0;
                        byte nameKey = (byte) nameBase;
                        Object[] name = new Object[1];
                        buildLookupName(nameBase, nameKey, (byte) nameKey, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
               }
               out[0] = new String(result);
               return;
            }
            // With both mode flags false, the codes array is read reversed and offset like the
            // text branch, with a plain increment.
            cursor.limit = codes.length;
            char[] result = new char[cursor.limit];
            cursor.index = 0;
            while (cursor.index < cursor.limit) {
               result[cursor.index] = (char) (table[codes[cursor.limit - 1 - cursor.index] - offset] - shift);
               cursor.index++;
            }
            out[0] = new String(result);
            return;
         }
         // Method.invoke wraps an exception thrown by the called method in
         // InvocationTargetException, so the cause is rethrown when present to surface the
         // original error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable error) {
         // Every Throwable leaves through rethrowUnchecked, so this method declares no checked
         // exceptions yet still passes them on.
         throw rethrowUnchecked(error);
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, is thrown as it is; the
    * RuntimeException return type only lets callers write throw rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
      throw (T) e;
   }
}
