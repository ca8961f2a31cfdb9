package app.decode5;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Objects;

import app.drawable.DrawableLoader;
import app.drawable.FileLoader;
import app.reflect.ReflectiveBridge;
import app.text2.ChunkedTextSource;
import app.text2.TextSource;
import app.tokens.TokenSource;
import app.util.IntBox;

public final class Token implements Loadable {
	private static byte[] keyBytes;
	private static int keyBase;
	private static char[] table;
	private final app.tokens.Token value;

	static {
		initKeyBytes();
		initTable();
	}

	@Override
	public final FileLoader getDecoder() {
		return defaultRange();
	}

	@Override
	public final TextSource getType() {
		return defaultBounds();
	}

	public Token(String text) {
		value = new app.tokens.Token(text);
	}

	public static Object dispatch(Object[] args, int a, int b, int c) {
		return reset(args);
	}

	@Override
	public final String getKey() {
		return (String) dispatch(new Object[]{this}, 415682025, -415682025, System.identityHashCode(this));
	}

	@Override
	public final TokenSource getSource() {
		return getToken();
	}

	public final app.tokens.Token getToken() {
		return value;
	}

	private static ChunkedTextSource defaultBounds() {
		return ChunkedTextSource.INSTANCE;
	}

	private static DrawableLoader defaultRange() {
		return DrawableLoader.INSTANCE;
	}

	private static Object reset(Object[] args) {
		Token token = (Token) args[0];
		return null;
	}

	private static char[] buildKeyChars(int seed) {
		char[] cs = new char[10];
		cs[0] = (char) (0x362c ^ seed);
		cs[9] = (char) (cs[0] ^ 0x78);
		cs[8] = (char) (cs[9] ^ 0x1c);
		cs[6] = (char) (cs[0] ^ 0x7c);
		cs[1] = (char) (cs[8] ^ 0x7e);
		cs[2] = (char) (cs[1] ^ 0x1c);
		cs[3] = (char) (cs[1] ^ 0x7e);
		cs[5] = (char) (cs[2] ^ 0x77);
		cs[4] = (char) (cs[3] ^ 0x15);
		cs[7] = (char) (cs[4] ^ 0x01);
		return cs;
	}

	private static char[] emptyChars(int seed) {
		return new char[0];
	}

	private static char[] singleChar(int seed) {
		return new char[]{(char) (0x11c8 ^ seed)};
	}

	// Builds a string from running sums over keyBytes.
	private static void unpackString(byte relPos, int length, int xorKey, Object[] out) {
		int pos = relPos + 4;
		int key = 122 - xorKey;
		byte[] bytes = keyBytes;
		int size = length * 4 + 1;
		byte[] buf = new byte[size];
		int idx;
		if (bytes == null) {
			key = pos + key;
			idx = 0;
		} else {
			idx = 0;
		}
		while (true) {
			int next = idx + 1;
			buf[idx] = (byte) key;
			pos++;
			if (next == size) {
				out[0] = new String(buf, 0);
				return;
			}
			key += bytes[pos];
			idx = next;
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		int[] offsets = {};
		Object[] holder = new Object[1];
		decode("", offsets, true, holder);
		StringBuilder builder1 = builder.append(((String) holder[0]).intern()).append(defaultBounds().toString());

		int[] offsets1 = {};
		Object[] holder1 = new Object[1];
		decode("", offsets1, false, holder1);
		StringBuilder builder2 = builder1.append(((String) holder1[0]).intern()).append(getToken().toString());

		int[] offsets2 = {};
		Object[] holder2 = new Object[1];
		decode("", offsets2, false, holder2);
		String s = builder2.append(((String) holder2[0]).intern()).append(defaultRange().toString()).append('}').toString();

		return s;
	}

	@Override
	public final boolean equals(Object o1) {
		if (this == o1) {
			return true;
		}
		if (o1 == null || getClass() != o1.getClass()) {
			return false;
		}
		Token other = (Token) o1;
		return Objects.equals(value, other.value);
	}

	@Override
	public final int hashCode() {
		return Objects.hashCode(value);
	}

	// Decodes a slice of the shared char table into out[0].
	// offsets holds start, length, subtracted shift and rotation.
	private static void decode(String s, int[] offsets, boolean reverse, Object[] out) {
		byte[] bytes = null;
		if (s != null) {
			try {
				bytes = s.getBytes(new String(buildKeyChars(1607234107 - 1559575382 - 128)).intern());
			} catch (UnsupportedEncodingException err) {
				throw rethrow(err);
			}
		}
		IntBox box = new IntBox();
		int offset = offsets[0];
		int length = offsets[1];
		int shift = offsets[2];
		int rotate = offsets[3];

		char[] src = table;
		String empty = new String(emptyChars(-125 - 715710859 ^ 0x880300fb)).intern();
		if (src != null) {
			int srcLength = src.length;
			char[] decoded = new char[srcLength];
			int pos = 0;
			while (pos < srcLength) {
				char ch = src[pos];
				char charValue;
				try {
					Object decoderMethod = ReflectiveBridge.methodCache.get(437768578);
					if (decoderMethod == null) {
						Class decoderClass = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - TextUtils.indexOf(empty, empty, 0),
								118 - (ViewConfiguration.getFadingEdgeLength() >> 16),
								(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20232));
						byte relPos = -1;
						byte xorKey = keyBytes[0];
						Object[] holder = new Object[1];
						unpackString(relPos, (byte) (relPos + 1), xorKey, holder);
						decoderMethod = decoderClass.getMethod((String) holder[0], int.class);
						ReflectiveBridge.methodCache.put(437768578, decoderMethod);
					}
					charValue = (Character) ((Method) decoderMethod).invoke(null, new Object[]{(int) ch});
				} catch (Throwable err) {
					throw rethrow(err.getCause() != null ? err.getCause() : err);
				}
				decoded[pos] = charValue;
				pos++;
			}
			src = decoded;
		}

		char[] work = new char[length];
		System.arraycopy(src, offset, work, 0, length);

		if (bytes != null) {
			char[] next = new char[length];
			box.value = 0;
			char prev = '\u0000';
			while (box.value < length) {
				if (bytes[box.value] == 1) {
					try {
						Object alt = ReflectiveBridge.methodCache.get(941879197);
						if (alt == null) {
							Class altClass = (Class) ReflectiveBridge.callMethodWithMixedArgs(KeyEvent.getDeadChar(0, 0) + 10,
									108 - Gravity.getAbsoluteGravity(0, 0), (char) Color.argb(0, 0, 0, 0));
							byte relPos = -1;
							byte nameLength = (byte) (relPos + 1);
							Object[] holder = new Object[1];
							unpackString(relPos, nameLength, nameLength, holder);
							alt = altClass.getMethod((String) holder[0], int.class, int.class);
							ReflectiveBridge.methodCache.put(941879197, alt);
						}
						int index = box.value;
						char ch = work[box.value];
						Object[] args = new Object[2];
						args[1] = (int) prev;
						args[0] = (int) ch;
						next[index] = (Character) ((Method) alt).invoke(null, args);
					} catch (Throwable err) {
						throw rethrow(err.getCause() != null ? err.getCause() : err);
					}
				} else {
					try {
						Object alt = ReflectiveBridge.methodCache.get(1868684751);
						if (alt == null) {
							Class altClass = (Class) ReflectiveBridge.callMethodWithMixedArgs(MotionEvent.axisFromString(empty) + 12,
									KeyEvent.keyCodeFromString(empty) + 129,
									(char) (Gravity.getAbsoluteGravity(0, 0) + 36855));
							byte relPos = -1;
							byte nameLength = (byte) (relPos + 1);
							Object[] holder = new Object[1];
							unpackString(relPos, nameLength, (byte) (nameLength | 0x35), holder);
							alt = altClass.getMethod((String) holder[0], int.class, int.class);
							ReflectiveBridge.methodCache.put(1868684751, alt);
						}
						int index = box.value;
						char ch = work[box.value];
						Object[] args = new Object[2];
						args[1] = (int) prev;
						args[0] = (int) ch;
						next[index] = (Character) ((Method) alt).invoke(null, args);
					} catch (Throwable err) {
						throw rethrow(err.getCause() != null ? err.getCause() : err);
					}
				}
				prev = next[box.value];
				try {
					Object storeMethod = ReflectiveBridge.methodCache.get(-317880728);
					if (storeMethod == null) {
						Class storeClass = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getLongPressTimeout() >> 16),
								AndroidCharacter.getMirror('0') - 48, (char) TextUtils.indexOf(empty, empty, 0));
						storeMethod = storeClass.getMethod(new String(singleChar(123 - 305667735 ^ 0xe390f064)).intern(), Object.class, Object.class);
						ReflectiveBridge.methodCache.put(-317880728, storeMethod);
					}
					// advances box.value
					((Method) storeMethod).invoke(null, new Object[]{box, box});
				} catch (Throwable err) {
					throw rethrow(err.getCause() != null ? err.getCause() : err);
				}
			}
			work = next;
		}

		if (rotate > 0) {
			char[] copy = new char[length];
			System.arraycopy(work, 0, copy, 0, length);
			int split = length - rotate;
			System.arraycopy(copy, 0, work, split, rotate);
			System.arraycopy(copy, rotate, work, 0, split);
		}

		if (reverse) {
			char[] reversed = new char[length];
			box.value = 0;
			while (true) {
				if (box.value >= length) {
					break;
				}
				reversed[box.value] = work[length - box.value - 1];
				box.value += 1;
			}
			work = reversed;
		}

		if (shift > 0) {
			box.value = 0;
			while (true) {
				if (box.value < length) {
					work[box.value] = (char) (work[box.value] - offsets[2]);
					box.value += 1;
				} else {
					break;
				}
			}
		}

		out[0] = new String(work);
	}

	static void initTable() {
		table = new char[]{};
	}

	static void initKeyBytes() {
		keyBytes = new byte[]{};
		keyBase = 47;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
