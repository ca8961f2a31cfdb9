package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding class for a layout whose root is a MaterialCardView holding one TextView. It
 * declares no binding variables, so its only state is a dirty flag. invalidateAll sets the flag
 * during construction, and executeBindings clears it.
 */
public class CardLayoutBinding extends BaseBinding {

    private static final SegmentTable sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. The card view id
     * goes to slot 1, which is cast to the TextView passed to super. Slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding already reports pending work before invalidateAll runs. Any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1;

    private final MaterialCardView mCardView;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.card_view, 1);
    }

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root in slot 0 plus one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        mCardView = (MaterialCardView) bindings[0];
        // Clears the root card's tag after mapping; setRootTag then tags the root with this
        // binding.
        mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        refreshBindings();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
