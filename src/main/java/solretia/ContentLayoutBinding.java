/*
 * Data-binding class for an option row whose root is a ConstraintLayout. Inside are a container
 * image, a position text, an option text, an option image and a barrier. No binding variables
 * exist, so a single dirty flag is the only state. The constructor maps views into a six-slot
 * array, passes them to the superclass, clears the tag on optionGroup and marks everything dirty.
 * Unlike the card binding, invalidateAll here asks for a rebind through requestRebind.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ContentLayoutBinding extends CheckedOptionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers match the casts in the private constructor: slot 1 is the container
        // ImageView, slot 2 is the position TextView, slot 3 is the option TextView, slot 4 is the
        // option ImageView and slot 5 is the Barrier. Slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.option_position_text_view, 2);
        sViewsWithIds.put(R.id.option_text_view, 3);
        sViewsWithIds.put(R.id.option_image_view, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments are not in slot order. The superclass expects slot 3, then 0, 1, 4, 2 and 5,
        // so reordering the sViewsWithIds entries without changing these indices would pass the
        // wrong views.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[2], (Barrier) bindings[5]);
        this.optionGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; hasPendingBindings only tests for zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does, since the layout has no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
