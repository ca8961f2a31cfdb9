/*
 * Data binding for a card layout with a buttons container at binding slot 0 and the cardText view
 * at slot 1. It declares no variables, so its binding work comes down to tracking a dirty flag.
 * The constructor maps the two views, clears the container's tag, tags the root and marks
 * everything dirty; executeBindings then clears the flag without touching any view.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardBinding extends fuM {

    private static final cXx includedLayouts = null;

    private static final SparseIntArray viewIdsByResource = new SparseIntArray();

    static {
        // Maps the cardText id to binding slot 1, which the private constructor casts to TextView;
        // slot 0 is taken as the buttons container.
        viewIdsByResource.put(R.id.cardText, 1);
    }

    private final LinearLayout buttonsContainer;

    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings sets it to
     * 0, with every access synchronized on this.
     */
    private long dirtyFlags = -1L;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewIdsByResource));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.buttonsContainer = ((LinearLayout) bindings[0]);
        this.buttonsContainer.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
