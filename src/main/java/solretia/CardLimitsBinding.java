/*
 * Binds the card-limits layout, which has a RelativeLayout root, a ConstraintLayout container,
 * three views found by id and an included CardLimitsSkeleton layout with its own nested binding.
 * The static block prepares the include table and the id map that mapBindings uses to fill a
 * six-slot array, and the constructors cast that array into fields. A 64-bit dirtyFlags word,
 * guarded by this object's lock, records what still needs rebinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the skeleton
 * binding as well. Changes reported by the skeleton arrive at onFieldChange as local field 0.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public class CardLimitsBinding extends ViewDataBinding5 {
    /**
     * Describes which included layout sits inside which view, so that mapBindings can inflate and
     * bind it into its slot.
     */
    private static final SegmentTable sIncludes;
    /**
     * Maps view resource ids to binding slots 3, 4 and 5; the constructor's casts depend on these
     * slot numbers.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 4
     * before any binding runs. Bit 0x1 is added when the skeleton reports a change.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout relativeContainer;

    private final ConstraintLayout constraintContainer;

    static {
        // name of the included layout, assembled at runtime
        char[] chars = new char[42];
        chars[31] = (char) (0xffff8309 ^ 0xffff837d);
        chars[14] = (char) (chars[31] ^ 0x0000);
        chars[17] = (char) (chars[14] ^ 0x0018);
        chars[30] = (char) (chars[14] ^ 0x001d);
        chars[36] = (char) (chars[31] ^ 0x0011);
        chars[15] = (char) (chars[14] ^ 0x0015);
        chars[0] = (char) (chars[15] ^ 0x000d);
        chars[33] = (char) (chars[15] ^ 0x003e);
        chars[40] = (char) (chars[0] ^ 0x0003);
        chars[26] = (char) (chars[36] ^ 0x003a);
        chars[9] = (char) (chars[33] ^ 0x002d);
        chars[16] = (char) (chars[0] ^ 0x0005);
        chars[11] = (char) (chars[30] ^ 0x0036);
        chars[12] = (char) (chars[0] ^ 0x0008);
        chars[41] = (char) (chars[40] ^ 0x0001);
        chars[7] = (char) (chars[16] ^ 0x000a);
        chars[32] = (char) (chars[16] ^ 0x001a);
        chars[3] = (char) (chars[9] ^ 0x001d);
        chars[37] = (char) (chars[26] ^ 0x0033);
        chars[24] = (char) (chars[33] ^ 0x0031);
        chars[20] = (char) (chars[17] ^ 0x000d);
        chars[29] = (char) (chars[17] ^ 0x0001);
        chars[23] = (char) (chars[16] ^ 0x000c);
        chars[6] = (char) (chars[26] ^ 0x0000);
        chars[22] = (char) (chars[7] ^ 0x000e);
        chars[39] = (char) (chars[9] ^ 0x0006);
        chars[5] = (char) (chars[26] ^ 0x002b);
        chars[8] = (char) (chars[5] ^ 0x0015);
        chars[27] = (char) (chars[5] ^ 0x0018);
        chars[19] = (char) (chars[5] ^ 0x0004);
        chars[38] = (char) (chars[33] ^ 0x003a);
        chars[2] = (char) (chars[41] ^ 0x0017);
        chars[18] = (char) (chars[19] ^ 0x002f);
        chars[13] = (char) (chars[31] ^ 0x0011);
        chars[35] = (char) (chars[29] ^ 0x0006);
        chars[34] = (char) (chars[9] ^ 0x0001);
        chars[10] = (char) (chars[18] ^ 0x003b);
        chars[1] = (char) (chars[17] ^ 0x000d);
        chars[25] = (char) (chars[40] ^ 0x001b);
        chars[21] = (char) (chars[19] ^ 0x0009);
        chars[28] = (char) (chars[20] ^ 0x0008);
        chars[4] = (char) (chars[16] ^ 0x001c);
        String[] includeNames = new String[1];
        includeNames[0] = new String(chars).intern();
        // The size of 6 matches the six binding slots passed to mapBindings.
        sIncludes = new SegmentTable(6);
        // Row 1 is the ConstraintLayout's slot. It records one include, going to slot 2, inflated
        // from the skeleton layout resource.
        sIncludes.setRow(1, includeNames, new int[]{2}, new int[]{ResourceIds46.cardLimitsSkeletonLayout});
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds117.limitsLayout, 3);
        sViewIds.put(ResourceIds117.limitsText, 4);
        sViewIds.put(ResourceIds117.limitsGroup, 5);
    }

    public CardLimitsBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots are: 0 the RelativeLayout root, 1 the ConstraintLayout, 2 the skeleton
        // binding, and 3 to 5 the views found through sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private CardLimitsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes a local field count of 1, for the skeleton observed as field 0. The slot casts
        // must match the real view types in the layout, or the constructor throws
        // ClassCastException.
        super(component, root, 1
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (Group) bindings[5]
                , (CardLimitsSkeleton) bindings[2]
        );
        // Links the skeleton binding, which the superclass stored from slot 2, as a child of this
        // binding.
        setContainedBinding(cardLimitsSkeleton);
        relativeContainer = (RelativeLayout) bindings[0];
        // The same tag clearing is done for both containers once each is held in a field.
        relativeContainer.setTag(null);
        constraintContainer = (ConstraintLayout) bindings[1];
        constraintContainer.setTag(null);
        // The root tag is set and invalidateAll is called last, so the first rebind request comes
        // only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bit set earlier is replaced by 4.
            dirtyFlags = 4;
        }
        // Invalidates the nested binding too, so that both levels rebind together.
        cardLimitsSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any dirty bit or the skeleton has pending work. The
            // skeleton is checked outside the lock.
            if (dirtyFlags != 0) return true;
        }
        if (cardLimitsSkeleton.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Any other id leaves everything unchanged and returns
        // false.
        int variableId_iter = 1;
        boolean handled = true;
        if (variableId_iter == variableId) setViewModel((CardLimitsFragment) variable);
        else handled = false;
        return handled;
    }

    @Override
    public void setViewModel(CardLimitsFragment viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so a new view
        // model alone does not cause a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardLimitsSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the skeleton. Any other id is not observed here and yields false.
        switch (localFieldId) {
            case 0:
                return onCardLimitsChanged((CardLimitsSkeleton) object, fieldId);
        }
        return false;
    }

    private boolean onCardLimitsChanged(CardLimitsSkeleton object, int fieldId) {
        boolean handled = false;
        // Only field id 0, a whole-object change, sets bit 0x1 and reports the change as handled.
        // Any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all bits first, so changes flagged while the skeleton binds stay pending for
            // the next pass. Only the nested binding is executed here.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(cardLimitsSkeleton);
    }

}
