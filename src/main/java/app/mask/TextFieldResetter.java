package app.mask;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

// What MaskedEditor sets up on a field (its watcher, the text paint it hid, the overlay canvas and wrapper), kept
// so that reset() can undo it; written from its callers (MaskedEditor, MaskWatcher). dispatch routes by the sum of
// the two keys: 0 canvas, 1 wrapper, 2 paint; the third argument is the callers' identity hash.
public final class TextFieldResetter {
    private EditText editText;
    private View errorView;
    private RelativeLayout wrapper;
    private Paint paint;
    private Canvas canvas;
    private MaskWatcher watcher;

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        TextFieldResetter self = (TextFieldResetter) args[0];
        switch (first + second) {
            case 0:
                self.canvas = (Canvas) args[1];
                return null;
            case 1:
                self.wrapper = (RelativeLayout) args[1];
                return null;
            case 2:
                self.paint = (Paint) args[1];
                return null;
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }

    public final void setEditText(EditText editText) {
        this.editText = editText;
    }

    public final void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    public final void setWatcher(MaskWatcher watcher) {
        this.watcher = watcher;
    }

    // Detaches the watcher, gives the field back the text colour the watcher hid, and drops every reference.
    public final void reset() {
        if (editText != null) {
            if (watcher != null) {
                editText.removeTextChangedListener(watcher);
            }
            if (paint != null) {
                editText.setTextColor(paint.getColor());
            }
            editText.setOnFocusChangeListener(null);
        }
        editText = null;
        errorView = null;
        wrapper = null;
        paint = null;
        canvas = null;
        watcher = null;
    }
}
