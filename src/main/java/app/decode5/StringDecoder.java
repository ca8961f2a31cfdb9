/*
 * Wraps a string key in a Token and exposes it through the Loadable accessors, along with two
 * shared singletons, a StringProvider and a DrawableLoader. Equality and hashing depend only on
 * that token. toString joins three fragments built by decodeInto with the provider, the token and
 * the loader. decodeInto resolves helper methods by reflection and caches them in
 * ReflectiveBridge.methodCache. The static block sets up the key fields and tables it reads, so it
 * must finish before any decoding. Almost every method also advances the class-wide counters
 * counterG/counterH, and decodeInto advances stateA/stateB, each wrapped with % 128.
 */
package app.decode5;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import app.drawable.DrawableLoader;
import app.drawable.FileLoader;
import app.reflect.ReflectiveBridge;
import app.text2.StringProvider;
import app.text2.TextSource;
import app.tokens.Token;
import app.tokens.TokenSource;
import app.util.Pair2;

/**
 * The static fields below belong to the whole class, not to one instance, and are written without
 * synchronization. keyHolder is the only per-instance state.
 */
public final class StringDecoder implements Loadable {
	/**
	 * counterG and counterH feed each other. A method adds a constant to one, takes the sum % 128
	 * and stores it in the other, so both stay in 0..127 from their starting values of 0 and 1.
	 */
	private static int counterG;
	/**
	 * Step bytes that decodeName reads. They are assigned by initFields, the first call in the
	 * static block.
	 */
	private static byte[] initBytes;
	private static int initValue;
	static {
		// The order matters: initFields fills initBytes before initTables sets the keys and
		// byteTable, and decodeInto needs all of them.
		StringDecoder.initFields();
		StringDecoder.stateA = 0;
		StringDecoder.stateB = 1;
		StringDecoder.counterG = 0;
		StringDecoder.counterH = 1;
		StringDecoder.initTables();
		Color.rgb(0, 0, 0);
		ViewConfiguration.getFadingEdgeLength();
		SystemClock.currentThreadTimeMillis();
		ExpandableListView.getPackedPositionForGroup(0);
		KeyEvent.getMaxKeyCode();
		// With counterG at 0 here, counterH becomes 87 % 128 = 87.
		int next = StringDecoder.counterG + 87;
		StringDecoder.counterH = next % 128;
		int parity = next % 2;
	}

	/**
	 * Ignores its three int arguments and passes the array on to describe. toString places the
	 * instance at element 0.
	 */
	public static Object dispatch(Object[] objectArr, int ignoredA, int ignoredB, int var) {
		return describe(objectArr);
	}

	// Builds the text returned by toString() from three decoded fragments.
	private static Object describe(Object[] objectArr) {
		int zero = 0;
		// Element 0 must be a StringDecoder, or this cast throws ClassCastException.
		StringDecoder stringDecoder = (StringDecoder) objectArr[0];
		// The result is laid out as fragment, provider, fragment, token, fragment, loader, then a
		// closing '}'. Each fragment comes back from decodeInto through a one-element array.
		StringBuilder builder = new StringBuilder();
		char[] c = allocChars((0x42e9d9c9 ^ 0x6ca1ee6b) - 98);
		String s = new String(c).intern();
		byte length = (byte) TextUtils.getTrimmedLength(s);
		int y = ExpandableListView.getPackedPositionType(0L) - 94;
		int y2 = KeyEvent.getDeadChar(0, 0) + 107355119;
		long uptimeMillis = SystemClock.uptimeMillis();
		int y3 = -1166724514 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		short y5 = (short) (TextUtils.indexOf(s, '0', 0) + 1);
		Object[] object = new Object[1];
		// Unlike the other two calls, this first one passes arguments that depend on uptime and on
		// a character search in s.
		decodeInto(length, y, y2, y3, y5, object);
		StringBuilder stringBuilder2 = builder.append(((String) object[0]).intern()).append(defaultSettings().toString());
		byte x6 = (byte) (android.os.Process.myPid() >> 22);
		int y6 = TextUtils.indexOf(s, '0', 0) - 111;
		int y7 = ExpandableListView.getPackedPositionType(0L) + 107355096;
		int y8 = -1166724486 - View.MeasureSpec.makeMeasureSpec(0, 0);
		short y10 = (short) (Color.rgb(0, 0, 0) + 16777216);
		Object[] object5 = new Object[1];
		decodeInto(x6, y6, y7, y8, y10, object5);
		StringBuilder stringBuilder4 = stringBuilder2.append(((String) object5[0]).intern()).append(stringDecoder.getKeyHolder().toString());
		byte b7 = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
		int y11 = TextUtils.indexOf(s, s, 0) - 111;
		int y12 = Color.argb(0, 0, 0, 0) + 107355096;
		int y13 = -1166724475 - View.MeasureSpec.makeMeasureSpec(0, 0);
		short y15 = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		Object[] object8 = new Object[1];
		decodeInto(b7, y11, y12, y13, y15, object8);
		String string = stringBuilder4.append(((String) object8[0]).intern()).append(defaultRecord().toString()).append('}').toString();
		int next = StringDecoder.counterH + 89;
		StringDecoder.counterG = next % 128;
		if ((next % 2 == 0 ? 1 : zero) != 1) {
			((Object) null).hashCode();
			throw null;
		}
		return string;
	}

	/**
	 * Returns the shared DrawableLoader from defaultRecord, not anything held by this instance.
	 */
	@Override
	public final FileLoader getDecoder() {
		int next = StringDecoder.counterH + 11;
		StringDecoder.counterG = next % 128;
		int parity = next % 2;
		DrawableLoader drawableLoader = defaultRecord();
		int next2 = StringDecoder.counterH + 33;
		StringDecoder.counterG = next2 % 128;
		if ((next2 % 2 != 0 ? 1 : 67) != 67) {
			throw null;
		}
		return drawableLoader;
	}

	/**
	 * Returns the shared StringProvider singleton from defaultSettings. Two different decoders
	 * therefore return the same object.
	 */
	@Override
	public final TextSource getType() {
		int next = StringDecoder.counterH + 37;
		StringDecoder.counterG = next % 128;
		int parity = next % 2;
		StringProvider stringProvider = defaultSettings();
		int next2 = StringDecoder.counterG + 73;
		StringDecoder.counterH = next2 % 128;
		int parity2 = next2 % 2;
		return stringProvider;
	}

	/**
	 * Returns null on its normal path. The key given to the constructor can be reached only
	 * through the Token from getKeyHolder or getSource.
	 */
	@Override
	public final String getKey() {
		int current = StringDecoder.counterH;
		int next = current + 47;
		StringDecoder.counterG = next % 128;
		int branch = next % 2 != 0 ? 52 : 3;
		int zero = 0;
		if (branch == 52) {
			int fault = 69 / 0;
		}
		current += 11;
		StringDecoder.counterG = current % 128;
		if ((current % 2 != 0 ? 1 : zero) != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return null;
	}

	/**
	 * Returns true for the same reference. Otherwise it needs a non-null object of exactly this
	 * class whose token passes Objects.equals. For example, two new StringDecoder("k") objects are
	 * equal only if Token's own equals treats their two tokens as equal.
	 */
	@Override
	public final boolean equals(Object o) {
		int current = StringDecoder.counterH;
		int next = current + 29;
		int wrapped = next % 128;
		StringDecoder.counterG = wrapped;
		int parity = next % 2;
		if ((this == o ? 83 : 49) != 83) {
			if ((o != null ? 1 : 0) == 1) {
				wrapped += 15;
				StringDecoder.counterH = wrapped % 128;
				int parity2 = wrapped % 2;
				if ((getClass() != o.getClass() ? 1 : 0) != 1) {
					StringDecoder that = (StringDecoder) o;
					return Objects.equals(this.keyHolder, that.keyHolder);
				}
			}
			return false;
		}
		current += 115;
		StringDecoder.counterG = current % 128;
		int parity3 = current % 2;
		return true;
	}

	/**
	 * Uses the same field as equals, so equal decoders get equal hashes.
	 */
	@Override
	public final int hashCode() {
		return Objects.hashCode(keyHolder);
	}

	/**
	 * Gives back the same Token instance as getKeyHolder, typed as a TokenSource.
	 */
	@Override
	public final TokenSource getSource() {
		int next = StringDecoder.counterH + 69;
		StringDecoder.counterG = next % 128;
		Token token;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			token = getKeyHolder();
		} else {
			token = getKeyHolder();
			int fault = 27 / 0;
		}
		return token;
	}

	/**
	 * Advances counterH from counterG, then counterG from that new counterH, and hands out
	 * StringProvider.INSTANCE.
	 */
	private static StringProvider defaultSettings() {
		int next = StringDecoder.counterG + 69;
		StringDecoder.counterH = next % 128;
		if ((next % 2 == 0 ? 48 : 64) == 48) {
			StringProvider provider = StringProvider.INSTANCE;
			throw null;
		}
		StringProvider provider = StringProvider.INSTANCE;
		int next2 = StringDecoder.counterH + 1;
		StringDecoder.counterG = next2 % 128;
		if ((next2 % 2 != 0 ? 0 : 1) != 0) {
			return provider;
		}
		int fault = 57 / 0;
		return provider;
	}

	/**
	 * Both updates start from the same counterG, so the second overwrites the first. With counterG
	 * at 0, counterH is set to 35 and then to 119.
	 */
	private static DrawableLoader defaultRecord() {
		int next = StringDecoder.counterG + 35;
		StringDecoder.counterH = next % 128;
		int parity = next % 2;
		DrawableLoader loader = DrawableLoader.INSTANCE;
		int next2 = StringDecoder.counterG + 119;
		StringDecoder.counterH = next2 % 128;
		if ((next2 % 2 == 0 ? 38 : 32) != 38) {
			return loader;
		}
		int fault = 94 / 0;
		return loader;
	}

	/**
	 * The identity hash is passed along, but dispatch ignores it.
	 */
	@Override
	public final String toString() {
		return (String) dispatch(new Object[]{this}, -1901308689, 1901308689, System.identityHashCode(this));
	}

	/**
	 * Both updates read the same snapshot of counterG. With counterG at 10, counterH becomes 35
	 * and then 89, so only the second value remains.
	 */
	public final Token getKeyHolder() {
		int current = StringDecoder.counterG;
		int next = current + 25;
		StringDecoder.counterH = next % 128;
		int parity = next % 2;
		Token keyHolder = this.keyHolder;
		int next2 = current + 79;
		StringDecoder.counterH = next2 % 128;
		int parity2 = next2 % 2;
		return keyHolder;
	}

	/**
	 * Ignores len and always returns a new zero-length array.
	 */
	private static char[] allocChars(int len) {
		return new char[0];
	}

	/**
	 * Behaves like allocChars: the argument is not used and the array is empty.
	 */
	private static char[] allocCharsAlt(int len) {
		return new char[0];
	}

	// Decodes one string from the byte or short table and stores it in output[0].
	private static void decodeInto(byte mask, int seed, int tag, int start, short shift, Object[] output) {
		// The labelled block records any failure and breaks out. The failure's cause is then
		// rethrown in preference to the failure itself, so callers see the exception the
		// reflective target threw rather than InvocationTargetException. rethrow lets checked
		// exceptions through without declaring them.
		try {
			Pair2 result = new Pair2();
			StringBuilder builder = new StringBuilder();
			int seedKey = StringDecoder.keyA;
			Throwable failure;
			decode: {
				Object[] lookupArgs;
				Object cached;
				try {
					lookupArgs = new Object[2];
					lookupArgs[1] = seedKey;
					lookupArgs[0] = seed;
					// The helper method is cached under key 314488572. On a miss it is built from
					// resolveClass plus a decodeName result, then stored, so later calls skip the
					// lookup.
					cached = ReflectiveBridge.methodCache.get(314488572);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				char[] chars = allocCharsAlt(11 - 2006021371 ^ 0xb2cc32f4);
				String filler = new String(chars).intern();
				int count;
				int marker;
				try {
					if (cached == null) {
						int nameLength = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
						int nameOffset = KeyEvent.keyCodeFromString(filler) + 329;
						long packed = ExpandableListView.getPackedPositionForChild(0, 0);
						Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(nameLength, nameOffset,
								(char) (31712
								- (packed < 0L ? -1 : packed == 0L ? 0 : 1)));
						byte zero = (byte) 0;
						byte zeroCopy = (byte) zero;
						Object[] name = new Object[1];
						decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x34), name);
						cached = cls.getMethod((String) name[0], int.class, int.class);
						ReflectiveBridge.methodCache.put(314488572, cached);
					}
					// The helper's int result becomes the fragment length. A result of -1 sets
					// marker, which sends decoding to the table path that recomputes count.
					count = (Integer) ((Method) cached).invoke(null, lookupArgs);
					marker = count == -1 ? 1 : 0;
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				int useTable;
				if (marker != 0) {
					int next = StringDecoder.stateB + 37;
					StringDecoder.stateA = next % 128;
					int parity = next % 2;
					useTable = 1;
				} else {
					useTable = 0;
				}
				if (useTable != 0) {
					byte[] table = StringDecoder.byteTable;
					if ((table != null ? 1 : 0) == 1) {
						int length = table.length;
						byte[] converted = new byte[length];
						// Each byteTable entry is converted by a second cached helper, stored
						// under 1119013253, and the results are collected into a new array. A
						// failure on any entry abandons the whole decode.
						for (int pos = 0; pos < length; pos++) {
							byte value = table[pos];
							byte byteValue;
							try {
								Object[] convertArgs = {(int) value};
								Object converter = ReflectiveBridge.methodCache.get(1119013253);
								if (converter == null) {
									Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(10 - View.resolveSize(0, 0),
											(ViewConfiguration.getPressedStateDuration() >> 16) + 287,
											(char) (Gravity.getAbsoluteGravity(0, 0) + 64515));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] name = new Object[1];
									decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x37), name);
									converter = cls.getMethod((String) name[0], int.class);
									ReflectiveBridge.methodCache.put(1119013253, converter);
								}
								byteValue = (Byte) ((Method) converter).invoke(null, convertArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							converted[pos] = byteValue;
						}
						table = converted;
					}
					if (table != null) {
						int next = StringDecoder.stateB + 59;
						StringDecoder.stateA = next % 128;
						int parity = next % 2;
						byte[] source = StringDecoder.byteTable;
						int offsetKey = StringDecoder.keyB;
						int tableIndex;
						try {
							Object[] indexArgs = new Object[2];
							indexArgs[1] = offsetKey;
							indexArgs[0] = start;
							Object indexer = ReflectiveBridge.methodCache.get(314488572);
							if (indexer == null) {
								int nameLength = TextUtils.getOffsetBefore(filler, 0) + 11;
								long packed = ExpandableListView.getPackedPositionForGroup(0);
								Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(nameLength,
										329 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
										(char) (31712 - TextUtils.lastIndexOf(filler, '0')));
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x34), name);
								indexer = cls.getMethod((String) name[0], int.class, int.class);
								ReflectiveBridge.methodCache.put(314488572, indexer);
							}
							// Computes the index into byteTable from start and keyB through the
							// same cached helper used for the length.
							tableIndex = (Integer) ((Method) indexer).invoke(null, indexArgs);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						count = (byte) ((byte) (int) (source[tableIndex] ^ 0xb594e531e9d32a8bL)
								+ (int) (StringDecoder.keyA ^ 0xb594e531e9d32a8bL));
					} else {
						// With no byte table, the count comes from shortTable at start plus the
						// unmasked keyB offset.
						count = (short) ((short) (int) (StringDecoder.shortTable[start + (int) (StringDecoder.keyB ^ 0xb594e531e9d32a8bL)] ^ 0xb594e531e9d32a8bL)
								+ (int) (StringDecoder.keyA ^ 0xb594e531e9d32a8bL));
						int next = StringDecoder.stateA + 33;
						StringDecoder.stateB = next % 128;
						int parity = next % 2;
					}
				}
				// When count is zero or negative, nothing is appended and output[0] becomes an
				// empty string.
				if (count > 0) {
					// score is where the backward walk through the table starts. The loop below
					// decrements it after each read.
					result.score = start + count - 2 + (int) (StringDecoder.keyB ^ 0xb594e531e9d32a8bL) + ((useTable != 0 ? 25 : 93) != 93 ? 1 : 0);
					int appendKey = StringDecoder.keyD;
					Object appended;
					try {
						Object[] appendArgs = new Object[4];
						appendArgs[3] = builder;
						appendArgs[2] = appendKey;
						appendArgs[1] = tag;
						appendArgs[0] = result;
						Object appender = ReflectiveBridge.methodCache.get(375136311);
						if (appender == null) {
							int nameLength = 10 - TextUtils.getTrimmedLength(filler);
							int nameOffset = KeyEvent.normalizeMetaState(0) + 308;
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(nameLength, nameOffset,
									(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53752));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zeroCopy, (byte) zeroCopy, name);
							appender = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ReflectiveBridge.methodCache.put(375136311, appender);
						}
						// The appender receives result, tag, keyD and builder. Its return value is
						// used as a StringBuilder, which gets result.second, and that character
						// then becomes the previous one.
						appended = ((Method) appender).invoke(null, appendArgs);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					((StringBuilder) appended).append(result.second);
					result.first = result.second;
					byte[] table = StringDecoder.byteTable;
					if (table != null) {
						int length = table.length;
						byte[] converted = new byte[length];
						for (int pos = 0; pos < length; pos++) {
							converted[pos] = (byte) (int) (table[pos] ^ 0xb594e531e9d32a8bL);
						}
						table = converted;
					}
					// Evaluates to 1 when byteTable is non-null and 0 otherwise. It picks which
					// table the loop reads.
					int hasTable = (table != null ? 0 : 1) ^ 1;
					result.weight = 1;
					// Adds count - 1 characters. Each new character is the previous one plus
					// ((entry + shift) ^ mask). For example, a previous character of 97 with entry
					// + shift = 1 and mask 0 gives 98.
					while (result.weight < count) {
						if (hasTable != 0) {
							byte value = (byte) (int) (StringDecoder.byteTable[result.score--] ^ 0xb594e531e9d32a8bL);
							result.second = (char) (result.first + ((byte) (value + shift) ^ mask));
						} else {
							short value = (short) (int) (StringDecoder.shortTable[result.score--] ^ 0xb594e531e9d32a8bL);
							result.second = (char) (result.first + ((short) (value + shift) ^ mask));
						}
						builder.append(result.second);
						result.first = result.second;
						result.weight++;
					}
				}
				output[0] = builder.toString();
				return;
			}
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
	 * Sets the three masked keys and the byte table that decodeInto reads. It must run before the
	 * first decode.
	 */
	private static void initTables() {
		StringDecoder.keyB = -1403394264;
		StringDecoder.keyA = -372036873;
		StringDecoder.keyD = 273338079;
		StringDecoder.byteTable = new byte[]{};
	}

	/**
	 * Runs first in the static block, because decodeName reads initBytes.
	 */
	private static void initFields() {
		StringDecoder.initBytes = new byte[]{};
		StringDecoder.initValue = 232;
	}

	// Builds a method name from initBytes; the result is stored in output[0].
	private static void decodeName(byte lengthKey, byte offsetKey, byte startKey, Object[] output) {
		// Every caller passes lengthKey and offsetKey as 0, so length is 1 and pos is 4. The loop
		// then stores one byte and returns before it reads source. The name is therefore the
		// single byte startKey + 65.
		int pos = 4 - offsetKey * 4;
		byte[] source = StringDecoder.initBytes;
		int startValue = startKey + 65;
		int length = 1 - lengthKey * 3;
		byte[] bytes = new byte[length];
		int index;
		int current;
		if (source == null) {
			index = 0;
			current = -length + pos++;
		} else {
			index = 0;
			current = startValue;
		}
		while (true) {
			bytes[index] = (byte) current;
			if (++index == length) {
				// This String constructor uses 0 as the high byte, so each byte maps to the char
				// of its unsigned value.
				output[0] = new String(bytes, 0);
				return;
			}
			byte step = source[pos];
			pos++;
			current = -step + current;
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable pass through undeclared. The method never returns
	 * normally, and the RuntimeException return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static short[] shortTable;
	private static byte[] byteTable;
	private static int keyA;
	private static int keyD;
	private static int keyB;

	/**
	 * Every instance gets its own Token built from key. No accessor shown here exposes the string
	 * itself.
	 */
	public StringDecoder(String key) {
		this.keyHolder = new Token(key);
	}

	/**
	 * The only instance field. It is final and is the sole input to equals and hashCode.
	 */
	private final Token keyHolder;

	private static int counterH;

	/**
	 * Rolling pair that decodeInto advances on its table paths, wrapped with % 128 in the same way
	 * as counterG and counterH.
	 */
	private static int stateA;
	private static int stateB;
}
