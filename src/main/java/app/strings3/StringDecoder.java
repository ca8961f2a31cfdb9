/*
 * Reads a Sample from a DataMap: loadProfile looks up one decimal and six integer entries under
 * key strings built at run time, checks two of them, and passes all seven to the Sample
 * constructor. Key strings come from three decoders. decodeBytes sums byte deltas from
 * encodedBytes. decodeChars and decodeString run each char through static methods that
 * ReflectiveBridge resolves, naming them with decodeBytes and caching them in
 * ReflectiveBridge.methodCache under fixed integer keys. The static initializer must fill
 * encodedBytes, flags, charTable, keyA and keyB before any decoder runs. A failed data read
 * becomes a StoreException whose message is a decoded prefix followed by the original message.
 */
package app.strings3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.registry.Sample;
import app.crypto.keystore.StoreException;
import app.util.Point2;
import app.util.Tag2;

/** Decodes obfuscated strings and reads a {@link Sample} from a {@link DataMap}. */
public final class StringDecoder {
	/**
	 * Sets the two long keys and the char table that decodeChars and decodeString read. The static
	 * initializer calls it after initData, so it must run before the first decode.
	 */
	static void initTables() {
		keyB = -248730515588003438L;
		charTable = new char[]{};
		keyA = 7975750576820990587L;
	}

	/**
	 * Passed as the third argument of the per-char step that decodeChars resolves under cache key
	 * -1431405420.
	 */
	private static long keyA = 0;

	/**
	 * Source chars for decodeChars, read from the caller's offset onward, one per output char.
	 */
	private static char[] charTable = null;

	/**
	 * Combined with a fixed constant and then XORed into every value that the first per-char step
	 * in decodeString returns.
	 */
	private static long keyB = 0;

	// Builds a string from a start value plus running deltas taken from encodedBytes.
	private static void decodeBytes(short start, int offset, int count, Object[] out) {
		    byte[] byteDecryptionTable = encodedBytes;
		    // Output length is 1 - 3 * count, so callers pass zero or negative counts: count 0
		    // gives one byte, count -4 gives thirteen.
		    int chunkCount = 1 - count * 3;
		    // First delta is read at 4 - 4 * offset; offset 0 starts at index 4, offset -4 at
		    // index 20.
		    int tableIndex = 4 - offset * 4;
		    // The first output byte is start + 100. For example, start 1 with count 0 yields a
		    // single byte of value 101 and reads no deltas.
		    int currentByteInChunk = start + 100;

		    byte[] result = new byte[chunkCount];
		    int last = chunkCount - 1;
		    int i;

		    if (byteDecryptionTable == null) {
		        int step = tableIndex;
		        tableIndex++;
		        currentByteInChunk += step;
		        i = 0;
		    } else {
		        i = 0;
		    }
		    // Byte k of the output is the start value plus the sum of the first k deltas. The loop
		    // stops right after writing index last, so exactly chunkCount bytes are written and
		    // chunkCount - 1 deltas are read.
		    while (true) {
		        result[i] = (byte) currentByteInChunk;
		        int next = i + 1;
		        if (i == last) {
		            // The String(byte[], int hibyte) constructor sets each char's high byte to 0
		            // and its low byte to the array value, so no charset is involved.
		            out[0] = new String(result, 0);
		            return;
		        }
		        byte delta = byteDecryptionTable[tableIndex];
		        tableIndex++;
		        currentByteInChunk += delta;
		        i = next;
		    }
	}

	// Decodes length chars of charTable starting at offset; the per-char steps are looked up reflectively.
	private static void decodeChars(char key, int offset, int length, Object[] out) {
		try {
			// The Tag2 cursor holds the char position, and the reflective step methods receive it
			// as both arguments.
			Tag2 cursor = new Tag2();
			long[] values = new long[length];
			cursor.index = 0;
			Throwable failure;
			while (true) {
				// Phase one runs while cursor.index is below length and fills values. Once
				// cursor.index reaches length, phase two resets it and turns values into chars.
				if ((cursor.index < length ? 0 : 1) == 1) {
					char[] charResultBuffer = new char[length];
					cursor.index = 0;
					// With cursorSeed at 1, counter is 126 and cursorOut becomes 126 % 128 = 126.
					int counter = cursorSeed + 125;
					cursorOut = counter % 128;
					int parity = counter % 2;
					while (true) {
						// Phase two stops once the cursor passes length and stores the finished
						// string in out[0].
						if ((cursor.index < length ? 8 : 3) != 8) {
							out[0] = new String(charResultBuffer);
							return;
						}
						// The cast keeps only the low 16 bits of each decoded long.
						charResultBuffer[cursor.index] = (char) (int) values[cursor.index];
						try {
							Object[] args = {cursor, cursor};
							// On a cache miss, the class is loaded, the method name is decoded
							// with decodeBytes, and the Method is stored under the same key. Later
							// calls skip the lookup entirely.
							Object method = ReflectiveBridge.methodCache.get(1244634395);
							if (method == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								float complexToFloat = TypedValue.complexToFloat(0);
								Class target = (Class) ReflectiveBridge.loadClass((zoomControlsTimeout < 0L ? -1
										: zoomControlsTimeout == 0L ? 0 : 1) + 10,
										(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 276,
										(char) (58354 - View.resolveSize(0, 0)));
								byte first = (byte) encodedBytes.length;
								byte second = (byte) (first - 4);
								Object[] name = new Object[1];
								decodeBytes(first, second, (byte) second, name);
								method = target.getMethod((String) name[0], Object.class, Object.class);
								ReflectiveBridge.methodCache.put(1244634395, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					break;
				}
				int counter = cursorSeed + 5;
				cursorOut = counter % 128;
				// With cursorSeed at 1, counter is 6 and even, so branch is 85 and the else branch
				// below runs.
				int branch = counter % 2 != 0 ? 14 : 85;
				char[] empty = emptyBuffer((0x44e05a9e ^ 0x10ca8c3a) + 95);
				String s = new String(empty).intern();
				if (branch != 85) {
					int position = cursor.index;
					char tableChar = charTable[offset >>> cursor.index];
					long tableValue;
					try {
						Object[] args = {(int) tableChar};
						Object method = ReflectiveBridge.methodCache.get(1680653674);
						if (method == null) {
							Class target = (Class) ReflectiveBridge.loadClass(12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									TextUtils.lastIndexOf(s, '0', 0, 0) + 540, (char) TextUtils.indexOf(s, s));
							byte first = (byte) 0;
							byte second = (byte) first;
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], int.class);
							ReflectiveBridge.methodCache.put(1680653674, method);
						}
						tableValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					long index = cursor.index;
					long keyValue = keyA;
					long decodedValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = keyValue;
						args[1] = index;
						args[0] = tableValue;
						Object method = ReflectiveBridge.methodCache.get(-1431405420);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class target = (Class) ReflectiveBridge.loadClass(13
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
									Color.argb(0, 0, 0, 0) + 504, (char) TextUtils.indexOf(s, s, 0));
							byte first = (byte) (flags & 1);
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							ReflectiveBridge.methodCache.put(-1431405420, method);
						}
						decodedValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					values[position] = decodedValue;
					try {
						Object[] args = {cursor, cursor};
						Object method = ReflectiveBridge.methodCache.get(1244634395);
						if (method == null) {
							Class target = (Class) ReflectiveBridge.loadClass(11 - View.MeasureSpec.getSize(0),
									275 - ImageFormat.getBitsPerPixel(0),
									(char) (View.resolveSizeAndState(0, 0, 0) + 58354));
							byte first = (byte) encodedBytes.length;
							byte second = (byte) (first - 4);
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveBridge.methodCache.put(1244634395, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				} else {
					// Each position takes charTable[offset + index], maps it through the
					// one-argument step to a long, and then combines that long with the index,
					// keyA and the caller's key in the four-argument step.
					int position = cursor.index;
					char tableChar = charTable[offset + cursor.index];
					long tableValue;
					try {
						Object[] args = {(int) tableChar};
						Object method = ReflectiveBridge.methodCache.get(1680653674);
						if (method == null) {
							float minVolume = AudioTrack.getMinVolume();
							Class target = (Class) ReflectiveBridge.loadClass(12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									539 - Color.green(0), (char) View.combineMeasuredStates(0, 0));
							byte first = (byte) 0;
							byte second = (byte) first;
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], int.class);
							ReflectiveBridge.methodCache.put(1680653674, method);
						}
						tableValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					long index = cursor.index;
					long keyValue = keyA;
					long decodedValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = keyValue;
						args[1] = index;
						args[0] = tableValue;
						// The four arguments go in the order tableValue, index, keyA, key,
						// matching the long, long, long, int signature requested from getMethod.
						Object method = ReflectiveBridge.methodCache.get(-1431405420);
						if (method == null) {
							Class target = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 12,
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 504,
									(char) (android.os.Process.myPid() >> 22));
							byte first = (byte) (flags & 1);
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							ReflectiveBridge.methodCache.put(-1431405420, method);
						}
						decodedValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// The decoded long is kept at the position captured before the cursor step, so
					// the step may change cursor.index freely.
					values[position] = decodedValue;
					try {
						Object[] args = {cursor, cursor};
						Object method = ReflectiveBridge.methodCache.get(1244634395);
						if (method == null) {
							Class target = (Class) ReflectiveBridge.loadClass(10 - TextUtils.indexOf(s, '0', 0, 0),
									(ViewConfiguration.getEdgeSlop() >> 16) + 276,
									(char) (TextUtils.indexOf(s, s, 0, 0) + 58354));
							byte first = (byte) encodedBytes.length;
							byte second = (byte) (first - 4);
							Object[] name = new Object[1];
							decodeBytes(first, second, (byte) second, name);
							method = target.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveBridge.methodCache.put(1244634395, method);
						}
						((Method) method).invoke(null, args);
						// A successful cursor step goes on to the next position. Only a caught
						// throwable falls through to the break below.
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				break;
			}
			// Method.invoke wraps exceptions from the invoked method in an
			// InvocationTargetException, so the cause is thrown first to surface the original
			// error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves the method unwrapped through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	// Decodes each char of s through reflectively resolved steps, XORed with keyB.
	private static void decodeString(String s, int key, Object[] out) {
		try {
		    // A null s leaves inputChars null, so reading its length below throws a
		    // NullPointerException, which the outer catch rethrows.
		    char[] inputChars = s != null ? s.toCharArray() : null;
		    // The Point2 carries the caller's key in x and the char position in y, and both
		    // reflective steps receive it twice.
		    Point2 recursionLimit = new Point2();
		    recursionLimit.x = key;
		    int length = inputChars.length;
		    long[] intermediateValues = new long[length];
		    recursionLimit.y = 0;
		    Throwable failure;

		    while (true) {
		        if ((recursionLimit.y < inputChars.length ? 0 : 1) != 1) {
		            int recursionLimitY1 = recursionLimit.y;
		            char inputChar = inputChars[recursionLimit.y];
		            long firstInt;
		            try {
		                Object[] args = new Object[3];
		                args[2] = recursionLimit;
		                args[1] = recursionLimit;
		                // The first step takes the char as an int plus the holder twice and
		                // returns a long.
		                args[0] = (int) inputChar;
		                Object method = ReflectiveBridge.methodCache.get(-492643282);
		                if (method == null) {
		                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		                    float scrollFriction = ViewConfiguration.getScrollFriction();
		                    Class target = (Class) ReflectiveBridge.loadClass((elapsedRealtimeNanos < 0L ? -1
		                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
		                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 560,
		                            (char) Color.argb(0, 0, 0, 0));
		                    // With flags at 0xef, flags & 2 is 2 and second is 0, so decodeBytes
		                    // builds a one-byte method name.
		                    byte first = (byte) (flags & 2);
		                    byte second = (byte) (first - 2);
		                    Object[] name = new Object[1];
		                    decodeBytes(first, second, (byte) second, name);
		                    method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
		                    ReflectiveBridge.methodCache.put(-492643282, method);
		                }
		                firstInt = (Long) ((Method) method).invoke(null, args);
		            } catch (Throwable e0) {
		                failure = e0;
		                break;
		            }
		            // Each intermediate value is the step result XOR keyB XOR a fixed constant, so
		            // keyB must already be set by initTables.
		            intermediateValues[recursionLimitY1] = firstInt ^ (keyB ^ 0x72fc085e976e5f5L);
		            try {
		                Object[] args = {recursionLimit, recursionLimit};
		                Object method = ReflectiveBridge.methodCache.get(2019472151);
		                if (method == null) {
		                    Class target = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getEdgeSlop() >> 16),
		                            View.getDefaultSize(0, 0) + 243, (char) (63554 - (KeyEvent.getMaxKeyCode() >> 16)));
		                    // With flags at 0xef, flags & 0x15 is 5 and second is 0, so this name
		                    // also comes out one byte long.
		                    byte first = (byte) (flags & 0x15);
		                    byte second = (byte) (first - 5);
		                    Object[] name = new Object[1];
		                    decodeBytes(first, second, (byte) second, name);
		                    method = target.getMethod((String) name[0], Object.class, Object.class);
		                    ReflectiveBridge.methodCache.put(2019472151, method);
		                }
		                ((Method) method).invoke(null, args);
		            } catch (Throwable e) {
		                failure = e;
		                break;
		            }
		            // With cursorSeed at 1, cursorOut becomes 90.
		            int counter = cursorSeed + 89;
		            cursorOut = counter % 128;
		            int parity = counter % 2;
		            continue;
		        }

		        // Phase two reuses the same position holder and step, reset to 0, and copies the
		        // low 16 bits of each intermediate value.
		        char[] charResult = new char[length];
		        recursionLimit.y = 0;
		        while (true) {
		            if ((recursionLimit.y < inputChars.length ? 0 : 1) != 0) {
		                String stringResult = new String(charResult);
		                // With cursorSeed at 1, counter is 82, which is even, so the built string
		                // is stored in out[0].
		                int counter = cursorSeed + 81;
		                cursorOut = counter % 128;
		                if (counter % 2 != 0) {
		                    throw null;
		                }
		                out[0] = stringResult;
		                return;
		            }
		            int counter = cursorSeed + 77;
		            cursorOut = counter % 128;
		            int parity = counter % 2;
		            charResult[recursionLimit.y] = (char) (int) intermediateValues[recursionLimit.y];
		            try {
		                Object[] args = {recursionLimit, recursionLimit};
		                Object method = ReflectiveBridge.methodCache.get(2019472151);
		                if (method == null) {
		                    float length1 = PointF.length(0.0F, 0.0F);
		                    Class target = (Class) ReflectiveBridge.loadClass((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 11,
		                            Color.red(0) + 243, (char) (63554 - (ViewConfiguration.getTapTimeout() >> 16)));
		                    byte first = (byte) (flags & 0x15);
		                    byte second = (byte) (first - 5);
		                    Object[] name = new Object[1];
		                    decodeBytes(first, second, (byte) second, name);
		                    method = target.getMethod((String) name[0], Object.class, Object.class);
		                    ReflectiveBridge.methodCache.put(2019472151, method);
		                }
		                ((Method) method).invoke(null, args);
		            } catch (Throwable e2) {
		                failure = e2;
		                break;
		            }
		        }
		        break;
		    }
		    // The same unwrapping as in decodeChars applies: the invoked method's own exception is
		    // thrown when a cause exists.
		    Throwable cause = failure.getCause();
		    if (cause != null) {
		        throw cause;
		    }
		    throw failure;
		} catch (Throwable thrown) {
		    throw sneakyThrow(thrown);
		}
	}

	/**
	 * Fills the delta table used by decodeBytes and the flags whose low bits set decodeBytes start
	 * values. It runs first in the static initializer.
	 */
	static void initData() {
	encodedBytes = new byte[]{};

	flags = 0xef;
	}

	/**
	 * Delta table for decodeBytes. Its length also supplies the start value for the cursor-step
	 * method name in decodeChars.
	 */
	private static byte[] encodedBytes = null;

	/**
	 * Only bits 1, 2 and 0x15 are read, each masked value serving as a decodeBytes start. For
	 * example, flags & 1 is 1 with 0xef.
	 */
	private static int flags = 0;


	/**
	 * Receives parity counters modulo 128; it is only written, and the result of each call does
	 * not depend on it.
	 */
	private static int cursorOut = 0;

	/**
	 * Base for the parity counters in the decoders. Only initializers assign it, and both set it
	 * to 1.
	 */
	private static int cursorSeed = 1;

	/**
	 * Base for the parity counters in loadProfile and the static initializer. Only initializers
	 * assign it, and both set it to 0.
	 */
	private static int seed = 0;

	/**
	 * Receives seed-based counters modulo 128 and is only written.
	 */
	private static int cursorIndex = 1;

	/**
	 * Builds a 61-char array in which each slot is an XOR of a slot written earlier, starting from
	 * c[50], which depends on a. The assignment order matters because every line reads a slot that
	 * is already set.
	 */
	private static char[] buildTableA(int a) { char[] c = new char[61];c[50] = (char)(0x50a4 ^a);
	c[55] = (char)(c[50] ^ 0x463e);
	c[7] = (char)(c[55] ^ 0x1676);
	c[56] = (char)(c[55] ^ 0xffffc1f3);
	c[42] = (char)(c[50] ^ 0x1d19);
	c[10] = (char)(c[42] ^ 0xc3d);
	c[16] = (char)(c[42] ^ 0xffff89fa);
	c[33] = (char)(c[50] ^ 0xffffde3c);
	c[53] = (char)(c[50] ^ 0xffffc6fa);
	c[31] = (char)(c[53] ^ 0xffff9fb6);
	c[5] = (char)(c[31] ^ 0xffff8a14);
	c[48] = (char)(c[55] ^ 0xffffc6b3);
	c[4] = (char)(c[5] ^ 0x402a);
	c[28] = (char)(c[5] ^ 0x4b35);
	c[34] = (char)(c[42] ^ 0x310);
	c[25] = (char)(c[16] ^ 0x4f27);
	c[12] = (char)(c[25] ^ 0x4db6);
	c[49] = (char)(c[55] ^ 0xffff865e);
	c[43] = (char)(c[5] ^ 0xffff91a9);
	c[40] = (char)(c[28] ^ 0x5bb);
	c[22] = (char)(c[50] ^ 0x1aa4);
	c[20] = (char)(c[4] ^ 0x60f);
	c[32] = (char)(c[55] ^ 0xffffd8e4);
	c[44] = (char)(c[20] ^ 0x1738);
	c[60] = (char)(c[4] ^ 0x1763);
	c[45] = (char)(c[16] ^ 0x5753);
	c[21] = (char)(c[45] ^ 0x16bb);
	c[15] = (char)(c[16] ^ 0xffffc3be);
	c[30] = (char)(c[28] ^ 0xffff81c7);
	c[6] = (char)(c[22] ^ 0xa0b);
	c[52] = (char)(c[15] ^ 0xffffd611);
	c[39] = (char)(c[40] ^ 0xffffc1ac);
	c[11] = (char)(c[53] ^ 0xffff902d);
	c[41] = (char)(c[25] ^ 0x6b1);
	c[13] = (char)(c[42] ^ 0xffffcb1d);
	c[0] = (char)(c[11] ^ 0xffffc429);
	c[17] = (char)(c[60] ^ 0x50dd);
	c[35] = (char)(c[42] ^ 0x42a6);
	c[24] = (char)(c[20] ^ 0xe9d);
	c[14] = (char)(c[11] ^ 0x416d);
	c[1] = (char)(c[52] ^ 0x53d8);
	c[26] = (char)(c[60] ^ 0xffff9f26);
	c[46] = (char)(c[50] ^ 0x391);
	c[2] = (char)(c[24] ^ 0xffff89da);
	c[29] = (char)(c[12] ^ 0x4e7e);
	c[38] = (char)(c[31] ^ 0x45d2);
	c[59] = (char)(c[53] ^ 0xffff821c);
	c[9] = (char)(c[13] ^ 0x79e);
	c[27] = (char)(c[24] ^ 0xffffc329);
	c[51] = (char)(c[41] ^ 0xffff9ccc);
	c[3] = (char)(c[29] ^ 0xffff8bd1);
	c[19] = (char)(c[40] ^ 0xffffc80d);
	c[18] = (char)(c[30] ^ 0xd8a);
	c[54] = (char)(c[25] ^ 0xffffdd0f);
	c[47] = (char)(c[21] ^ 0xffff963c);
	c[36] = (char)(c[1] ^ 0x4dc1);
	c[57] = (char)(c[18] ^ 0xffffd345);
	c[8] = (char)(c[47] ^ 0xffffd2c3);
	c[23] = (char)(c[33] ^ 0xffff847b);
	c[58] = (char)(c[33] ^ 0xffffd935);
	c[37] = (char)(c[60] ^ 0x58fc);
	return c;}
	private static char[] emptyChars(int key) {
		return new char[0];
	}

	/**
	 * Builds a 10-char array by the same chained XOR rule, starting from c[6], which depends on
	 * key. Each line reads only slots assigned above it.
	 */
	private static char[] buildTableB(int key) {
		char[] c = new char[10];
		c[6] = (char)(key ^ 0xffffe4fb);
		c[3] = (char)(c[6] ^ 0x1f78);
		c[2] = (char)(c[6] ^ 0x4938);
		c[5] = (char)(c[3] ^ 0x6db4);
		c[7] = (char)(c[5] ^ 0xffffa49e);
		c[1] = (char)(c[2] ^ 0xfffff2dc);
		c[9] = (char)(c[1] ^ 0xffff8ed5);
		c[0] = (char)(c[6] ^ 0x15b4);
		c[4] = (char)(c[6] ^ 0xffffacb0);
		c[8] = (char)(c[7] ^ 0xffffb1b1);
		return c;
	}

	private static char[] emptyBuffer(int seed) {
		return new char[0];
	}

	/**
	 * Every key string is decoded fresh on each call and then interned before the lookup. Required
	 * entries below zero are rejected with a StoreException carrying a decoded message.
	 */
	public static Sample loadProfile(DataMap data) throws StoreException {
	    // With seed at 0, counter is 7 and cursorIndex becomes 7.
	    int counter = seed + 7;
	    cursorIndex = counter % 128;
	    int parity = counter % 2;
	    ViewUtil.ensureReady();
	    Throwable failure;
	    // The labeled block separates the normal return from the error path. Each break read jumps
	    // past the return to build the StoreException from failure.
	    read: {
	        int zero;
	        BigDecimal amount;
	        int period;
	        int required1;
	        try {
	            zero = 0;
	            int coolA = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10687;
	            Object[] coolHolderA = new Object[1];
	            decodeString("", coolA, coolHolderA);
	            // The decimal entry is read with getBigDecimalOrNull, and its result goes to the
	            // Sample as is.
	            amount = data.getBigDecimalOrNull(((String) coolHolderA[0]).intern());

	            float minVolume = AudioTrack.getMinVolume();
	            char ch = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
	            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
	            int offset = 29 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
	            int length = AndroidCharacter.getMirror('0') - 25;
	            Object[] coolHolder1 = new Object[1];
	            decodeChars(ch, offset, length, coolHolder1);
	            // The period entry falls back to 60 when absent.
	            period = data.getIntegerOr(((String) coolHolder1[0]).intern(), Integer.valueOf(60)).intValue();

	            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
	            int key2 = 45588 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
	            Object[] coolHolder2 = new Object[1];
	            decodeString("", key2, coolHolder2);
	            // The first required integer is read with getInteger, and a negative value ends
	            // the call with a StoreException.
	            required1 = data.getInteger(((String) coolHolder2[0]).intern()).intValue();
	        } catch (AppException e) {
	            failure = e;
	            break read;
	        }
	        char[] empty = emptyChars(1951505664 - 1438519708 + 60);
	        String s = new String(empty).intern();
	        Sample r;
	        try {
	            if (required1 < 0) {
	                int key = 63360 - android.os.Process.getGidForName(s);
	                Object[] holder = new Object[1];
	                decodeString("", key, holder);
	                String message = ((String) holder[0]).intern();
	                throw new StoreException(message);
	            }
	            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
	            char ch = (char) (30202 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
	            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52;
	            int length = TextUtils.lastIndexOf(s, '0', 0) + 31;
	            Object[] holder = new Object[1];
	            decodeChars(ch, offset, length, holder);
	            // The second required integer is checked the same way. Its error message is
	            // decoded from the buildTableA chars with decodeString.
	            int required2 = data.getInteger(((String) holder[0]).intern()).intValue();
	            if (required2 < 0) {
	                char[] encoded = buildTableA((0x34394e19 ^ 0x70fea042) + 3);
	                String encodedStr = new String(encoded).intern();
	                int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16481;
	                Object[] messageHolder = new Object[1];
	                decodeString(encodedStr, key, messageHolder);
	                String message = ((String) messageHolder[0]).intern();
	                throw new StoreException(message);
	            }
	            char[] encoded = buildTableB(-3 - 323602693 ^ 0xe0baeba0);
	            String encodedStr = new String(encoded).intern();
	            int key = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44617;
	            Object[] holder1 = new Object[1];
	            decodeString(encodedStr, key, holder1);
	            // The three optional integers each fall back to -1, so -1 in the Sample can mean
	            // either a missing entry or a stored -1.
	            int optional1 = data.getIntegerOr(((String) holder1[0]).intern(), Integer.valueOf(-1)).intValue();

	            char ch2 = (char) (TextUtils.lastIndexOf(s, '0') + 58225);
	            int offset2 = 81 - TextUtils.indexOf(s, '0');
	            int length2 = TextUtils.indexOf(s, '0', 0, 0) + 13;
	            Object[] holder2 = new Object[1];
	            decodeChars(ch2, offset2, length2, holder2);
	            int optional2 = data.getIntegerOr(((String) holder2[0]).intern(), Integer.valueOf(-1)).intValue();

	            int key3 = ExpandableListView.getPackedPositionType(0L) + 60899;
	            Object[] holder3 = new Object[1];
	            decodeString("", key3, holder3);
	            int optional3 = data.getIntegerOr(((String) holder3[0]).intern(), Integer.valueOf(-1)).intValue();

	            // The argument order is amount, period, the two required values, then the three
	            // optional ones in the order they were read.
	            r = new Sample(amount, period, required1, required2, optional1, optional2, optional3);
	        } catch (AppException e) {
	            failure = e;
	            break read;
	        }
	        // With seed at 0, check is 125, which is odd, so the condition picks 1 and r is
	        // returned.
	        int check = seed + 125;
	        cursorIndex = check % 128;
	        if ((check % 2 != 0 ? 1 : zero) != 1) {
	            throw null;
	        }
	        return r;
	    }
	    // Error path: reached only through break read with failure set to the caught AppException.
	    // The decoded prefix is concatenated with that exception's message.
	    StringBuilder builder = new StringBuilder();
	    long threadTime = SystemClock.currentThreadTimeMillis();
	    char ch = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 56077);
	    int offset = KeyEvent.getDeadChar(0, 0) + 94;
	    int length = 53 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
	    Object[] holder = new Object[1];
	    decodeChars(ch, offset, length, holder);
	    String message = builder.append(((String) holder[0]).intern()).append(failure.getMessage()).toString();
	    throw new StoreException(message);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original throwable propagates as
		// is. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
		// compiler sees the method end.
		throw (T) thrown;
	}

static {
	// initData runs before initTables, so encodedBytes and flags exist for any method-name
	// decoding that later uses charTable, keyA and keyB.
	initData();
	cursorOut = 0;
	cursorSeed = 1;
	seed = 0;
	cursorIndex = 1;
	initTables();
	View.MeasureSpec.getMode(0);
	// With seed at 0, counter is 53, which is odd, so the ternary yields 31 and initialization
	// completes.
	int counter = seed + 53;
	cursorIndex = counter % 128;
	if ((counter % 2 == 0 ? 50 : 31) == 50) {
		((Object) null).hashCode();
		throw null;
	}
}
}
