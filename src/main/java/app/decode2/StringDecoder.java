/*
 * Builds a Cursor2 channel from a DataMap. parse hands the map to buildResult, which recovers
 * three lookup labels through decryptInto. It then reads a start, a limit and a short key
 * reference from the map under those labels and configures a new Cursor2 with them. decryptInto
 * rebuilds each label char by char from the static key tables, resolving helper methods by
 * reflection and caching them in ReflectiveBridge.methodCache under fixed integer ids. The static
 * initializer runs initStatics and initKeys before any decoding, because decodeString and
 * decryptInto read the tables and offsets those two methods set.
 */
package app.decode2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.BaseChannel;
import app.core.Codec;
import app.data.AppException;
import app.data.DataMap;
import app.parser.Parser;
import app.reflect.ReflectiveBridge;
import app.ui3.Cursor2;
import app.util.Pair2;

public final class StringDecoder implements Parser {

	/**
	 * Delta bytes that decodeString adds up after the first character; set by initStatics.
	 */
	private static byte[] keyBytes;

	private static int keySeed;

	/**
	 * Read by decryptInto only when byteTable is null; entries are masked with the same long
	 * constant as byteTable.
	 */
	private static short[] shortTable;

	private static int keyBase;

	private static int keyOffset;

	/**
	 * When non-null, decryptInto takes characters from this table rather than shortTable; initKeys
	 * sets it to an empty array.
	 */
	private static byte[] byteTable;

	private static int keyShift;

	/**
	 * stateA and stateB are counters kept in 0..127 by the modulo-128 updates in decryptInto.
	 */
	private static int stateA;

	private static int stateB;

	/**
	 * counterJ and counterG are modulo-128 counters advanced by the static initializer, parse and
	 * buildResult.
	 */
	private static int counterJ;

	private static int counterG;

	static {
		initStatics();
		int zero = 0;
		stateA = 0;
		stateB = 1;
		counterJ = 0;
		counterG = 1;
		// initKeys must follow initStatics so that both keyBytes and the offset fields are ready
		// before the first decode.
		initKeys();
		ViewConfiguration.getGlobalActionKeyTimeout();
		View.combineMeasuredStates(0, 0);
		ViewConfiguration.getZoomControlsTimeout();
		char[] emptyChars = new char[0];
		Process.getGidForName(new String(emptyChars).intern());
		View.resolveSizeAndState(0, 0, 0);
		// With counterJ at 0, next is 21, so counterG becomes 21 and the odd value skips the
		// throwing branch.
		int next = counterJ + 21;
		counterG = next % 128;
		if ((next % 2 == 0 ? 1 : zero) == 1) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Delegates to buildResult and returns the cursor as a BaseChannel. Trace after static init:
	 * next is 21 + 37 = 58, so counterJ is 58. buildResult then sets counterJ to 2, after becomes
	 * 87, and since 87 is odd the cursor is returned at the first return.
	 */
	@Override
	public final BaseChannel parse(DataMap channelMap) throws AppException {
		int next = counterG + 37;
		counterJ = next % 128;
		int parity = next % 2;
		Cursor2 cursor = buildResult(channelMap);
		int after = counterJ + 85;
		counterG = after % 128;
		if ((after % 2 == 0 ? 0 : 1) != 0) {
			return cursor;
		}
		int trap = 17 / 0;
		return cursor;
	}

	private static Cursor2 buildResult(DataMap map) throws AppException {
		int zero = 0;
		byte startKey = (byte) (46 - Color.red(0));
		float startFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// complexToFraction(0, 0, 0) yields 0, so its sign is 0 and startLength is 0 - 54 = -54.
		int startLength = (startFraction > 0.0F ? 1 : startFraction == 0.0F ? 0 : -1) - 54;
		String keyStr = new String(emptyCharsA(-69 - 1151098040 ^ 0xb55b7a40)).intern();
		Object[] startLabelArr = new Object[1];
		decryptInto(startKey,
				startLength,
				693890285 + Process.getGidForName(keyStr),
				(ViewConfiguration.getScrollDefaultDelay() >> 16) + 610323474,
				(short) (87 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
				startLabelArr);
		// The start offset comes from the map entry named by the first decoded label.
		int startValue = map.getInteger(((String) startLabelArr[0]).intern()).intValue();

		float limitFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		Object[] limitLabelArr = new Object[1];
		decryptInto((byte) ((limitFraction > 0.0F ? 1 : limitFraction == 0.0F ? 0 : -1) + 60),
				-54 - ExpandableListView.getPackedPositionType(0L),
				693890278 - (ViewConfiguration.getScrollBarSize() >> 8),
				View.MeasureSpec.makeMeasureSpec(0, 0) + 610323476,
				(short) (-59 - TextUtils.indexOf(keyStr, '0')),
				limitLabelArr);
		int limitValue = map.getInteger(((String) limitLabelArr[0]).intern()).intValue();

		Object[] keyRefLabelArr = new Object[1];
		decryptInto((byte) (TextUtils.indexOf(keyStr, keyStr, 0) + 43),
				-55 - TextUtils.lastIndexOf(keyStr, '0', 0, 0),
				ImageFormat.getBitsPerPixel(0) + 693890275,
				610323483 - (ViewConfiguration.getPressedStateDuration() >> 16),
				(short) ((Process.getThreadPriority(0) + 20 >> 6) - 34),
				keyRefLabelArr);
		// The key reference goes through DataMap.dispatch with two fixed ids and the map's
		// identity hash; the result must be a Short or the cast throws ClassCastException.
		short keyRef = ((Short) DataMap.dispatch(
				new Object[]{map, ((String) keyRefLabelArr[0]).intern()},
				-1032152614, 1032152624, System.identityHashCode(map))).shortValue();

		Cursor2 cursor = new Cursor2(true, Codec.DEFAULT, keyRef);
		cursor.setStart(startValue);
		cursor.setPosition(0);
		cursor.setLimit(limitValue);
		// From counterG 21, next is 130, which sets counterJ to 2; 130 is even, so the throwing
		// branch is skipped.
		int next = counterG + 109;
		counterJ = next % 128;
		if ((next % 2 == 0 ? 1 : zero) == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return cursor;
	}

	// Decodes an obfuscated label and stores it in output[0].
	private static void decryptInto(byte key1, int key2, int key3, int key4,
			short key5, Object[] output) {
		// Any failure, checked or not, leaves through rethrow unchecked, so callers see the
		// original exception type without a throws clause.
		try {
			String metaStr = new String(emptyCharsB((0x7667aa66 ^ 0x47d03049) + 42)).intern();
			Pair2 pair = new Pair2();
			StringBuilder sb = new StringBuilder();
			int xorKey = keyShift;
			Throwable failure;
			// A reflective failure breaks out of this block to the code after it, which throws the
			// wrapped cause if one exists, for example the exception inside an
			// InvocationTargetException.
			invocation: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = xorKey;
					args[0] = key2;
					// The method is resolved once, by class lookup plus a decoded name, and reused
					// through cache id 314488572. It maps key2 and keyShift to the label length.
					Object readerResolver = ReflectiveBridge.methodCache.get(314488572);
					if (readerResolver == null) {
						float minVolume = AudioTrack.getMinVolume();
						int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
						int classOffset = KeyEvent.getDeadChar(0, 0) + 329;
						long elapsed = SystemClock.elapsedRealtime();
						Class<?> resolverClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classIndex, classOffset,
								(char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 31712));
						byte nameStart = (byte) 0;
						byte nameOffset = (byte) (nameStart + 3);
						Object[] nameOut = new Object[1];
						decodeString(nameStart, nameOffset, (byte) (nameOffset - 4), nameOut);
						readerResolver = resolverClass.getMethod((String) nameOut[0], int.class, int.class);
						ReflectiveBridge.methodCache.put(314488572, readerResolver);
					}
					length = (Integer) ((Method) readerResolver).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break invocation;
				}
				int hasReader;
				// A length of -1 means the real length must be read from the tables.
				if (length == -1) {
					int next = stateB + 15;
					stateA = next % 128;
					int parity = next % 2;
					hasReader = 1;
				} else {
					hasReader = 0;
				}
				if ((hasReader != 0 ? 57 : 54) != 54) {
					// Each byte is passed through the single-int method cached under id 1119013253
					// into a fresh array. On odd counter parity the copy starts at index 1,
					// leaving copy[0] at 0.
					byte[] table = byteTable;
					if ((table != null ? 4 : 81) == 4) {
						int next = stateB + 29;
						stateA = next % 128;
						int tableLen;
						byte[] copy;
						int idx;
						if (next % 2 != 0) {
							tableLen = table.length;
							copy = new byte[tableLen];
							idx = 1;
						} else {
							tableLen = table.length;
							copy = new byte[tableLen];
							idx = 0;
						}
						for (; idx < tableLen; idx++) {
							int step = stateA + 63;
							stateB = step % 128;
							int stepParity = step % 2;
							byte raw = table[idx];
							byte decoded;
							try {
								Object[] args = {(int) raw};
								Object invokeMethod = ReflectiveBridge.methodCache.get(1119013253);
								if (invokeMethod == null) {
									long elapsedNanos = SystemClock.elapsedRealtimeNanos();
									Class<?> decoderClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
											11 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
											287 - TextUtils.getTrimmedLength(metaStr),
											(char) (64514 - TextUtils.indexOf(metaStr, '0', 0, 0)));
									byte nameStart = (byte) 0;
									byte nameOffset = (byte) nameStart;
									Object[] nameOut = new Object[1];
									decodeString(nameStart, nameOffset, (byte) (nameOffset - 1), nameOut);
									invokeMethod = decoderClass.getMethod((String) nameOut[0], int.class);
									ReflectiveBridge.methodCache.put(1119013253, invokeMethod);
								}
								decoded = (Byte) ((Method) invokeMethod).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break invocation;
							}
							copy[idx] = decoded;
						}
						table = copy;
					}
					if (table != null) {
						// The lookup below reads the unmasked byteTable directly, not the copy;
						// the copy only decides which branch runs.
						byte[] source = byteTable;
						int off = keyOffset;
						int mappedIndex;
						try {
							Object[] args = new Object[2];
							args[1] = off;
							args[0] = key4;
							Object m = ReflectiveBridge.methodCache.get(314488572);
							if (m == null) {
								float minVolume = AudioTrack.getMinVolume();
								float scrollFriction = ViewConfiguration.getScrollFriction();
								Class<?> resolverClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
										11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										330 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										(char) (31713 - (ViewConfiguration.getTouchSlop() >> 8)));
								byte nameStart = (byte) 0;
								byte nameOffset = (byte) (nameStart + 3);
								Object[] nameOut = new Object[1];
								decodeString(nameStart, nameOffset, (byte) (nameOffset - 4), nameOut);
								m = resolverClass.getMethod((String) nameOut[0], int.class, int.class);
								ReflectiveBridge.methodCache.put(314488572, m);
							}
							mappedIndex = (Integer) ((Method) m).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break invocation;
						}
						// Adding two bytes and casting to byte keeps length in -128..127; any
						// value of 0 or less skips decoding below.
						length = (byte) ((byte) (int) (source[mappedIndex] ^ 0xb594e531e9d32a8bL)
								+ (int) (keyShift ^ 0xb594e531e9d32a8bL));
					} else {
						length = (short) ((short) (int) (shortTable[key4 + (int) (keyOffset ^ 0xb594e531e9d32a8bL)] ^ 0xb594e531e9d32a8bL)
								+ (int) (keyShift ^ 0xb594e531e9d32a8bL));
					}
				}
				// A non-positive length leaves sb empty, so output[0] becomes the empty string.
				if (length > 0) {
					// start is the highest table index of the label; characters are read downward
					// from it through pair.score.
					int start = key4 + length - 2 + (int) (keyOffset ^ 0xb594e531e9d32a8bL);
					int adv;
					if (hasReader != 0) {
						int next = stateB + 15;
						stateA = next % 128;
						if (next % 2 == 0) {
							adv = 1;
						} else {
							adv = 0;
						}
					} else {
						adv = 0;
					}
					pair.score = start + adv;
					int base = keyBase;
					Object appended;
					try {
						Object[] args = new Object[4];
						args[3] = sb;
						args[2] = base;
						args[1] = key3;
						args[0] = pair;
						// The four-argument method under id 375136311 takes pair, key3, keyBase
						// and sb, and returns the StringBuilder that receives the first character.
						Object appendMethod = ReflectiveBridge.methodCache.get(375136311);
						if (appendMethod == null) {
							int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
							int classOffset = 308 - (ViewConfiguration.getPressedStateDuration() >> 16);
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class<?> appenderClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classIndex, classOffset,
									(char) ((degrees > 0.0 ? 1
									: degrees == 0.0 ? 0 : -1) + 53753));
							byte nameStart = (byte) 0;
							Object[] nameOut = new Object[1];
							decodeString(nameStart, (byte) (nameStart | 0x37), (byte) -1, nameOut);
							appendMethod = appenderClass.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
							ReflectiveBridge.methodCache.put(375136311, appendMethod);
						}
						appended = ((Method) appendMethod).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break invocation;
					}
					((StringBuilder) appended).append(pair.second);
					// pair.first holds the previous character, because each next one is previous +
					// ((entry + key5) ^ key1).
					pair.first = pair.second;
					byte[] table = byteTable;
					if ((table != null ? 59 : 86) == 59) {
						int tableLen = table.length;
						byte[] copy = new byte[tableLen];
						int idx = 0;
						while (idx < tableLen) {
							int step = stateB + 97;
							stateA = step % 128;
							if ((step % 2 != 0 ? 25 : 26) != 25) {
								copy[idx] = (byte) (int) (table[idx] ^ 0xb594e531e9d32a8bL);
								idx++;
								continue;
							}
							copy[idx] = (byte) (int) (table[idx] | 0xb594e531e9d32a8bL);
							idx >>>= 0;
						}
						table = copy;
					}
					// flag is 1 whenever byteTable is non-null, choosing the byte table in the
					// loop; the masked copy itself is not read there.
					int flag = table != null ? 1 : 0;
					pair.weight = 1;
					// weight starts at 1 because the first character is already appended. For a
					// length of 3, the loop appends two more, read at score and score - 1.
					while (pair.weight < length) {
						if (flag != 0) {
							byte bv = (byte) (int) (byteTable[pair.score--] ^ 0xb594e531e9d32a8bL);
							pair.second = (char) (pair.first + ((byte) (bv + key5) ^ key1));
						} else {
							short sv = (short) (int) (shortTable[pair.score--] ^ 0xb594e531e9d32a8bL);
							pair.second = (char) (pair.first + ((short) (sv + key5) ^ key1));
						}
						sb.append(pair.second);
						pair.first = pair.second;
						pair.weight++;
					}
				}
				output[0] = sb.toString();
				return;
			}
			// Only one level of cause is unwrapped before rethrowing.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Sets the offset, shift and base that decryptInto unmasks, and an empty byteTable.
	 */
	static void initKeys() {
		keyOffset = 843848037;
		keyShift = -372036930;
		keyBase = 1064777996;
		byteTable = new byte[]{};
	}

	/**
	 * Like emptyCharsB, this ignores its seed and returns a zero-length array.
	 */
	private static char[] emptyCharsA(int seed) {
		return new char[0];
	}

	private static char[] emptyCharsB(int seed) {
		return new char[0];
	}

	/**
	 * length is 1 - 3 * start, so callers passing 0 get one character, written as 120 - offset,
	 * and the method returns before keyBytes is read. A start above 0 gives a negative length that
	 * the array allocation rejects.
	 */
	private static void decodeString(short start, short offset, byte index, Object[] output) {
		int length = 1 - start * 3;
		byte[] source = keyBytes;
		int position = index + 4;
		int value = 120 - offset;
		byte[] chars = new byte[length];
		int count;
		if (source == null) {
			count = 0;
			value = length + value;
		} else {
			count = 0;
		}
		while (true) {
			int next = count + 1;
			chars[count] = (byte) value;
			position++;
			if (next == length) {
				// The hibyte constructor with 0 makes each char the unsigned value of its byte.
				output[0] = new String(chars, 0);
				return;
			}
			byte delta = source[position];
			count = next;
			value = delta + value;
		}
	}

	/**
	 * Sets the delta table read by decodeString.
	 */
	static void initStatics() {
		keyBytes = new byte[]{};
		keySeed = 130;
	}

	/**
	 * Erasure makes the cast unchecked, so the throwable propagates unchanged. The
	 * RuntimeException return type lets callers write throw rethrow(e) to end a path.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
