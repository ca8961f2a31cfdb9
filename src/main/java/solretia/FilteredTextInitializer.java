/*
 * Reprocesses a TextView's current text once initialization completes, but only while a given
 * ProcessingInputFilter is still installed on that view and the view is attached to a window. The
 * text is replaced only when processing returns a different object, and the selection is carried
 * over.
 */
package solretia;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class FilteredTextInitializer extends InitializationCallback {
    /**
     * Both references are weak so that a pending callback does not keep the view or filter alive;
     * once either is collected, hasFilter returns false and nothing happens.
     */
    private final Reference<ProcessingInputFilter> filterRef;
    private final Reference<TextView> viewRef;

    FilteredTextInitializer(TextView view, ProcessingInputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        TextView view = this.viewRef.get();
        if (!hasFilter(view, this.filterRef.get())) {
            return;
        }
        if (view.isAttachedToWindow()) {
            CharSequence currentText = view.getText();
            CharSequence filteredText = TextProcessor.getInstance().process(currentText);
            // This is an identity comparison: an unchanged result is expected to come back as the
            // same instance, which skips setText entirely.
            if (currentText == filteredText) {
                return;
            }
            int selStart = Selection.getSelectionStart(filteredText);
            int selEnd = Selection.getSelectionEnd(filteredText);
            view.setText(filteredText);
            if (filteredText instanceof Spannable) {
                ProcessingInputFilter.restoreSelection((Spannable) filteredText, selStart, selEnd);
            }
        }
    }

    private boolean hasFilter(TextView view, InputFilter filter) {
        if (filter == null || view == null) {
            return false;
        }
        InputFilter[] filters = view.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter f : filters) {
            if (f == filter) {
                return true;
            }
        }
        return false;
    }
}
