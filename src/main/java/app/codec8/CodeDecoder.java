/*
 * Converts a short to bytes through its padded four-character decimal text, and parses two bytes
 * back into a short through their text form. Both directions go through ByteCodec. Out-of-range
 * input throws IllegalArgumentException with a message from decryptChars, which also supplies the
 * pad text in toBytes. decryptChars permutes the cipher text with BitPermuter using keyLong. It
 * then rewrites each character from the fifth on through helper methods resolved via
 * ReflectiveBridge and cached in its shared method cache.
 */
package app.codec8;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import app.reflect.ReflectiveBridge;
import app.codec4.ByteCodec;
import app.util.BitPermuter;

/**
 * Converts shorts to and from their byte encoding.
 */
public final class CodeDecoder {
  
  /**
   * This block runs before the one below, so encodedData is set first. Both finish before any
   * static method can run.
   */
  private static byte[] encodedData; private static int unusedFlag; static { initStatics(); }

  /**
   * Stays at its default until initKey runs in the next static block. decryptChars reads it masked
   * for the permutation and raw for each mixer call.
   */
  private static long keyLong;

  static {
    initKey();
    // The results of these three calls are discarded.
    Color.rgb(0, 0, 0);
    android.os.Process.myPid();
    View.getDefaultSize(0, 0);
  }
	
	/**
	 * Converts a short into bytes after left-padding its decimal text to four characters.
	 * @param t is a short whose decimal text has at most three characters.
	 * @return a byte array version of the padded text.
	 * @throws IllegalArgumentException if the decimal text is longer than three characters.
	 */
	public static final byte[] toBytes(final short t) throws IllegalArgumentException {
		// The decimal text includes any minus sign, so accepted values are -99 through 999. For
		// example, 1000 and -100 both give four characters and are rejected.
		String value = String.valueOf(t);
		if (value.length() > 3) {
			int count = 1 - View.getDefaultSize(0, 0);
			Object[] o = new Object[1];
			decryptChars("", count, o);
			final String errorMessage = ((String) o[0]).intern();
			
			throw new IllegalArgumentException(errorMessage);
		}
		// Each pass prepends the decrypted pad text until the text reaches four characters.
		// Accepted text has at most three characters, so the loop runs at least once and depends
		// on the pad being non-empty.
		while (value.length() < 4) {
			int count = KeyEvent.normalizeMetaState(0) + 1;
			Object[] o = new Object[1];
			decryptChars("", count, o);
			value = ((String) o[0]).intern().concat(value);
		}
			
		return ByteCodec.hexToBytes(value);
	}
	
	/**
	 * Parses a short from two bytes, skipping leading zero bytes.
	 * 
	 * @param b is a byte[] of length 2.
	 * @return a short.
	 * @throws IllegalArgumentException if the byte[] is not of length 2.
	 */
	public static final short toShort(final byte[] b) throws IllegalArgumentException {
		if (b.length == 2) {
			byte[] value = b;
			// Leading zero bytes are dropped but one byte is always kept. {0x00, 0x07} becomes
			// {0x07}, {0x00, 0x00} becomes {0x00}, and {0x12, 0x00} stays whole. copyOfRange makes
			// new arrays, so the caller's array is not modified.
			while (value.length > 1 && value[0] == 0) {
				value = Arrays.copyOfRange(value, 1, value.length);
			}
			// Short.valueOf parses decimal text and throws NumberFormatException if the text is
			// not a number or is out of range.
			return Short.valueOf(ByteCodec.bytesToText(value)).shortValue();
		}
		// Any other length, including an empty array, builds a 38-character cipher text and throws
		// its decrypted message. A null array already failed with NullPointerException.
		int count = ExpandableListView.getPackedPositionGroup(0L) + 1;
		Object[] o = new Object[1];
		char[] chars = new char[38];
		chars[15] = (char) (0xc9d ^ 0x708a);
		chars[11] = (char) (chars[15] ^ 0xffffcf9a);
		chars[27] = (char) (chars[15] ^ 0xfffffdda);
		chars[34] = (char) (chars[15] ^ 0xffffcbdc);
		chars[35] = (char) (chars[15] ^ 0x7289);
		chars[17] = (char) (chars[15] ^ 0xffffc2e8);
		chars[1] = (char) (chars[34] ^ 0x321e);
		chars[5] = (char) (chars[11] ^ 0xffffc6f5);
		chars[28] = (char) (chars[35] ^ 0xffffca0d);
		chars[18] = (char) (chars[5] ^ 0xffffd4ef);
		chars[16] = (char) (chars[18] ^ 0xffffbbd4);
		chars[9] = (char) (chars[15] ^ 0x4dfd);
		chars[8] = (char) (chars[1] ^ 0x1696);
		chars[14] = (char) (chars[1] ^ 0x6094);
		chars[32] = (char) (chars[15] ^ 0x7440);
		chars[37] = (char) (chars[9] ^ 0xffffb8e7);
		chars[29] = (char) (chars[18] ^ 0xffffa1e7);
		chars[13] = (char) (chars[5] ^ 0xffff871b);
		chars[31] = (char) (chars[28] ^ 0xffff8692);
		chars[6] = (char) (chars[5] ^ 0x192c);
		chars[24] = (char) (chars[8] ^ 0x121b);
		chars[20] = (char) (chars[9] ^ 0x6c39);
		chars[2] = (char) (chars[29] ^ 0xffff8df5);
		chars[21] = (char) (chars[2] ^ 0xfffff6ec);
		chars[22] = (char) (chars[20] ^ 0x3f8c);
		chars[0] = (char) (chars[24] ^ 0xffffd10e);
		chars[12] = (char) (chars[17] ^ 0x6871);
		chars[3] = (char) (chars[16] ^ 0x3fb3);
		chars[7] = (char) (chars[18] ^ 0x568c);
		chars[30] = (char) (chars[32] ^ 0xfffff30d);
		chars[26] = (char) (chars[34] ^ 0xffff8944);
		chars[25] = (char) (chars[21] ^ 0x3c92);
		chars[36] = (char) (chars[3] ^ 0x6e28);
		chars[10] = (char) (chars[11] ^ 0xffff9b57);
		chars[23] = (char) (chars[30] ^ 0x3e07);
		chars[4] = (char) (chars[21] ^ 0x2b6f);
		chars[19] = (char) (chars[26] ^ 0x603);
		chars[33] = (char) (chars[2] ^ 0x4133);
		decryptChars(new String(chars).intern(), count, o);
		final String errorMessage = ((String) o[0]).intern();

		throw new IllegalArgumentException(errorMessage);
	}
	
	/**
	 * Decrypts the given cipher text and stores the result, without its first
	 * four characters, in o[0].
	 * 
	 * @param s0 is the cipher text to decipher.
	 * @param M is passed on to the permutation of the cipher text.
	 * @param o receives the clean text at index 0.
	 */
	private static void decryptChars(final String s0, final int M, final Object[] o) {
		try {
			final char[] chars = (s0 != null) ?
				s0.toCharArray() :
					(char[]) null;
			final BitPermuter t = new BitPermuter();
			// The cipher is first permuted with a key derived from keyLong and the caller's M. The
			// first four permuted characters then act as a repeating key block.
			final char[] decoding = BitPermuter.permute(keyLong ^ 0x57df8bc1c327a39eL, chars, M);

			t.index = 4;
			// The loop has no increment of its own and relies on the advance helper below to move
			// t.index forward.
			while (t.index < decoding.length) {
				// outputIndex is the position in the returned text, four less than the input
				// position.
				t.outputIndex = t.index - 4;
				final int position = t.index;
				// Each character is mixed with the key-block char at index % 4. For example,
				// positions 4, 5 and 8 use key chars 0, 1 and 0.
				final long mixed = decoding[t.index] ^ decoding[t.index % 4];
				final long outputIndex = t.outputIndex;
				final long key = keyLong;
				try {
					// Helpers are resolved once via ReflectiveBridge and cached under fixed ids in
					// the same methodCache AmountParser uses.
					Object mixer = ReflectiveBridge.methodCache.get(368978440);
					if (mixer == null) {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
						// emptyChars ignores its argument, so the string searched is empty.
						char[] empty = emptyChars(46 - 733151469 ^ 0xa256f842);
						Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(first,
								TextUtils.lastIndexOf(new String(empty).intern(), '0', 0) + 12,
								(char) (AndroidCharacter.getMirror('0') - 48));
						char[] name = singleChar(1509649620 + 353575938 + 32);
						mixer = type.getMethod(new String(name).intern(), long.class, long.class, long.class);
						ReflectiveBridge.methodCache.put(368978440, mixer);
					}
					// The mixer's char result replaces this character in place.
					decoding[position] = (Character) ((Method) mixer).invoke(null, new Object[]{mixed, outputIndex, key});

					Object advance = ReflectiveBridge.methodCache.get(-2086039305);
					if (advance == null) {
						int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
						float maxVolume = AudioTrack.getMaxVolume();
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(first,
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 275,
								(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58353));
						Object[] name = new Object[1];
						decodeName((byte) 0, (byte) 0, (byte) 0, name);
						advance = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectiveBridge.methodCache.put(-2086039305, advance);
					}
					((Method) advance).invoke(null, new Object[]{t, t});
				} catch (Throwable error) {
					// Unwraps the InvocationTargetException from reflection so the helper's own
					// exception is thrown.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			}

			// Only the characters after the key block are returned, so a 38-character cipher gives
			// a 34-character string.
			o[0] = new String(decoding, 4, decoding.length - 4);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    /**
     * Called from the static block that follows the encodedData block, so keyLong is set before
     * decryptChars can run.
     */
    static void initKey() {
      keyLong = -6984915601947471039L;
    }

    private static char[] emptyChars(int l) {
      return new char[0];
    }

    /**
     * Returns one char made by xoring c with a fixed mask; the cast keeps only the low 16 bits.
     */
    private static char[] singleChar(int c) {
      return new char[]{(char) (0xffff90b4 ^ c)};
    }
  
    /**
     * Builds 1 - l1*4 bytes starting at l0*4+68, each later byte adding the next encodedData
     * entry. Its only caller passes l1 = 0, so one byte is written and encodedData is never
     * indexed.
     */
    private static void decodeName(int l0, short l1, int l2, Object[] o) {
      int m0, m1, m2; byte[] kk; byte[] vl;
      m0 = 1 - l1 * 4;
      m1 = l0 * 4 + 68;
      m2 = 4 - l2 * 3;
      kk = encodedData;

      vl = new byte[m0];

      // encodedData is non-null after initStatics, so this branch is skipped.
      if (kk == null) { m1 = m0 + m2; m2++; }
      int k = 0;
      while (true) {
        vl[k] = (byte) m1;
        if (++k == m0) {
          o[0] = new String(vl, 0);
          return;
        }
        m1 = kk[m2] + m1;
        m2++;
      }
    }

    static void initStatics() {
      encodedData = new byte[]{};
      unusedFlag = 243;
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable is thrown unchanged without being declared.
     * The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
    }
}
