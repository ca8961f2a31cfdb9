/*
 * Data binding for a fragment layout with eight bound views. Index 0 is the root ConstraintLayout,
 * index 1 is an included LoyaltyMessageBinding, and indices 2 to 7 are views found through
 * viewIdToIndex. The static tables tell mapBindings where each view belongs, and the private
 * constructor casts that array into the superclass fields. Dirty state lives in mDirtyFlags under
 * this object's lock. Bit 0x2 marks a full invalidation, and bit 0x1 is set when the included
 * binding reports field 0 changed. executeBindings clears both flags and then runs the included
 * binding.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ProgressListItemBinding extends FragmentLoyaltyBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdToIndex;

    /**
     * Starts with all bits set. The constructor's invalidateAll call then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // The include tag string is built at run time from XOR-ed char values.
        char[] chars = new char[20];
        chars[19] = (char) (0x490e ^ 0x496b);
        chars[3] = (char) (chars[19] ^ 0x12);
        chars[7] = (char) (chars[3] ^ 0xe);
        chars[2] = (char) (chars[7] ^ 0x1c);
        chars[13] = (char) (chars[3] ^ 0x1a);
        chars[17] = (char) (chars[13] ^ 0xc);
        chars[15] = (char) (chars[13] ^ 0x1e);
        chars[0] = (char) (chars[17] ^ 0x17);
        chars[5] = (char) (chars[2] ^ 9);
        chars[18] = (char) (chars[19] ^ 2);
        chars[6] = (char) (chars[19] ^ 0xa);
        chars[9] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[9] ^ 0x33);
        chars[11] = (char) (chars[3] ^ 0xe);
        chars[1] = (char) (chars[11] ^ 0x10);
        chars[14] = (char) (chars[7] ^ 0x1c);
        chars[12] = (char) (chars[13] ^ 0x32);
        chars[10] = (char) (chars[19] ^ 0x11);
        chars[16] = (char) (chars[10] ^ 7);
        chars[8] = (char) (chars[6] ^ 0xe);
        // The size 8 matches the eight binding slots. The include is declared on the root at index
        // 0, fills slot 1 and uses ResourceIds46.loyaltyMessageLayout.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{new String(chars).intern()}, new int[]{1},
                new int[]{ResourceIds46.loyaltyMessageLayout});
    }

    static {
        viewIdToIndex = new SparseIntArray();
        // Each view id maps to a slot from 2 to 7, and the constructor's casts below depend on
        // these exact slot numbers.
        viewIdToIndex.put(ResourceIds117.ITEM_2, 2);
        viewIdToIndex.put(ResourceIds117.ITEM_3, 3);
        viewIdToIndex.put(ResourceIds117.ITEM_4, 4);
        viewIdToIndex.put(ResourceIds117.ITEM_5, 5);
        viewIdToIndex.put(ResourceIds117.ITEM_6, 6);
        viewIdToIndex.put(ResourceIds117.ITEM_7, 7);
    }

    public ProgressListItemBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }

    private ProgressListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (TextView) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[3]
                , (LoyaltyMessageBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout.
        this.rootLayout.setTag(null);
        // Links the included message binding to this one as its container.
        setContainedBinding(this.message);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes both rebind on the next pass.
        message.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported when this binding's flags are non-zero or the included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (message.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding so both observe one lifecycle.
        message.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included message binding. Other ids are ignored and return
            // false.
            case 0:
                return onModelChanged((LoyaltyMessageBinding) data, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(LoyaltyMessageBinding MessageView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks this binding dirty. Any other id leaves the flags
                    // unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work runs, so a change reported during
            // execution marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.message);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, because executeBindings reads no
        // variables.
        return true;
    }
}
