/*
 * Turns two-byte codes into Converter2 values and scales byte-encoded amounts by a converter's
 * fraction digits. Both public methods are static and keep no state of their own. Bad input ends
 * in an IllegalArgumentException whose message is built by decryptString at the moment of the
 * throw. decryptString walks the cipher text one character at a time. On first use it resolves
 * helper methods through ReflectiveBridge and keeps them in its shared method cache, and
 * decodeName builds the one-character method names.
 */
package app.codec8;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Currency;

import app.reflect.ReflectiveBridge;
import app.codec4.ByteCodec;
import app.util.Glyph;

/**
 * Provides currency code decoding and amount parsing methods.
 */
public final class AmountParser {

  /**
   * initStatics runs here during class initialization, so encodedData is an empty, non-null array
   * before any method reads it.
   */
  private static byte[] encodedData; private static int unusedFlag; static { initStatics(); }

  /**
   * Only the per-character xor in decryptString reads this field, keyInt and keyChar, and each is
   * mixed there with the same 64-bit mask.
   */
  private static long keyLong = -6498439138371064031L;

  private static int keyInt = -1427787999;

  private static char keyChar = '\u8f75';

  /**
   * Decodes a two-byte big-endian code into a converter.
   * 
   * @param b is the two code bytes.
   * @return a converter.
   * @throws IllegalArgumentException if the array does not hold exactly two bytes.
   */
  public static final Converter2 decodeCode(final byte[] b) {
    // The bytes are combined big-endian, and the 0xff mask undoes sign extension. For example,
    // {0x03, 0x78} gives 3, then 3*256+120 = 888, and {0xFF, 0xFF} gives 65535 rather than a
    // negative value. A null array fails here with NullPointerException.
    if (b.length == 2) {
      int intValue = 0;
      for (int j = 0; j < 2; j++) {
        intValue = (intValue << 8) + (b[j] & 0xff);
      }
      return Converter2.fromCode(intValue);
    }
    // Any other length takes the error path. The message code is the constant minus the sign (-1,
    // 0 or 1) of the converted value, and the four-character key is built by xor chains.
    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int code = 377245924 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
    char[] key = new char[4];
    key[1] = (char) (0xffff8fc6 ^ 0xfffff396);
    key[0] = (char) (key[1] ^ 0xffff98dc);
    key[3] = (char) (key[1] ^ 0x67f7);
    key[2] = (char) (key[1] ^ 0xffffd346);
    String keyText = new String(key).intern();
    // Color.argb of all-zero components is 0, so the first key character stays as built.
    char xor = (char) Color.argb(0, 0, 0, 0);
    Object[] o = new Object[1];
    decryptString(code, keyText, "", "", xor, o);
    final String errorMsg = ((String) o[0]).intern();

    throw new IllegalArgumentException(errorMsg);
  }

  /**
   * Parses an amount with a given currency converter.
   * 
   * @param a is the byte[] representation of a BigDecimal amount as specified in ByteCodec.
   * @param f is a converter for currency conversion, may be null.
   * @return the amount with its decimal point moved left by the converter's fraction digits,
   * or the unscaled amount if there is no converter.
   */
  public static final BigDecimal parseAmount(final byte[] a, final Converter2 f) {
    // Without a converter, the amount is returned exactly as ByteCodec decodes it, with no
    // scaling.
    if (f == null) {
      return ByteCodec.toBigDecimal(a);
    }
    // A fraction-digit count of -1 defers to java.util.Currency's default for the converter's
    // currency code. Currency.getInstance throws IllegalArgumentException for a code it does not
    // know.
    final int digits = (f.getFractionDigits() == -1) ? Currency.getInstance(f.getCurrencyCode()).getDefaultFractionDigits() : f.getFractionDigits();

    // For example, an encoded 12345 with 2 digits becomes 123.45, and with 0 digits it stays
    // 12345.
    return ByteCodec.toBigDecimal(a).movePointLeft(digits);
  }
  
    /**
     * Ignores its argument and always returns a zero-length array.
     */
    private static char[] emptyChars(int l) {
      return new char[1 - 1];
    }
  
    /**
     * Builds l0*3+1 bytes: the first is l1+107, and each later byte subtracts the next encodedData
     * entry. Every caller passes l0 = 0, so exactly one byte is written and the loop returns
     * before encodedData is indexed. new String(bytes, 0) uses 0 as the high byte, so the char is
     * the byte's unsigned value.
     */
    private static void decodeName(short l0, int l1, int l2, Object[] o) {
      int m0, m1, p; byte[] en; byte[] nw;

      m0 = l0 * 3 + 1;
      m1 = l1 + 107;
      en = encodedData;
      p = 3 - l2 * 4;

      nw = new byte[m0];

      // initStatics leaves encodedData non-null, so this adjustment is skipped.
      if (en == null) { m1 -= p; }
      int i = 0;
      while (true) {
        p++;
        nw[i] = (byte) m1;
        if (++i == m0) {
          o[0] = new String(nw, 0);
          return;
        }
        m1 -= en[p];
      }
    }
    
  	/**
     * Decrypts a string according to input code.
     * 
     * @param code is added to the third character of key.
     * @param text is the key text whose first character is mixed with xor.
     * @param key is the second key text.
     * @param mask is the cipher text.
     * @param xor is mixed into the first character of text.
     * @param o receives the decrypted string at index 0.
     */
    private static void decryptString(
        final int code, final String text, final String key, final String mask, final char xor, final Object[] o) {
      try {
        char[] netIp = (mask != null) ? mask.toCharArray() : null;
        char[] crypto = (key != null) ? key.toCharArray() : null;
        char[] encrypted = (text != null) ? text.toCharArray() : null;
        Glyph ascii = new Glyph();
        char[] encrypted2 = new char[encrypted.length];
        char[] crypto2 = new char[crypto.length];

        System.arraycopy(encrypted, 0, encrypted2, 0, encrypted2.length);
        System.arraycopy(crypto, 0, crypto2, 0, crypto2.length);

        // Both arrays are fresh copies, so the caller's strings are untouched. The first text char
        // is xored with xor and the third key char is raised by code before the loop starts.
        encrypted2[0] = (char) (encrypted2[0] ^ xor);
        crypto2[2] = (char) (crypto2[2] + code);

        // The output has one character per character of the cipher text in mask.
        char[] clean = new char[netIp.length];

        ascii.index = 0;
        while (ascii.index < clean.length) {
          try {
            // Each helper is resolved once through ReflectiveBridge, with its name from
            // decodeName. It is then kept in the shared methodCache under a fixed integer id, so
            // later characters and later calls reuse it.
            Object first = ReflectiveBridge.methodCache.get(504706205);
            String padding = new String(emptyChars((0x2f0ce3a7 ^ 0x78171b9a) + 74)).intern();
            if (first == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(TextUtils.getCapsMode(padding, 0, 0) + 10,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 551,
                  (char) (19808 - View.resolveSize(0, 0)));
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 3, (byte) 0, name);
              first = type.getMethod((String) name[0], Object.class);
              ReflectiveBridge.methodCache.put(504706205, first);
            }
            // The first two helpers read the Glyph state and return the key index and the slot
            // used for this character.
            int keyIndex = (Integer) ((Method) first).invoke(null, new Object[]{ascii});

            Object second = ReflectiveBridge.methodCache.get(1333659143);
            if (second == null) {
              Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(AndroidCharacter.getMirror('0') - 38,
                  382 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (char) Color.argb(0, 0, 0, 0));
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 2, (byte) 0, name);
              second = type.getMethod((String) name[0], Object.class);
              ReflectiveBridge.methodCache.put(1333659143, second);
            }
            int slot = (Integer) ((Method) second).invoke(null, new Object[]{ascii});

            // The third helper is called for its effect on the Glyph state. It receives the text
            // char at index % 4 scaled by 32718, plus the selected key char.
            int generator = encrypted2[ascii.index % 4] * 32718;
            char selected = crypto2[keyIndex];
            Object third = ReflectiveBridge.methodCache.get(1252846341);
            if (third == null) {
              Class<?> type = (Class<?>) ReflectiveBridge.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                  TextUtils.getOffsetBefore(padding, 0) + 447, (char) View.resolveSizeAndState(0, 0, 0));
              // encodedData is empty, so the name is built with length 0.
              byte length = (byte) encodedData.length;
              Object[] name = new Object[1];
              decodeName((byte) 0, length, (byte) (length - 4), name);
              third = type.getMethod((String) name[0], Object.class, int.class, int.class);
              ReflectiveBridge.methodCache.put(1252846341, third);
            }
            ((Method) third).invoke(null, new Object[]{ascii, generator, (int) selected});

            int byteEncr = encrypted2[slot] * 32718;
            char x = crypto2[keyIndex];
            Object fourth = ReflectiveBridge.methodCache.get(-1112988533);
            if (fourth == null) {
              Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(11 - ExpandableListView.getPackedPositionGroup(0L),
                  118 - TextUtils.getTrimmedLength(padding),
                  (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 20232));
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (byte) 0, name);
              fourth = type.getMethod((String) name[0], int.class, int.class);
              ReflectiveBridge.methodCache.put(-1112988533, fourth);
            }
            // The fourth helper's result overwrites the key at slot, and ascii.symbol overwrites
            // the text at slot, so both arrays change as the loop advances.
            crypto2[slot] = (Character) ((Method) fourth).invoke(null, new Object[]{byteEncr, (int) x});
            encrypted2[slot] = ascii.symbol;

            int position = ascii.index;
            char encryptedHere = netIp[ascii.index];
            // Each clean char is the updated text char xor the cipher char xor three masked
            // constants. The (char) cast keeps only the low 16 bits.
            clean[position] = (char) (int) (encrypted2[slot] ^ encryptedHere ^ (keyLong ^ 0xa5d0e808aae5af21L)
                ^ (int) (keyInt ^ 0xa5d0e808aae5af21L) ^ (char) (int) (keyChar ^ 0xa5d0e808aae5af21L));
            ascii.index++;
          } catch (Throwable error) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is thrown
            // when present, which surfaces the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }

        o[0] = new String(clean);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Runs once from the static initializer. It leaves encodedData as an empty array, so
     * decodeName's null branch is never taken.
     */
    static void initStatics() {
      encodedData = new byte[]{};
      unusedFlag = 97;
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type lets callers write throw rethrow(e), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
    }
}
