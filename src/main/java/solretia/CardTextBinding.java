/*
 * Data-binding class for a layout with a RelativeLayout root holding a CardView and a TextView.
 * The constructor collects three views and passes the card and text to ViewBindingBase. With no
 * variables or observed fields, a single dirty bit records whether the initial rebind is still
 * pending.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class CardTextBinding extends ViewBindingBase {

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the card at 1 and the text at 2, as sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and text are cast from slots 1 and 2 in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so the first executeBindings pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run since the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Ignores the variable and reports it as accepted.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; only the dirty flag is reset.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    // views
    private final RelativeLayout rootLayout;
    // static variables
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slot indices here must agree with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.cardText, 2);
    }
}
