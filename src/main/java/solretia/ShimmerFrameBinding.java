/*
 * Data-binding class for a card layout with a shimmer container, an image and four text views. It
 * has no variables or observable fields, so binding only resets its dirty flag. The static table
 * maps view ids to slots 1 to 6, and slot 0 holds the root ConstraintLayout.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrameBinding extends CardItemBinding3 {

    private static final SegmentTable includedLayouts = null;

    /**
     * Maps each view id to its slot in the seven-element array filled by mapBindings.
     */
    private static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        idToIndexMap.put(ResourceIds117.itemImage, 1);
        idToIndexMap.put(ResourceIds117.titleText, 2);
        idToIndexMap.put(ResourceIds117.shimmerLayout, 3);
        idToIndexMap.put(ResourceIds117.subtitleText, 4);
        idToIndexMap.put(ResourceIds117.detailText, 5);
        idToIndexMap.put(ResourceIds117.captionText, 6);
    }

    /**
     * Starts as -1 so the binding counts as pending until invalidateAll or executeBindings sets
     * it.
     */
    private long dirtyFlags = -1L;

    public ShimmerFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idToIndexMap));
    }
    private ShimmerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in its own parameter order, which differs from slot
        // order: captionText slot 6 comes first and the root slot 0 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ShimmerFrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit and requests a rebind.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, yet every call reports the variable as accepted.
        switch (variableId) {
        }
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work here, because nothing depends on variables.
            this.dirtyFlags = 0;
        }
    }
}
