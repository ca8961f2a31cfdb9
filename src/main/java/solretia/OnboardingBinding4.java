/*
 * View binding for a scan screen layout. The static table maps eight view ids to slots 1 to 8,
 * mapBindings fills a nine-element array with the root in slot 0, and the private constructor
 * hands each slot, cast to its widget type, to ScanViewBinding. No variables are bound, so
 * invalidateAll only raises a dirty flag and requests a rebind, and executeBindings just clears
 * it.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.getbouncer.scan.ui.ViewFinderBackground;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class OnboardingBinding4 extends ScanViewBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings as the include table.
     */
    private static final SegmentTable includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the private constructor, for example
        // toolbar at 7 and footer_frame at 8; slot 0 is reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ScanViewIds.preview_frame, 1);
        viewsWithIds.put(ScanViewIds.view_finder_background, 2);
        viewsWithIds.put(ScanViewIds.view_finder_frame, 3);
        viewsWithIds.put(ScanViewIds.finder_image, 4);
        viewsWithIds.put(ScanViewIds.scan_content, 5);
        viewsWithIds.put(ScanViewIds.progress_indicator, 6);
        viewsWithIds.put(ScanViewIds.toolbar, 7);
        viewsWithIds.put(ScanViewIds.footer_frame, 8);
    }

    // views
    private final ConstraintLayout rootLayout;

    public OnboardingBinding4(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private OnboardingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in a different order from the slots, so each cast
        // must follow the slot assigned in the static table; a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (RpcDefaultToolbar) bindings[7], (FrameLayout) bindings[8],
                (FrameLayout) bindings[1], (ConstraintLayout) bindings[5],
                (CircularProgressIndicator) bindings[6], (ViewFinderBackground) bindings[2],
                (ImageView) bindings[4], (FrameLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared first, then setRootTag and invalidateAll mark the new binding
        // dirty and schedule its first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to bind, so every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then stays false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
