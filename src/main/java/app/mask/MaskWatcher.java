package app.mask;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import app.async.AppUtils;
import app.listener2.Provider2;
import app.text3.CharFilter;
import app.text3.ValidatorListener;

public final class MaskWatcher implements TextWatcher {
	private MaskedEditor owner;
	private EditText editText;
	private String lastText;
	private TextFieldResetter helper;
	private View layoutView;
	private Canvas canvas;
	private char[] buffer;
	private int textLength;
	private int cursor;
	private Paint paint;
	private boolean initialized;
	private boolean suppressed;
	private static int slot1 = 0;
	private static int slot2 = 1;

	   private static char[] emptyChars(int seed) {
		      return new char[0];
		   }

	MaskWatcher(MaskedEditor owner, EditText editText, Canvas canvas, View layoutView,
			TextFieldResetter helper) {
		super();
		this.owner = owner;
		this.editText = editText;
		this.canvas = canvas;
		this.layoutView = layoutView;
		this.helper = helper;
		this.suppressed = false;
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
		int step = slot1 + 0x43;
		slot2 = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		if (!initialized) {
			paint = new Paint(editText.getPaint());
			TextFieldResetter.dispatch(new Object[]{helper, paint}, -859179169, 859179171, System.identityHashCode(helper));
			editText.setTextColor(0);
			initialized = true;
			step = slot1 + 5;
			slot2 = step % 128;
		}

		owner.changed = true;
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		int step;
		if (suppressed) {
			step = slot1 + 49;
			slot2 = step % 128;
			if (step % 2 != 0) {
				return;
			}
			int crash = 18 / 0;
			return;
		}

		if (before > 0) {
			step = slot2 + 0x7d;
			slot1 = step % 128;
			// removed characters that were not separators
			int removed = before;
			for (int i = 1; i <= before; i++) {
				if ((start + i) % (owner.groupSize + 1) == 0) {
					step = slot2 + 1;
					slot1 = step % 128;
					removed--;
				}
			}
			int position = start - start / (owner.groupSize + 1);
			step = slot1 + 23;
			slot2 = step % 128;
			while (position < owner.length2 - removed) {
				step = slot2 + 97;
				slot1 = step % 128;
				owner.mask[position] = owner.mask[position + removed];
				position++;
			}
			owner.length2 -= removed;
			cursor = start;
			if (owner.length2 < 0) {
				owner.length2 = 0;
				Arrays.fill(owner.mask, '0');
				cursor = 0;
			}
		}

		if (count > 0) {
			String digits = AppUtils.normalize((CharSequence) sequence.toString().substring(start, start + count));
			int free = owner.mask.length - owner.length2;
			if (count > free) {
				step = slot2 + 0x49;
				slot1 = step % 128;
				digits = digits.substring(0, free);
				count = free;
			}

			int position = start - start / (owner.groupSize + 1);
			for (int i = owner.length2 - 1; i >= position; i--) {
				step = slot2 + 7;
				slot1 = step % 128;
				owner.mask[i + count] = owner.mask[i];
			}

			for (int i = 0; i < count; i++) {
				owner.mask[position + i] = digits.charAt(i);
			}

			owner.length2 += count;
			step = slot2 + 0x71;
			slot1 = step % 128;
			// the cursor moves past the inserted characters and the separators between them
			int advance = count;
			for (int i = 1; i <= count; i++) {
				if ((start + i) % (owner.groupSize + 1) == 0) {
					advance++;
				}
			}
			cursor = start + advance;
		}

		byte[] data = new byte[owner.length2];

		for (int i = 0; i < owner.length2; i++) {
			step = slot1 + 0x2d;
			slot2 = step % 128;
			data[i] = (byte) (owner.mask[i] & 255);
			step = slot2 + 0x43;
			slot1 = step % 128;
		}

		owner.setData(data);
		step = slot2 + 0x79;
		slot1 = step % 128;

		for (int i = 0; i < owner.length2; i++) {
			step = slot1 + 0x27;
			slot2 = step % 128;
			data[i] = 0;
		}

		if (cursor > owner.groupSize) {
			step = slot2 + 125;
			slot1 = step % 128;
			cursor = cursor - cursor / (owner.groupSize + 1);
			step = slot1 + 0x6d;
			slot2 = step % 128;
		}
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		dispatch(new Object[]{this, editable}, -2032567361, 2032567361, System.identityHashCode(this));
	}

	public static Object dispatch(Object[] args, int selector, int check, int hash) {
	      return applyMask(args);
	}

	// Shows '*' placeholders in the field and draws the real characters onto the canvas
	private static Object applyMask(Object[] args) {
		MaskWatcher watcher = (MaskWatcher) args[0];
		Editable s = (Editable) args[1];
		int counter = slot2;
		int step = counter + 0x1d;
		slot1 = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (watcher.lastText != null) {
			counter += 17;
			slot1 = counter % 128;
			if (counter % 2 != 0) {
				s.toString().equals(watcher.lastText);
				throw null;
			}
			if (s.toString().equals(watcher.lastText)) {
				watcher.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
				watcher.canvas.drawText(watcher.buffer, 0, watcher.textLength, watcher.editText.getCompoundPaddingLeft(), watcher.editText.getBaseline(), watcher.paint);
				watcher.editText.setSelection(watcher.cursor + (watcher.cursor - 1) / watcher.owner.groupSize);

				View errorView = watcher.layoutView;
				if (errorView instanceof TextInputLayout) {
					step = slot1 + 0x1d;
					slot2 = step % 128;
					String error = new String(emptyChars((0x59d1f724 ^ 0x4113595e) - 61)).intern();
					if (step % 2 == 0) {
						((TextInputLayout) errorView).setError(error);
						throw null;
					}
					((TextInputLayout) errorView).setError(error);
					step = slot2 + 0x37;
					slot1 = step % 128;
				}

				watcher.owner.pendingRule = null;
				Iterator<Map.Entry<CharFilter, ValidatorListener>> entries = watcher.owner.validators.entrySet().iterator();

				while (entries.hasNext()) {
					Map.Entry<CharFilter, ValidatorListener> entry = entries.next();
					if (entry.getKey().accept(watcher.owner.mask, watcher.owner.length2)) {
						step = slot1 + 0x1f;
						slot2 = step % 128;
						if (step % 2 == 0) {
							entry.getValue().onDataMatchingAfterUpdate();
							int crash = 95 / 0;
							continue;
						}
						entry.getValue().onDataMatchingAfterUpdate();
					}
				}

				Iterator<Provider2> h = watcher.owner.rules.iterator();

				while (h.hasNext()) {
					step = slot2 + 0x73;
					slot1 = step % 128;
					Provider2 rule = h.next();
					if (!rule.accepts(watcher.owner.mask, watcher.owner.length2)) {
						rule.getListener().onReset();
						continue;
					}
					step = slot1 + 0x5f;
					slot2 = step % 128;
					if (step % 2 == 0) {
						rule.getListener().onStart();
						watcher.owner.pendingRule = rule;
						throw null;
					}
					rule.getListener().onStart();
					watcher.owner.pendingRule = rule;
					break;
				}

				Arrays.fill(watcher.buffer, '\u0000');
				watcher.textLength = 0;
				return null;
			}
		}

		StringBuilder sb = new StringBuilder();
		int length = watcher.owner.length2;
		watcher.buffer = new char[length + (length - 1) / watcher.owner.groupSize];
		step = slot1 + 0x63;
		slot2 = step % 128;
		int separators = 0;

		for (int i = 0; i < watcher.owner.length2; i++) {
			if (i > 0) {
				step = slot1 + 63;
				slot2 = step % 128;
				if (step % 2 == 0 ? (i >>> watcher.owner.groupSize) == 0 : i % watcher.owner.groupSize == 0) {
					watcher.buffer[i + separators] = watcher.owner.separator;
					separators++;
					sb.append(watcher.owner.separator);
				}
			}
			watcher.buffer[i + separators] = watcher.owner.mask[i];
			sb.append('*');
		}

		watcher.textLength = watcher.owner.length2 + separators;
		watcher.lastText = sb.toString();
		watcher.suppressed = true;
		watcher.editText.setText(watcher.lastText);
		watcher.suppressed = false;
		return null;
	}
}
