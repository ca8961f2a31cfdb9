/*
 * Data-binding class for a layout whose root RelativeLayout holds a title, message, note, a button
 * bar and two buttons. The public constructor collects seven views from the inflated tree and
 * hands six of them to the InfoDialogBinding superclass. It has no bindable variables, so the
 * dirty flag only tracks whether the one pending rebind has run: invalidateAll sets it,
 * hasPendingBindings reads it, executeBindings clears it.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public class ButtonPanelBinding2 extends InfoDialogBinding {

    public ButtonPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root layout and slots 1 to 6 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private ButtonPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the superclass constructor's parameters; each index is the slot
        // sViewsWithIds gave that id, for example the LinearLayout is buttonBar at slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, the only flag this
                // binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id and value without storing either.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole bind step.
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
     * Maps each child view id to its slot in the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.noteText, 3);
        sViewsWithIds.put(R.id.buttonBar, 4);
        sViewsWithIds.put(R.id.firstButton, 5);
        sViewsWithIds.put(R.id.secondButton, 6);
    }
}
