/*
 * Keeps the characters typed into one numeric field in a fixed-size char array (mask, with length2
 * counting the filled slots) and tells registered validators and rules about changes. attach
 * builds a TextFieldResetter and sets the EditText up as a single-line, monospace number field. A
 * posted task then lays a bitmap overlay over the field and installs a MaskWatcher, which edits
 * mask and length2 directly and picks pendingRule. The package-visible fields are therefore state
 * shared with MaskWatcher. A focus change routes through dispatch32 to finalizeChain, and reset
 * routes through dispatch32 to clear the digits, the counters, the registrations and the helper.
 */
package app.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.access.ProtectedBytes;
import app.access.XorBuffer;
import app.async.AppUtils;
import app.listener2.LimitedListenerHolder;
import app.listener2.Listener;
import app.listener2.Provider2;
import app.reflect.ReflectiveBridge;
import app.text3.CharFilter;
import app.text3.ValidatorListener;
import app.util.BitPermuter;

public final class MaskedEditor extends ProtectedBytes {
	/**
	 * MaskWatcher calls onDataMatchingAfterUpdate on every listener whose filter accepts the
	 * current mask and length2; as a HashMap it has no set visiting order, and putting the same
	 * filter again replaces its listener.
	 */
	final Map<CharFilter, ValidatorListener> validators = new HashMap<>();
    /**
     * Checked in insertion order by MaskWatcher: each rule that does not accept the data gets
     * onReset, and the first that does gets onStart and becomes pendingRule, so rules after it are
     * not visited on that pass.
     */
    final List<Provider2> rules = new ArrayList<>();
	/**
	 * Cleared by reset and at the start of each MaskWatcher evaluation; finalizeChain calls its
	 * listener's onStop when focus leaves a non-empty field.
	 */
	Provider2 pendingRule;
    /**
     * Capacity is fixed by the constructor; only indexes below length2 hold entered characters,
     * and MaskWatcher shifts the tail left or right when characters are removed or inserted.
     */
    final char[] mask;
    private static byte[] nameBytes;
    private static int nameBase;
    private static long sessionToken;
    private static int slot1;
    private static int slot2;
    private static int slot3;
    private static int slot4;
    private TextFieldResetter watcherHelper;
    /**
     * MaskWatcher sets this to true before every text change, and only setChanged sets it back.
     */
    boolean changed;

	/**
	 * Count of filled mask slots, from 0 to mask.length; MaskWatcher clamps it to 0 if a deletion
	 * would drive it negative.
	 */
	int length2;

	/**
	 * Characters per displayed group; it is used as a divisor in the length filter and the overlay
	 * layout, so it must be at least 1.
	 */
	final int groupSize;
	final char separator;

	static {
		initNameBytes();
		slot1 = 0;
		slot2 = 1;
		slot3 = 0;
		slot4 = 1;
		initKey1();
		ViewConfiguration.getMaximumFlingVelocity();
		int step = slot3 + 13;
		slot4 = step % 128;
	}

	 private static char[] singleChar(int seed) {
	      return new char[]{(char) (0xffffe65c ^ seed)};
	   }

	 private static char[] emptyArray(int seed) {
	      return new char[0];
	   }

	 private static char[] blankChars(int seed) {
	      return new char[0];
	   }

	 private static char[] cipherChars(int seed) {
	      char[] chars = new char[5];
	      chars[2] = (char) (0x1dea ^ seed);
	      chars[4] = (char) (chars[2] ^ 0xffffd15a);
	      chars[0] = (char) (chars[2] ^ 0x4cb5);
	      chars[3] = (char) (chars[0] ^ 0xffffde90);
	      chars[1] = (char) (chars[4] ^ 0xffff9ddf);
	      return chars;
	   }

	/**
	 * Takes the reset branch only when the mixed expression over selector, check and hash equals
	 * 1; any other combination goes to finalizeChain with the focus-change arguments.
	 */
	public static Object dispatch32(Object[] args, int selector, int check, int hash) {
	      int inverted = ~selector;
	      Object result;
	      if (selector * -381 + check * 192 + inverted * -191 + (selector | ~(check | hash)) * 191
	              + (~(inverted | check) | ~(check | ~hash)) * 191 != 1) {
	         result = finalizeChain(args);
	      } else {
	         MaskedEditor editor = (MaskedEditor) args[0];
	         // The inherited state is cleared first through superReset, because a static method
	         // cannot call super directly.
	         editor.superReset();
	         int step = slot3 + 1;
	         slot4 = step % 128;

	         // Only slots below length2 hold entered digits, so only those are overwritten with
	         // '0' before the count drops to zero.
	         int i = 0;
	         while (i < editor.length2) {
	            step = slot3 + 17;
	            slot4 = step % 128;
	            if (step % 2 == 0) {
	               editor.mask[i] = 'J';
	               i += 82;
	               continue;
	            }
	            editor.mask[i] = '0';
	            i++;
	         }

	         editor.length2 = 0;
	         editor.validators.clear();
	         editor.rules.clear();
	         editor.pendingRule = null;
	         // Dropping the helper means a later attach builds a new one instead of reusing this
	         // one.
	         TextFieldResetter helper = editor.watcherHelper;
	         if (helper != null) {
	            helper.reset();
	            editor.watcherHelper = null;
	         }
	         step = slot4 + 35;
	         slot3 = step % 128;
	         result = null;
	      }
	      return result;
	   }

	/**
	 * With groupSize equal to size no separator is ever shown: for size 16 the extra display
	 * length is (16 - 1) / 16 = 0.
	 */
	public MaskedEditor(int size) {
		super(size);
		mask = new char[size];
		groupSize = size;
		separator = ' ';
	}

	// Number of characters the mask holds.
	final int capacity() {
		return mask.length;
	}

	/**
	 * For example, size 16, groupSize 4 and '-' give a display width of 16 + (16 - 1) / 4 = 19
	 * characters.
	 */
	public MaskedEditor(int size, int groupSize, char separator) {
		super(size);
		mask = new char[size];
		this.groupSize = groupSize;
		this.separator = separator;
	}

	// Decodes an encoded string; the result is written to out[0]
	private static void decodeString(String encoded, int offset, Object[] out) {
		// The input is permuted with the session key, then every char from index 4 on is replaced
		// through a reflective call. Only the chars after the first four are returned in out[0].
		try {
			String blank = new String(blankChars(353751017 + 1377671695 + 106)).intern();
			Object source;
			if (encoded == null) {
				source = encoded;
			} else {
				int step = slot1 + 45;
				slot2 = step % 128;
				source = encoded.toCharArray();
				step = slot2 + 31;
				slot1 = step % 128;
			}
			char[] chars = (char[]) source;
			BitPermuter state = new BitPermuter();
			char[] decoded = BitPermuter.permute(sessionToken ^ 0x57df8bc1c327a39eL, chars, offset);
			state.index = 4;
			Throwable failure;
			while (true) {
				// The first four chars are only used as xor partners, so they are left out of the
				// result.
				if (state.index >= decoded.length) {
					out[0] = new String(decoded, 4, decoded.length - 4);
					return;
				}
				int step = slot1 + 99;
				slot2 = step % 128;
				state.offset = state.index - 4;
				int position = state.index;
				// Each char is xored with one of the first four chars, chosen in turn by index %
				// 4; for example, index 6 pairs with decoded[2].
				long mixed = decoded[state.index] ^ decoded[state.index % 4];
				long shift = state.offset;
				long key = sessionToken;
				char charValue;
				try {
					Object[] callArgs = new Object[3];
					callArgs[2] = key;
					callArgs[1] = shift;
					callArgs[0] = mixed;
					// The reflective Method is looked up once and then cached under a fixed key,
					// so later loop passes and later calls skip the lookup.
					Object method = ReflectiveBridge.methodCache.get(368978440);
					if (method == null) {
						Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(11 - View.getDefaultSize(0, 0),
								KeyEvent.keyCodeFromString(blank) + 11,
								(char) (TextUtils.lastIndexOf(blank, '0', 0, 0) + 1));
						char[] methodName = singleChar(1351781161 - 775529675 - 64);
						method = target.getMethod(new String(methodName).intern(), long.class, long.class, long.class);
						ReflectiveBridge.methodCache.put(368978440, method);
					}
					charValue = (Character) ((Method) method).invoke(null, callArgs);
				} catch (Throwable thrown) {
					failure = thrown;
					break;
				}
				decoded[position] = charValue;
				try {
					// state.index changes nowhere else in this method, so the loop's progress
					// rests on this call.
					Object[] callArgs = {state, state};
					Object method = ReflectiveBridge.methodCache.get(-2086039305);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(
								12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
								276 - ExpandableListView.getPackedPositionGroup(0L), (char) (58354 - Color.blue(0)));
						byte seed = (byte) 0;
						Object[] name = new Object[1];
						decodeName(seed, seed, seed, name);
						method = target.getMethod((String) name[0], Object.class, Object.class);
						ReflectiveBridge.methodCache.put(-2086039305, method);
					}
					((Method) method).invoke(null, callArgs);
				} catch (Throwable thrown) {
					failure = thrown;
					break;
				}
			}
			// A reflective call wraps the callee's exception, so its cause is thrown if present,
			// otherwise the wrapper itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrow lets any checked throwable leave this method without being declared.
			throw rethrow(undeclared);
		}
	}

		/**
		 * The rule is appended even when it is a duplicate, and the listener passed in, not the
		 * rule's own, is told at once whether the rule accepts the current data (onStart) or not
		 * (onReset).
		 */
		public final void addRule(Provider2 rule, Listener lst) {
		      int step = slot3 + 65;
		      slot4 = step % 128;
		      if (step % 2 == 0) {
		         this.rules.add(rule);
		         rule.accepts(this.mask, this.length2);
		         throw null;
		      }
		      this.rules.add(rule);
		      if (rule.accepts(this.mask, this.length2)) {
		         lst.onStart();
		         step = slot3 + 19;
		         slot4 = step % 128;
		         if (step % 2 == 0) {
		            throw null;
		         }
		         return;
		      }
		      lst.onReset();
		      step = slot4 + 1;
		      slot3 = step % 128;
		   }

	/**
	 * A filter already present keeps its key, and the new listener replaces the old one.
	 */
	public final void putValidator(CharFilter filter, ValidatorListener listener) {
		int step = slot4 + 19;
		slot3 = step % 128;
		if (step % 2 != 0) {
			validators.put(filter, listener);
			throw null;
		}
		validators.put(filter, listener);
	}

	/**
	 * The same listener gets the immediate onStart or onReset from addRule.
	 */
	public final void addPendingRule(int len, Listener listener) {
		addRule(new LimitedListenerHolder(len, listener), listener);
		int step = slot3 + 23;
		slot4 = step % 128;
		if (step % 2 == 0) {
			int crash = 72 / 0;
		}
	}

	/**
	 * Returns the base class snapshot of the protected bytes.
	 */
	public final XorBuffer createState() {
		int step = slot4 + 67;
		slot3 = step % 128;
		if (step % 2 != 0) {
			super.snapshot();
			throw null;
		}
		return super.snapshot();
	}

	/**
	 * The layout's EditText is the field configured, the layout itself serves as the error view,
	 * and container receives the overlay image.
	 */
	public final void attach(Context context, TextInputLayout layout, RelativeLayout container) {
		int step = slot3 + 25;
		slot4 = step % 128;
		if (step % 2 != 0) {
			watcherHelper = createHelper(context, layout.getEditText(), layout, container);
		} else {
			watcherHelper = createHelper(context, layout.getEditText(), layout, container);
			int crash = 52 / 0;
		}
	}

	/**
	 * The field is configured at once, but the overlay is built in a posted task, so the field can
	 * be measured first; Bitmap.createBitmap rejects a zero width or height.
	 */
	private TextFieldResetter createHelper(final Context context, EditText editText, final View errorView, final RelativeLayout wrapper) {
		TextFieldResetter helper = new TextFieldResetter();
		helper.setEditText(editText);
		helper.setErrorView(errorView);
		TextFieldResetter.dispatch(new Object[]{helper, wrapper}, -1141555740, 1141555741, System.identityHashCode(helper));
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// The limit counts the separators too: capacity 16 and groupSize 4 allow 16 + 15 / 4 = 19
		// characters.
		InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(capacity() + (capacity() - 1) / groupSize)};
		editText.setFilters(filters);
		editText.setMaxLines(1);
		// With a monospace font every character has the same width, so the characters drawn on the
		// overlay line up with the field's '*' placeholders.
		editText.setTypeface(Typeface.MONOSPACE);
		editText.post(() -> {
	         ImageView imageView = new ImageView(context);
	         Bitmap bitmap = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
	         Canvas canvas = new Canvas(bitmap);
	         TextFieldResetter.dispatch(new Object[]{helper, canvas}, -70106288, 70106288, System.identityHashCode(helper));
	         imageView.setImageBitmap(bitmap);
	         RelativeLayout.LayoutParams layoutParms = new RelativeLayout.LayoutParams(-2, -2);
	         // Verbs 6 and 5 are RelativeLayout.ALIGN_TOP and ALIGN_LEFT, so the image's corner is
	         // pinned to the error view, then shifted by the screen-position difference to sit
	         // over the edit area itself.
	         layoutParms.addRule(6, errorView.getId());
	         layoutParms.addRule(5, errorView.getId());
	         int[] editTextLocation = new int[2];
	         errorView.getLocationOnScreen(editTextLocation);
	         int[] canvasViewLocation = new int[2];
	         editText.getLocationOnScreen(canvasViewLocation);
	         int coordDifference1 = canvasViewLocation[0] - editTextLocation[0];
	         int coordDifference2 = canvasViewLocation[1] - editTextLocation[1];
	         layoutParms.setMargins(coordDifference1, coordDifference2, 0, 0);
	         // Inserting at the error view's index draws the image just before the layout;
	         // MaskWatcher sets the field's text color to 0, so the drawn characters are the
	         // visible ones.
	         wrapper.addView(imageView, wrapper.indexOfChild(errorView), layoutParms);
	         int avaliable = editText.getWidth() - editText.getCompoundPaddingLeft() - editText.getCompoundPaddingRight();
	         // sample text of full length, used to fit the text size
	         StringBuilder stringBuilder = new StringBuilder();
	         int cursor = 0;
	         // Builds a sample with one decoded piece per capacity slot and a separator after
	         // every groupSize pieces, for example after the 4th, 8th, 12th and 16th piece for
	         // capacity 16 and group 4.
	         while (cursor < capacity()) {
	            int step = slot4 + 31;
	            slot3 = step % 128;
	            int offset = -TextUtils.indexOf(new String(emptyArray((0x6179fd04 ^ 0x5f6b560b) + 15)).intern(), '0', 0, 0);
	            Object[] decoded = new Object[1];
	            decodeString(new String(cipherChars((0x20529eab ^ 0x49163a42) + 110)).intern(), offset, decoded);
	            stringBuilder.append(((String) decoded[0]).intern());
	            cursor++;
	            if (cursor % groupSize == 0) {
	               step = slot4 + 117;
	               slot3 = step % 128;
	               if (step % 2 != 0) {
	                  stringBuilder.append(separator);
	                  int crash = 44 / 0;
	                  continue;
	               }
	               stringBuilder.append(separator);
	            }
	         }

	         // The size is changed only when the fitted value differs from the current pixel size.
	         float fitted = AppUtils.fitTextSize(avaliable, editText.getPaint(), editText.getTypeface(), stringBuilder.toString(), editText.getTextSize());
	         if (fitted != editText.getTextSize()) {
	            int step = slot4 + 115;
	            slot3 = step % 128;
	            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitted);
	         }
	         // The watcher is created only after the canvas exists because it draws onto it on
	         // every settled edit.
	         MaskWatcher watcher = new MaskWatcher(this, editText, canvas, errorView, helper);
	         editText.addTextChangedListener(watcher);
	         helper.setWatcher(watcher);
	         editText.setOnFocusChangeListener((v, hasFocus) -> dispatch32(new Object[]{this, v, Boolean.valueOf(hasFocus)},
	                 24433674, -24433674, System.identityHashCode(this)));
	      });
		int step = slot3 + 43;
		slot4 = step % 128;
		return helper;
	}

	/**
	 * Returns the flag MaskWatcher raises on each edit.
	 */
	public final boolean isChanged() {
		int counter = slot3;
		int step = counter + 63;
		slot4 = step % 128;
		boolean value = changed;
		step = counter + 125;
		slot4 = step % 128;
		return value;
	}

	/**
	 * The only way to clear the flag after an edit.
	 */
	public final void setChanged(boolean changed) {
		int step = slot4 + 71;
		slot3 = step % 128;
		if (step % 2 != 0) {
			this.changed = changed;
			throw null;
		}
		this.changed = changed;
	}

	// Focus change: when focus is lost with data entered, the pending rule's listener is stopped
	private static Object finalizeChain(Object[] args) {
	      MaskedEditor editor = (MaskedEditor) args[0];
	      View view = (View) args[1];
	      boolean hasFocus = (Boolean) args[2];
	      int counter = slot4;
	      int step = counter + 11;
	      slot3 = step % 128;
	      if (step % 2 != 0) {
	         int crash = 87 / 0;
	      }
	      // Gaining focus never notifies anything.
	      if (hasFocus) {
	         step = slot3 + 83;
	         slot4 = step % 128;
	         return null;
	      }
	      // An empty field is skipped, so onStop is sent only when at least one character has been
	      // entered.
	      if (editor.length2 != 0) {
	         counter += 13;
	         slot3 = counter % 128;
	         Provider2 pending = editor.pendingRule;
	         if (pending != null) {
	            pending.getListener().onStop();
	         }
	      }
	      step = slot3 + 83;
	      slot4 = step % 128;
	      return null;
	   }

/**
 * Run from the static initializer, so the key is set before decodeString can be called.
 */
private static void initKey1() {
	      sessionToken = 2653787272123783399L;
	   }

@Override
public final void reset() {
	      dispatch32(new Object[]{this}, -717060722, 717060723, System.identityHashCode(this));
	   }

	private static void initNameBytes() {
		nameBytes = new byte[]{};
		nameBase = 200;
	}

	/**
	 * Builds third * 2 + 1 bytes: the first is first * 2 + 68 and each next one adds the next
	 * delta read from nameBytes, starting at index second * 3 + 4; with length 1 the loop returns
	 * before reading any delta.
	 */
	private static void decodeName(byte first, byte second, byte third, Object[] out) {
		byte[] source = nameBytes;
		int length = third * 2 + 1;
		int value = first * 2 + 68;
		int index = second * 3 + 4;
		byte[] result = new byte[length];
		int last = length - 1;
		int i = 0;
		if (source == null) {
			value = index + last;
			index++;
		}
		while (true) {
			result[i] = (byte) value;
			int next = i + 1;
			if (i == last) {
				out[0] = new String(result, 0);
				return;
			}
			byte delta = source[index];
			index++;
			i = next;
			value += delta;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Lets the static dispatch32 reach the inherited reset, since this class overrides reset
	 * itself.
	 */
	private void superReset() {
		super.reset();
	}
}
