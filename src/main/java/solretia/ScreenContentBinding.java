/*
 * Data-binding class for a screen layout. A static table maps view ids to slots in the bindings
 * array, and the constructor casts each slot and hands the views to CardPinBinding. This class has
 * no variables or observed fields of its own. Its dirty flag only records whether executeBindings
 * has run since the last invalidation, and executing forwards to the stub's binding once that stub
 * is inflated.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

public class ScreenContentBinding extends CardPinBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for the include table.
     */
    private static final SegmentTable sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
     * constructor reads them as the root ConstraintLayout and a RelativeLayout.
     */
    private static final SparseIntArray viewIdToBinding = new SparseIntArray();

    static {
        viewIdToBinding.put(R.id.accountCard, 2);
        viewIdToBinding.put(R.id.cardStub, 3);
        viewIdToBinding.put(R.id.contentGroup, 4);
        viewIdToBinding.put(R.id.infoText, 5);
        viewIdToBinding.put(R.id.actionsLayout, 6);
        viewIdToBinding.put(R.id.actionButton, 7);
        viewIdToBinding.put(R.id.separator, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    public ScreenContentBinding(DataBindingComponent bindingComponent, View view) {
        // The 9 is the size of the bindings array and covers slots 0 through 8, which the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, viewIdToBinding));
    }

    private ScreenContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The account card slot may be null, in which case no AccountCardBinding is created. The
        // stub in slot 3 is wrapped in a ViewStubProxy.
        super(bindingComponent, view, 0, bindings[2] != null ? AccountCardBinding.bind((View) bindings[2]) : null, (RelativeLayout) bindings[1], (MaterialButton) bindings[7], (LinearLayout) bindings[6], (Group) bindings[4], (View) bindings[8], (TextView) bindings[5], new ViewStubProxy((ViewStub) bindings[3]));
        this.containerLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        viewStub.setContainingBinding(this);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty value under the lock; requestRebind is then called outside it.
            dirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // While the stub's getBinding returns null, nothing is executed for it.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so they never mark this binding dirty.
        return false;
    }
}
