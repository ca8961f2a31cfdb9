package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bank.telvoro.mobilepay.widget.TransactionAmountView;

import com.google.android.material.card.MaterialCardView;

public class TransactionAmountBinding2 extends TransactionAmountBinding {

    private static final SegmentTable includes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root layout, which has no
     * entry here.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.transaction_amount_container, 1);
        viewIdIndex.put(R.id.transaction_amount_view, 2);
        viewIdIndex.put(R.id.transaction_amount_bottom_margin, 3);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public TransactionAmountBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, a(bindingComponent, root, 4, includes, viewIdIndex));
    }

    private TransactionAmountBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the slots in viewIdIndex. Otherwise a cast fails or the wrong
        // view is passed.
        super(
                bindingComponent, root, 0,
                (TransactionAmountView) bindings[2],
                (MaterialCardView) bindings[1],
                (View) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);

        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Dirty flags are only read and written under this object's lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.j();
    }

    /**
     * Tells whether any binding is still dirty.
     *
     * @return true if bindings are pending, false otherwise
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Ignores field changes, as this layout binds no observable fields.
     *
     * @return always false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags; there is nothing else to bind.
     */
    @Override
    public void executeBindings() {
        // There is no variable to bind, so clearing the flags is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable without binding it.
     *
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
