/*
 * Binds a ConstraintLayout root and nineteen child views, looked up by id, to the typed fields of
 * ErrorDetailsBinding. A dirty-flag word is set on invalidation and cleared on execution, and no
 * view is changed in either step.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ContentBinding3 extends ErrorDetailsBinding {

    /**
     * Starts with all bits set, so bindings count as pending until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private static final SegmentTable INCLUDES = null;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root
     * layout.
     */
    private static final SparseIntArray VIEW_IDS_TO_INDEX = new SparseIntArray();
    static {
        VIEW_IDS_TO_INDEX.put(ResourceIds117.scroll_view, 1);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row5_value, 2);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row5_label, 3);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row7_value, 4);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row7_label, 5);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row3_value, 6);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row3_label, 7);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row1_value, 8);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row1_label, 9);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row2_value, 10);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row2_label, 11);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row8_value, 12);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row8_label, 13);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row4_value, 14);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row4_label, 15);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row6_value, 16);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.row6_label, 17);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.action_button, 18);
        VIEW_IDS_TO_INDEX.put(ResourceIds117.secondary_button, 19);
    }
    public ContentBinding3(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at index 0 plus the nineteen mapped views at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS_TO_INDEX));
    }
    private ContentBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order; for example slot
        // 18 goes first, and slot 1, the scroll view, comes second to last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag ties the inflated root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a freshly built binding is scheduled
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, while requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id without storing it.
        return true;
    }

}
