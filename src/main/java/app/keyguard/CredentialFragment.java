/*
 * Confirms the device credential inside a fragment and reports the outcome through a
 * CredentialCallback. onCreateView hands the fragment and its framework arguments to buildView.
 * When requireCredential is set, buildView inflates a custom prompt layout. Otherwise it asks
 * KeyguardManager for a confirm-credential intent, starts it for result and returns an empty
 * FrameLayout. onActivityResult turns the result code for request 1042 into onSuccess or
 * onFailure. The system service name is built at run time by decodeString from static tables,
 * which the static initializer fills once before any instance exists.
 */
package app.keyguard;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import solretia.BoolResources;
import solretia.BaseFragment;
import solretia.PromptLayout;
import solretia.ResourceIds65;
import solretia.ResourceIds125;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.Pair2;
import app.async.ViewUtil;
import app.async.ViewTouchHandler;
import app.prompt2.BiometricError;

/**
 * Holds the helper that supplies the texts, the mode flag and the callback, all final and set only
 * by the constructor, plus static counters that every instance shares.
 */
public final class CredentialFragment extends BaseFragment {

	// Callback interface
	interface CredentialCallback {
		/**
		 * Called when the system credential screen returns RESULT_OK for request 1042.
		 */
		void onSuccess();
		/**
		 * Called for any other result code of request 1042, and also whenever the icon in the
		 * custom layout is tapped.
		 */
		void onFailure();
		/**
		 * Receives BiometricError.UNAVAILABLE when no KeyguardManager is returned or it yields no
		 * intent.
		 */
		void onResult(BiometricError result);
	}

	// Tables and seeds used by the string decoder
	private static byte[] encodedTable;
	private static int tableBase;
	private static int keySeed;
	private static int keyOffset;
	private static short[] encodedShorts;
	private static byte[] encodedBytes;
	private static int tableSeed;

	// Opaque-predicate counters
	private static int decodeCounter;
	private static int decodeState;
	private static int flowCounter;
	private static int flowState;
	private static int touchState = 1;
	private static int touchCounter;

	/**
	 * Supplies the title and the negative button text, and is the sole argument to
	 * FixedBytes.dispatch, whose String result is used as the description in both modes.
	 */
	private final FixedBytes helper;
	/**
	 * True shows the fragment's own layout; false launches the system credential screen as soon as
	 * the view is created.
	 */
	private final boolean requireCredential;
	private final CredentialCallback callback;

	static {
		// Fills encodedTable, which decodeName reads method names from, before initConstants sets
		// the seeds that decodeString uses.
		initEncodedTable();
		decodeCounter = 0;
		decodeState = 1;
		flowCounter = 0;
		flowState = 1;
		initConstants();
		ViewConfiguration.getJumpTapTimeout();
		ViewConfiguration.getScrollBarSize();
		char[] empty = new char[0];
		TextUtils.indexOf(new String(empty).intern(), '0', 0, 0);
		KeyEvent.getModifierMetaStateMask();
		ViewConfiguration.getFadingEdgeLength();
		int counter = flowCounter + 29;
		flowState = counter % 128;
		if (counter % 2 == 0) {
			int trap = 95 / 0;
		}
	}

	/**
	 * Stores the collaborators without checks; a null helper or callback only fails later, when
	 * the view is built or a result arrives.
	 */
	public CredentialFragment(FixedBytes helper, boolean requireCredential, CredentialCallback callback) {
		this.helper = helper;
		this.callback = callback;
		this.requireCredential = requireCredential;
	}

	/**
	 * Ignores key, mask and hash and forwards args unchanged to buildView.
	 */
	public static Object createView(Object[] args, int key, int mask, int hash) {
		return buildView(args);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Packs the arguments in the order buildView unpacks them: fragment, inflater, container,
		// saved state.
		return (View) createView(new Object[]{
				this, inflater, container, savedInstanceState
		}, -87479714, 87479714, System.identityHashCode(this));
	}

	/**
	 * Shows the prompt layout, or launches the system credential prompt and returns an empty layout.
	 */
	private static Object buildView(Object[] args) {
		CredentialFragment fragment = (CredentialFragment) args[0];
		LayoutInflater inflater = (LayoutInflater) args[1];
		ViewGroup container = (ViewGroup) args[2];
		Bundle savedInstanceState = (Bundle) args[3];
		if (fragment.requireCredential) {
			int counter = flowState + 17;
			flowCounter = counter % 128;
			if (counter % 2 != 0) {
				View view = fragment.inflateView(inflater, container);
				int trap = 3 / 0;
				return view;
			}
			return fragment.inflateView(inflater, container);
		}
		// The system screen is started before the view is returned, so its result arrives later
		// through onActivityResult; the empty FrameLayout only fills the fragment's container
		// slot.
		fragment.launchCredentialPrompt(fragment.requireHostContext());
		FrameLayout frameLayout = new FrameLayout(inflater.getContext());
		int counter = flowCounter + 121;
		flowState = counter % 128;
		if (counter % 2 == 0) {
			int trap = 86 / 0;
		}
		return frameLayout;
	}

	/**
	 * Launches the system credential prompt, or reports an error to the callback when it is unavailable.
	 */
	private void launchCredentialPrompt(Context context) {
		int counter = flowCounter + 123;
		flowState = counter % 128;
		int parity = counter % 2;
		ViewUtil.prepare();
		char[] empty = new char[0];
		String emptyString = new String(empty).intern();
		byte keyByte = (byte) (-1 - TextUtils.lastIndexOf(emptyString, '0', 0, 0));
		int seedA = (ViewConfiguration.getScrollBarSize() >> 8) - 16;
		int seedB = (android.os.Process.myTid() >> 22) + 2038268665;
		int index = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1464152754;
		short shortKey = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
		// decodeString writes its result into serviceName[0], and that string is then used as the
		// system service name for getSystemService.
		Object[] serviceName = new Object[1];
		decodeString(keyByte, seedA, seedB, index, shortKey, serviceName);
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(((String) serviceName[0]).intern());
		// getSystemService can return null; then the callback gets UNAVAILABLE and nothing is
		// launched.
		if (keyguardManager == null) {
			ViewUtil.prepare();
			callback.onResult(BiometricError.UNAVAILABLE);
			int after = flowState + 73;
			flowCounter = after % 128;
			int afterParity = after % 2;
		} else {
			String title = helper.getTitle();
			Object[] helperArgs = new Object[1];
			// Title comes from the helper, and the description comes from the same dispatch call
			// that inflateView uses for its description text.
			Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title,
					(String) FixedBytes.dispatch(helperArgs, -587924034, 587924034, System.identityHashCode(helperArgs[0] = helper)));
			// The framework returns null here when the device has no secure lock screen, so that
			// case also reports UNAVAILABLE.
			if (intent == null) {
				callback.onResult(BiometricError.UNAVAILABLE);
			} else {
				// Request code 1042 must match the check in onActivityResult, or the result would
				// be ignored.
				startActivityForResult(intent, 1042);
			}
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for any other request code are dropped and the callback is not called.
		if (requestCode == 1042) {
			int counter = flowCounter + 7;
			flowState = counter % 128;
			int parity = counter % 2;
			// Only RESULT_OK counts as success; RESULT_CANCELED from backing out, and every other
			// code, go to onFailure.
			if (resultCode == Activity.RESULT_OK) {
				callback.onSuccess();
				int after = flowCounter + 29;
				flowState = after % 128;
				int afterParity = after % 2;
			} else {
				callback.onFailure();
				int after = flowCounter + 49;
				flowState = after % 128;
				int afterParity = after % 2;
			}
		}
	}
	/**
	 * Inflates the main UI and sets up event handlers.
	 */
	private View inflateView(LayoutInflater inflater, ViewGroup container) {
		int counter = flowCounter + 35;
		flowState = counter % 128;
		int parity = counter % 2;
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View view = inflater.inflate(PromptLayout.credentialView, container, false);
		Button actionButton = (Button) view.findViewById(ResourceIds125.actionButton);
		actionButton.setText(helper.getNegativeButtonText());
		// The negative button finishes the whole host activity rather than only this fragment, and
		// no callback method is invoked on that path.
		actionButton.setOnClickListener(v -> {
			int clickCounter = flowState + 103;
			flowCounter = clickCounter % 128;
			if (clickCounter % 2 != 0) {
				requireHostActivity().finish();
				throw null;
			}
			requireHostActivity().finish();
			int after = flowCounter + 87;
			flowState = after % 128;
			if (after % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
		});
		TextView biometricLoginTextView = view.findViewById(ResourceIds125.titleText);
		biometricLoginTextView.setText(helper.getTitle());

		TextView promptTextView = view.findViewById(ResourceIds125.descriptionText);
		Object[] helperArgs = new Object[1];
		promptTextView.setText((String) FixedBytes.dispatch(helperArgs, -587924034, 587924034, System.identityHashCode(helperArgs[0] = helper)));
		ImageView fingerprintIconView = view.findViewById(ResourceIds125.iconButton);
		// Tapping the icon only reports failure; it neither retries nor dismisses anything.
		fingerprintIconView.setOnClickListener(v -> {
			int clickCounter = flowState + 51;
			flowCounter = clickCounter % 128;
			if (clickCounter % 2 != 0) {
				callback.onFailure();
				int trap = 98 / 0;
			} else {
				callback.onFailure();
			}
		});

		// Set touch hint toast for the action button
		if (requireHostContext().getResources().getBoolean(BoolResources.showTouchHint)) {
			actionButton.setOnTouchListener(new ViewTouchHandler() {
				@Override
				public final void onContextReady(Context context) {
					int current = touchCounter;
					// The XOR plus shifted AND adds 0x67 (103) to current; for example, current 5
					// gives (5^103)=98 plus (5&103)<<1=10, so 108.
					int next = (current ^ 0x67) + ((current & 0x67) << 1);
					touchState = next % 128;
					// Shows a long toast with the hint text each time ViewTouchHandler calls
					// onContextReady.
					Toast.makeText(context, requireHostContext().getString(ResourceIds65.touchHint), Toast.LENGTH_LONG).show();
					int after = touchState + 1;
					touchCounter = after % 128;
					if (after % 2 != 0) {
						int trap = 26 / 0;
					}
				}
			});
		}
		int after = flowCounter + 99;
		flowState = after % 128;
		if (after % 2 == 0) {
			int trap = 66 / 0;
		}
		return view;
	}

	/**
	 * Decodes an obfuscated string into out[0].
	 */
	private static void decodeString(byte keyByte, int seedA, int seedB, int index, short shortKey, Object[] out) {
		// Every throwable, checked or not, leaves through rethrow unchanged, so callers can
		// receive exceptions this signature does not declare.
		try {
			Pair2 decodeBuffer = new Pair2();
			StringBuilder aStorage = new StringBuilder();
			int seed = keySeed;
			Throwable failure;
			decode: {
				int length;
				try {
					Object[] callArgs = new Object[2];
					callArgs[1] = seed;
					callArgs[0] = seedA;
					// The reflective method is looked up once and cached in
					// ReflectiveBridge.methodCache under a fixed key; the same key is reused
					// further down, so both lookups share one cached Method.
					Object method = ReflectiveBridge.methodCache.get(314488572);
					if (method == null) {
						Class targetClass = (Class) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getEdgeSlop() >> 16),
								329 - (KeyEvent.getMaxKeyCode() >> 16),
								(char) (31713 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
						byte[] table = encodedTable;
						byte first = (byte) (table[1] + 1);
						byte second = (byte) table[3];
						Object[] name = new Object[1];
						decodeName(first, (byte) first, second, name);
						method = targetClass.getMethod((String) name[0], int.class, int.class);
						ReflectiveBridge.methodCache.put(314488572, method);
					}
					// The returned value selects the source: -1 means the length is read from a
					// table below, and any other value is taken as the character count as it is.
					length = (Integer) ((Method) method).invoke(null, callArgs);
				} catch (Throwable thrown) {
					failure = thrown;
					break decode;
				}
				boolean fromTable;
				if (length == -1) {
					int counter = decodeState + 31;
					decodeCounter = counter % 128;
					int parity = counter % 2;
					fromTable = true;
				} else {
					fromTable = false;
				}
				if (fromTable) {
					byte[] bytes = encodedBytes;
					if (bytes != null) {
						int size = bytes.length;
						byte[] copy = new byte[size];
						for (int pos = 0; pos < size; pos++) {
							int counter = decodeState + 125;
							decodeCounter = counter % 128;
							int parity = counter % 2;
							byte value = bytes[pos];
							byte mapped;
							try {
								Object[] callArgs = {(int) value};
								Object method = ReflectiveBridge.methodCache.get(1119013253);
								if (method == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									Class targetClass = (Class) ReflectiveBridge.resolveClass(11
											- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
											View.getDefaultSize(0, 0) + 287, (char) (64515 - Color.argb(0, 0, 0, 0)));
									byte first = (byte) (encodedTable[1] + 1);
									byte second = (byte) first;
									Object[] name = new Object[1];
									decodeName(first, second, (byte) (second | 0x37), name);
									method = targetClass.getMethod((String) name[0], int.class);
									ReflectiveBridge.methodCache.put(1119013253, method);
								}
								mapped = (Byte) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							copy[pos] = mapped;
						}
						bytes = copy;
					}
					// Without a byte table the length is read from encodedShorts; otherwise it is
					// read from encodedBytes at a position computed by the same cached reflective
					// call, with index and keyOffset as its arguments.
					if (bytes == null) {
						length = (short) ((short) (int) (encodedShorts[index + (int) (keyOffset ^ 0xb594e531e9d32a8bL)]
								^ 0xb594e531e9d32a8bL) + (int) (keySeed ^ 0xb594e531e9d32a8bL));
					} else {
						byte[] rawBytes = encodedBytes;
						int offset = keyOffset;
						int position;
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = offset;
							callArgs[0] = index;
							Object method = ReflectiveBridge.methodCache.get(314488572);
							if (method == null) {
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
								int classOffset = View.resolveSize(0, 0) + 329;
								char[] chars = charsFor(392625472 - -303571859 + 7);
								Class targetClass = (Class) ReflectiveBridge.resolveClass(classId, classOffset,
										(char) (TextUtils.indexOf(new String(chars).intern(), '0', 0, 0) + 31714));
								byte[] table = encodedTable;
								byte first = (byte) (table[1] + 1);
								byte second = (byte) table[3];
								Object[] name = new Object[1];
								decodeName(first, (byte) first, second, name);
								method = targetClass.getMethod((String) name[0], int.class, int.class);
								ReflectiveBridge.methodCache.put(314488572, method);
							}
							position = (Integer) ((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						length = (byte) ((byte) (int) (rawBytes[position] ^ 0xb594e531e9d32a8bL)
								+ (int) (keySeed ^ 0xb594e531e9d32a8bL));
					}
				}
				// A length of zero or less skips decoding, so out[0] receives an empty string.
				if (length > 0) {
					int start = index + length - 2 + (int) (keyOffset ^ 0xb594e531e9d32a8bL);
					int extra;
					if (fromTable) {
						int counter = decodeCounter + 121;
						decodeState = counter % 128;
						int parity = counter % 2;
						extra = 1;
					} else {
						int counter = decodeState + 51;
						decodeCounter = counter % 128;
						int parity = counter % 2;
						extra = 0;
					}
					// decodeBuffer.score is the read cursor into the table; it moves down by one
					// per character, so characters are read from higher positions to lower ones.
					decodeBuffer.score = start + extra;
					int seedValue = tableSeed;
					Object result;
					try {
						Object[] callArgs = new Object[4];
						callArgs[3] = aStorage;
						callArgs[2] = seedValue;
						callArgs[1] = seedB;
						callArgs[0] = decodeBuffer;
						Object method = ReflectiveBridge.methodCache.get(375136311);
						if (method == null) {
							Class targetClass = (Class) ReflectiveBridge.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 10,
									308 - Color.blue(0), (char) (53753 - KeyEvent.normalizeMetaState(0)));
							byte first = (byte) (encodedTable[1] + 1);
							byte second = (byte) first;
							Object[] name = new Object[1];
							decodeName(first, second, (byte) second, name);
							method = targetClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ReflectiveBridge.methodCache.put(375136311, method);
						}
						// The reflective call receives decodeBuffer and the seeds and returns a
						// StringBuilder, to which decodeBuffer.second is then appended as the
						// first character.
						result = ((Method) method).invoke(null, callArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break decode;
					}
					((StringBuilder) result).append(decodeBuffer.second);
					// Each character is derived from the one before it, so decodeBuffer.first
					// always carries the last character produced.
					decodeBuffer.first = decodeBuffer.second;
					// encodedBytes is non-null after initConstants, so useBytes is true and the
					// loop reads bytes rather than shorts.
					byte[] decoded = encodedBytes;
					if (decoded != null) {
						int size = decoded.length;
						byte[] copy = new byte[size];
						for (int pos = 0; pos < size; pos++) {
							copy[pos] = (byte) (int) (decoded[pos] ^ 0xb594e531e9d32a8bL);
						}
						decoded = copy;
					}
					boolean useBytes = decoded != null;
					decodeBuffer.weight = 1;
					// weight starts at 1 because the first character is already produced, so the
					// loop runs length - 1 times; length 4 reads the entries at score, score-1 and
					// score-2.
					while (decodeBuffer.weight < length) {
						if (useBytes) {
							byte value = (byte) (int) (encodedBytes[decodeBuffer.score--] ^ 0xb594e531e9d32a8bL);
							// The table value plus shortKey is truncated to a byte, XORed with
							// keyByte and added to the previous character, and the sum is narrowed
							// to a char.
							decodeBuffer.second = (char) (decodeBuffer.first + ((byte) (value + shortKey) ^ keyByte));
						} else {
							short value = (short) (int) (encodedShorts[decodeBuffer.score--] ^ 0xb594e531e9d32a8bL);
							decodeBuffer.second = (char) (decodeBuffer.first + ((short) (value + shortKey) ^ keyByte));
						}
						aStorage.append(decodeBuffer.second);
						decodeBuffer.first = decodeBuffer.second;
						decodeBuffer.weight++;
					}
				}
				String decodedString = aStorage.toString();
				int counter = decodeCounter + 105;
				decodeState = counter % 128;
				int parity = counter % 2;
				out[0] = decodedString;
				return;
			}
			// Method.invoke wraps exceptions thrown inside the target in
			// InvocationTargetException, so the cause is thrown when present and the wrapper only
			// when there is none.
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
	 * Sets the offsets and seeds that decodeString combines with its arguments; because
	 * encodedBytes becomes non-null here, the byte-table paths are taken instead of encodedShorts.
	 */
	static void initConstants() {
		keyOffset = -1097459616;
		keySeed = -372036988;
		tableSeed = 1867601913;
		encodedBytes = new byte[]{};
	}

	/**
	 * Returns a new empty array whatever the seed is.
	 */
	private static char[] charsFor(int seed) {
		return new char[0];
	}

	static void initEncodedTable() {
		encodedTable = new byte[]{};
		tableBase = 69;
	}

	/**
	 * Builds a method name from the encoded table into out[0].
	 */
	private static void decodeName(short start, short size, int seed, Object[] out) {
		// Reads from encodedTable starting at start*4+4 and produces size*2+1 bytes; for example,
		// start 2 and size 3 give position 12 and a 7-byte name.
		int position = start * 4 + 4;
		int length = size * 2 + 1;
		byte[] table = encodedTable;
		// The first byte is seed+65, and each later byte is the previous value minus the next
		// table entry.
		int value = seed + 65;
		byte[] result = new byte[length];
		int pos = -1;
		int last = length - 1;
		if (table == null) {
			position++;
			value = last + -value;
		}
		while (true) {
			pos++;
			result[pos] = (byte) value;
			if (pos == last) {
				// The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
				// the char with that low byte, with no charset decoding involved.
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[position];
			position++;
			value += -delta;
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
	 * method always throws, and its RuntimeException return type only lets callers write throw
	 * rethrow(...) to satisfy flow analysis.
	 */
	static private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }
}
