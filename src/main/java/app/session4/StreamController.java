/*
 * Starts a session run and reports it to a ResultListener. start checks that the session
 * controller is ready; if so it builds a CompletionCallback that forwards data and completion to
 * the current listener along with beginActivation, hands it to a new SessionValidator and calls
 * configure on it. If not ready it assembles two message strings with decryptString and throws
 * AuthException with NOT_READY. release clears the listener, after which the callback forwards
 * nothing. Static counters shared by all instances are stepped modulo 128 along the way.
 */
package app.session4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.AuthMethod;
import app.checks.Checks;
import app.reflect.ReflectiveBridge;
import app.codec9.ResultCache;
import app.session.SessionHandle;
import app.session9.SessionController;
import app.util.Cursor;

import solretia.AuthException;
import solretia.ErrorCode;

import java.lang.reflect.Method;

public final class StreamController {

	/**
	 * Byte steps read by decodeName; filled in by the static block before any decode runs.
	 */
	private static byte[] nameTable = null;
	private static int nameSeed;
	/**
	 * Passed with each char to the reflectively resolved method; set by initDecodeKey.
	 */
	private static int decodeKey;
	private static int decodeCounter;
	private static int decodeParity;
	private static int stateCounter;
	private static int callCounter;
	/**
	 * Set by start to the SessionValidator that owns the callback.
	 */
	private BaseComponent connection;
	private final Context context;
	/**
	 * Package-visible and read afresh on every callback, so clearing it stops forwarding.
	 */
	ResultListener listener;
	private final SessionController resources;

	static {
		nameSeed = 0;
		// The name table and key must exist before any decryptString or decodeName call, so they
		// are set first.
		initNameTable();
		decodeCounter = 0;
		decodeParity = 1;
		stateCounter = 0;
		callCounter = 1;
		initDecodeKey();
		ViewConfiguration.getScrollBarFadeDuration();
		ViewConfiguration.getLongPressTimeout();
		PointF.length(0.0F, 0.0F);
		int next = callCounter + 23;
		stateCounter = next % 128;
		// With callCounter 1, next is 24, even, so the test sees 1 and nothing is thrown;
		// stateCounter is left at 24.
		if ((next % 2 == 0 ? 1 : 0) == 0) {
			throw null;
		}
	}

	public StreamController(Context context, ResultListener listener, SessionController resources) {
		this.context = context;
		this.listener = listener;
		this.resources = resources;
	}

	public final void release() {
		int next = callCounter + 27;
		stateCounter = next % 128;
		int parity = next % 2;
		Checks.verify();
		if ((this.connection != null ? 78 : 7) != 7) {
			int computed = callCounter + 79;
			stateCounter = computed % 128;
			if ((computed % 2 != 0 ? 44 : 66) != 66) {
				throw null;
			}
		}
		// The callback checks outer.listener on each call, so after this it returns without
		// notifying.
		this.listener = null;
		int last = callCounter + 13;
		stateCounter = last % 128;
		if (last % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	public final void start(final AuthMethod authMethod, final boolean beginActivation, final ResultCache resourceCache) throws AuthException {
		int next = callCounter + 101;
		stateCounter = next % 128;
		// With the counters left by the static block, callCounter 1 gives 102, even, so the first
		// call goes on to the readiness check.
		if ((next % 2 != 0 ? 29 : 19) == 29) {
			resources.isReady();
			((Object) null).hashCode();
			throw null;
		}
		boolean ready = resources.isReady();
		int one = 1;
		if (ready) {
			final StreamController outer = this;
			// Reads outer.listener instead of a captured copy, so release also affects runs
			// already started.
			CompletionCallback completionCallback = new CompletionCallback() {
				private static int innerStateCounter;
				private static int innerCallCounter = 1;

				@Override
				public final void onComplete() {
					int step = innerStateCounter + 63;
					innerCallCounter = step % 128;
					// innerStateCounter starts at 0, so the first step is 63, odd, and the else
					// branch runs.
					if (step % 2 == 0) {
						Checks.verify();
						ResultListener current = outer.listener;
						int trap = 96 / 0;
						if ((current != null ? 40 : 61) == 61) {
							return;
						}
					} else {
						Checks.verify();
						if ((outer.listener != null ? 17 : 62) != 17) {
							return;
						}
					}
					int computed = innerCallCounter + 67;
					innerStateCounter = computed % 128;
					int parity = computed % 2;
					// beginActivation is the final parameter captured from start.
					outer.listener.onFinished(beginActivation);
				}

				@Override
				public final void onData(SessionHandle session) {
					Checks.verify();
					// Each session handle is passed on only while a listener is set.
					if ((outer.listener != null ? 32 : 78) != 78) {
						outer.listener.onEntry(session, beginActivation);
						int step = innerStateCounter + 67;
						innerCallCounter = step % 128;
						int parity = step % 2;
					}
					int computed = innerStateCounter + 113;
					innerCallCounter = computed % 128;
					if ((computed % 2 == 0 ? 14 : 69) != 69) {
						((Object) null).hashCode();
						throw null;
					}
				}
			};
			// connection is assigned before configure, so it stays set even if configure throws
			// AuthException.
			this.connection = new SessionValidator(this.context, completionCallback, this.resources, beginActivation, authMethod);
			this.connection.configure(resourceCache);
			int computed = stateCounter + 29;
			callCounter = computed % 128;
			if ((computed % 2 != 0 ? 0 : one) != 0) {
				int trap = 70 / 0;
			}
			return;
		}
		ErrorCode code = ErrorCode.NOT_READY;
		// emptyChars ignores its seed and returns no chars, so the interned string is empty.
		char[] empty = emptyChars(26 - 1920124347 ^ 0xa6a02661);
		// indexOf finds no '0' in an empty string and returns -1, giving column 6.
		int column = 5 - TextUtils.indexOf(new String(empty).intern(), '0', 0, 0);
		int shift = 294 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		char[] keyChars = buildChars((0x3ec6ba54 ^ 0x34a0ed39) + 84);
		String encoded = new String(keyChars).intern();
		float maxVolume = AudioTrack.getMaxVolume();
		// A positive max volume gives 1 + 5 = 6, the count of chars buildChars returns.
		int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
		Object[] out = new Object[1];
		decryptString(column, shift, false, encoded, length, out);
		String arg1 = ((String) out[0]).intern();
		float pointLength = PointF.length(0.0F, 0.0F);
		int column2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8;
		int shift2 = 289 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		int length2 = (android.os.Process.myTid() >> 22) + 42;
		Object[] out2 = new Object[1];
		decryptString(column2, shift2, false,
				"",
				length2, out2);
		String arg2 = ((String) out2[0]).intern();
		throw new AuthException(code, arg1, arg2);
	}

	// Decodes an obfuscated string into out[0], using reflectively resolved helpers.
	private static void decryptString(int column, int shift, boolean reverseEndian, String encoded, int length, Object[] out) {
		try {
			Object source;
			if ((encoded != null ? 0 : 38) != 0) {
				source = encoded;
			} else {
				int next = decodeCounter + 67;
				decodeParity = next % 128;
				if (next % 2 == 0) {
					encoded.toCharArray();
					throw null;
				}
				source = encoded.toCharArray();
				int computed = decodeParity + 123;
				decodeCounter = computed % 128;
				int parity = computed % 2;
			}
			char[] data = (char[]) source;
			Cursor r = new Cursor();
			// data must hold at least length chars, or the read below throws.
			char[] res = new char[length];
			r.row = 0;
			Throwable failure;
			decode: while (true) {
				if (r.row < length) {
					int next = decodeCounter + 5;
					decodeParity = next % 128;
					int parity = next % 2;
					r.depth = data[r.row];
					// Each char is shifted by adding shift, then replaced by what the reflective
					// method returns for (char, decodeKey).
					res[r.row] = (char) (shift + r.depth);
					int index = r.row;
					char current = res[index];
					int key = decodeKey;
					char decoded;
					try {
						Object[] callArgs = new Object[2];
						callArgs[1] = key;
						callArgs[0] = (int) current;
						// Resolved once and kept in ReflectiveBridge.methodCache under a fixed
						// key, so later chars and calls skip the lookup.
						Object method = ReflectiveBridge.methodCache.get(286578844);
						if (method == null) {
							int nameLength = 11 - ExpandableListView.getPackedPositionType(0L);
							int nameOffset = Color.rgb(0, 0, 0) + 16777534;
							long cpuTime = android.os.Process.getElapsedCpuTime();
							Class owner = (Class) ReflectiveBridge.loadClass(nameLength, nameOffset,
									(char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1));
							byte first = (byte) 0;
							byte second = (byte) first;
							Object[] name = new Object[1];
							decodeName(first, second, (byte) second, name);
							method = owner.getMethod((String) name[0], int.class, int.class);
							ReflectiveBridge.methodCache.put(286578844, method);
						}
						decoded = (Character) ((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					res[index] = decoded;
					try {
						// The loop never increments r.row itself, so moving to the next char
						// depends on this call receiving the cursor.
						Object[] callArgs = { r, r };
						Object method = ReflectiveBridge.methodCache.get(269271676);
						if (method == null) {
							Class owner = (Class) ReflectiveBridge.loadClass(KeyEvent.getDeadChar(0, 0) + 11,
									KeyEvent.normalizeMetaState(0) + 340,
									(char) (ViewConfiguration.getPressedStateDuration() >> 16));
							byte first = (byte) (nameSeed & 5);
							byte second = (byte) (first - 1);
							Object[] name = new Object[1];
							decodeName(first, second, (byte) second, name);
							method = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveBridge.methodCache.put(269271676, method);
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					int computed = decodeParity + 69;
					decodeCounter = computed % 128;
					int parity2 = computed % 2;
					continue;
				}
				// Rotates left by column: length 5 with column 2 turns abcde into cdeab; column
				// must not exceed length.
				if (column > 0) {
					r.column = column;
					char[] tmp = new char[length];
					System.arraycopy(res, 0, tmp, 0, length);
					System.arraycopy(tmp, 0, res, length - r.column, r.column);
					System.arraycopy(tmp, r.column, res, 0, length - r.column);
				}
				if ((reverseEndian ? 1 : 0) == 1) {
					char[] tmp = new char[length];
					r.row = 0;
					while (r.row < length) {
						int next = decodeCounter + 69;
						decodeParity = next % 128;
						if (next % 2 == 0) {
							tmp[r.row] = res[(length << r.row) - 0];
							try {
								Object[] callArgs = { r, r };
								Object method = ReflectiveBridge.methodCache.get(269271676);
								if (method == null) {
									int nameLength = KeyEvent.getDeadChar(0, 0) + 11;
									int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 340;
									float pointLength = PointF.length(0.0F, 0.0F);
									Class owner = (Class) ReflectiveBridge.loadClass(nameLength, nameOffset,
											(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
									byte first = (byte) (nameSeed & 5);
									byte second = (byte) (first - 1);
									Object[] name = new Object[1];
									decodeName(first, second, (byte) second, name);
									method = owner.getMethod((String) name[0], Object.class, Object.class);
									ReflectiveBridge.methodCache.put(269271676, method);
								}
								((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						} else {
							// Reads from the end, so length 3 turns abc into cba.
							tmp[r.row] = res[length - r.row - 1];
							try {
								Object[] callArgs = { r, r };
								Object method = ReflectiveBridge.methodCache.get(269271676);
								if (method == null) {
									Class owner = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
											Color.blue(0) + 340, (char) (ViewConfiguration.getTapTimeout() >> 16));
									byte first = (byte) (nameSeed & 5);
									byte second = (byte) (first - 1);
									Object[] name = new Object[1];
									decodeName(first, second, (byte) second, name);
									method = owner.getMethod((String) name[0], Object.class, Object.class);
									ReflectiveBridge.methodCache.put(269271676, method);
								}
								((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
						}
					}
					res = tmp;
				}
				out[0] = new String(res);
				return;
			}
			// Method.invoke wraps the target's exception, so the cause is thrown when present to
			// surface that original exception.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static void initDecodeKey() {
		// Fixed key paired with every char in decryptString.
		decodeKey = 2001936;
	}

	/**
	 * chars[5] comes from the seed and each other char is chars[5] or chars[1] with fixed bits
	 * flipped; the char cast keeps only the low 16 bits.
	 */
	private static char[] buildChars(int seed) {
		char[] chars = new char[6];
		chars[5] = (char) (0x57cf ^ seed);
		chars[0] = (char) ~chars[5];
		chars[1] = (char) (chars[5] ^ 0xfffffff5);
		chars[3] = (char) (chars[1] ^ 0xfffffffd);
		chars[2] = (char) (chars[5] ^ 8);
		chars[4] = (char) (chars[5] ^ 0xfffffff1);
		return chars;
	}

	private static char[] emptyChars(int seed) {
		return new char[0];
	}

	// Rebuilds a method name from the byte table into out[0].
	private static void decodeName(int first, int second, byte third, Object[] out) {
		// Starts from 98 - first; each later byte is the previous one plus the next table entry.
		int value = 98 - first;
		// With second 0 the size is 1, so a single byte is written and the table is never read;
		// both callers here pass 0.
		int size = 1 - second * 4;
		byte[] table = nameTable;
		int position = 4 - third * 4;
		byte[] bytes = new byte[size];
		int index = -1;
		int last = size - 1;
		// A null table changes the starting value and position.
		if (table == null) {
			value = last + position;
			position++;
			index = -1;
		}
		while (true) {
			index++;
			bytes[index] = (byte) value;
			if (index == last) {
				// This String constructor puts 0 in each char's high byte, so each byte becomes
				// one char.
				out[0] = new String(bytes, 0);
				return;
			}
			byte step = table[position];
			position++;
			value += step;
		}
	}

	static void initNameTable() {
		// Empty but not null, so decodeName skips its null-table branch.
		nameTable = new byte[] {};
		nameSeed = 243;
	}

	/**
	 * Same erasure-based rethrow as in BaseComponent, used by decryptString.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
