/*
 * Binds a card view made of two linear layouts and six included child layouts, each with its own
 * LayoutDataBinding2. The static block records where the includes sit, mapBindings uses that table
 * to collect eight objects, and the private constructor takes them by index and registers the
 * children. Invalidation, pending checks, lifecycle owners and execution are each passed on to all
 * six children. This binding's own state is kept in dirtyFlags under a lock on this.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemPanelBinding extends CardLimitsSkeleton {

    /**
     * Describes the six includes under view index 1. It is shared by every instance and filled
     * once in the static block.
     */
    private static final SegmentTable includeInfo;
    /**
     * Null, so no id-to-slot table is passed to mapBindings.
     */
    private static final SparseIntArray sparseIds;
    /**
     * Slot 0 of the array from mapBindings, set once in the constructor.
     */
    private final LinearLayout topLayout;
    /**
     * Slot 1, the parent view named in the include table.
     */
    private final LinearLayout bottomLayout;
    /**
     * The children fill slots 2 to 7 in order, matching the index array given to setIncludes.
     */
    private final LayoutDataBinding2 firstChild;
    private final LayoutDataBinding2 secondChild;
    private final LayoutDataBinding2 thirdChild;
    private final LayoutDataBinding2 fourthChild;
    private final LayoutDataBinding2 fifthChild;
    private final LayoutDataBinding2 sixthChild;
    /**
     * Holds this binding's own change bits, and a nonzero value means executeBindings still has
     * work. Outside the constructor it is read and written only inside synchronized (this).
     */
    private long dirtyFlags;

    public ItemPanelBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 8 is the number of slots mapBindings fills: the top layout, the bottom layout and
        // six includes. It must match the indices the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, ItemPanelBinding.includeInfo, ItemPanelBinding.sparseIds));
    }

    private ItemPanelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        // Starts with every bit set, and invalidateAll at the end of the constructor narrows it to
        // 1.
        this.dirtyFlags = -1L;
        // Slots are read by fixed index, so changing the slot count or the include indices breaks
        // these casts.
        this.topLayout = (LinearLayout) array[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) array[1];
        this.bottomLayout.setTag(null);
        this.firstChild = (LayoutDataBinding2) array[2];
        // setContainedBinding links each child to this binding, and the same call follows every
        // child cast.
        this.setContainedBinding(this.firstChild);
        this.secondChild = (LayoutDataBinding2) array[3];
        this.setContainedBinding(this.secondChild);
        this.thirdChild = (LayoutDataBinding2) array[4];
        this.setContainedBinding(this.thirdChild);
        this.fourthChild = (LayoutDataBinding2) array[5];
        this.setContainedBinding(this.fourthChild);
        this.fifthChild = (LayoutDataBinding2) array[6];
        this.setContainedBinding(this.fifthChild);
        this.sixthChild = (LayoutDataBinding2) array[7];
        this.setContainedBinding(this.sixthChild);
        this.setRootTag(view);
        // Runs last so that every child field is assigned before invalidateAll calls into them.
        // Called any earlier, it would reach null children.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The children are invalidated after the lock is released, so the lock covers only the
        // flag write.
        this.firstChild.invalidateAll();
        this.secondChild.invalidateAll();
        this.thirdChild.invalidateAll();
        this.fourthChild.invalidateAll();
        this.fifthChild.invalidateAll();
        this.sixthChild.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.firstChild.hasPendingBindings() || this.secondChild.hasPendingBindings() || this.thirdChild.hasPendingBindings() || this.fourthChild.hasPendingBindings() || this.fifthChild.hasPendingBindings() || this.sixthChild.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstChild.setLifecycleOwner(lifecycleOwner);
        this.secondChild.setLifecycleOwner(lifecycleOwner);
        this.thirdChild.setLifecycleOwner(lifecycleOwner);
        this.fourthChild.setLifecycleOwner(lifecycleOwner);
        this.fifthChild.setLifecycleOwner(lifecycleOwner);
        this.sixthChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeChild(this.firstChild);
        executeChild(this.secondChild);
        executeChild(this.thirdChild);
        executeChild(this.fourthChild);
        executeChild(this.fifthChild);
        executeChild(this.sixthChild);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    static {
        // The include tag names are assembled character by character.
        String[] ss = new String[6];
        // Each of the six 23-character arrays is filled from one seed value, with every other
        // character derived by XOR from one already set. Each result is then interned into ss in
        // order.
        char[] cs = new char[23];
        cs[7] = (char) (0xffffab3b ^ 0xffffab42);
        cs[3] = (char) (cs[7] ^ 0xe);
        cs[5] = (char) (cs[3] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 0xf);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[10] = (char) (cs[3] ^ 0x16);
        cs[8] = (char) (cs[3] ^ 0x28);
        cs[15] = (char) (cs[9] ^ 5);
        cs[0] = (char) (cs[8] ^ 0x29);
        cs[18] = (char) (cs[5] ^ 7);
        cs[13] = (char) (cs[9] ^ 0x13);
        cs[4] = (char) (cs[9] ^ 0x29);
        cs[12] = (char) (cs[4] ^ 0x2a);
        cs[21] = (char) (cs[4] ^ 0x30);
        cs[6] = (char) (cs[21] ^ 0xa);
        cs[19] = (char) (cs[12] ^ 0x10);
        cs[11] = (char) (cs[8] ^ 0x33);
        cs[20] = (char) (cs[12] ^ 1);
        cs[14] = (char) (cs[19] ^ 0x3a);
        cs[17] = (char) (cs[21] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[22] = (char) (cs[1] ^ 7);
        cs[16] = (char) (cs[8] ^ 0x34);
        // Interning lets equal include names share one String instance.
        ss[0] = new String(cs).intern();
        char[] cs1 = new char[23];
        cs1[5] = (char) (0x715f ^ 0x7134);
        cs1[14] = (char) (cs1[5] ^ 0x34);
        cs1[18] = (char) (cs1[5] ^ 7);
        cs1[15] = (char) (cs1[14] ^ 0x2c);
        cs1[8] = (char) (cs1[15] ^ 0x2c);
        cs1[21] = (char) (cs1[5] ^ 4);
        cs1[4] = (char) (cs1[14] ^ 0);
        cs1[9] = (char) (cs1[5] ^ 0x1d);
        cs1[16] = (char) (cs1[18] ^ 7);
        cs1[11] = (char) (cs1[4] ^ 0x33);
        cs1[3] = (char) (cs1[5] ^ 0x1c);
        cs1[17] = (char) (cs1[3] ^ 0x12);
        cs1[13] = (char) (cs1[15] ^ 0x16);
        cs1[22] = (char) (cs1[11] ^ 2);
        cs1[1] = (char) (cs1[16] ^ 2);
        cs1[0] = (char) (cs1[14] ^ 0x29);
        cs1[7] = (char) (cs1[11] ^ 0x15);
        cs1[19] = (char) (cs1[14] ^ 0x3a);
        cs1[2] = (char) (cs1[17] ^ 0);
        cs1[12] = (char) (cs1[17] ^ 0x10);
        cs1[6] = (char) (cs1[9] ^ 0x13);
        cs1[20] = (char) (cs1[3] ^ 3);
        cs1[10] = (char) (cs1[14] ^ 0x3e);
        ss[1] = new String(cs1).intern();
        char[] cs2 = new char[23];
        cs2[2] = (char) (0xffff8d82 ^ 0xffff8de7);
        cs2[0] = (char) (cs2[2] ^ 0x13);
        cs2[10] = (char) (cs2[0] ^ 0x17);
        cs2[22] = (char) (cs2[0] ^ 0x18);
        cs2[5] = (char) (cs2[10] ^ 0xa);
        cs2[8] = (char) (cs2[22] ^ 0x31);
        cs2[12] = (char) (cs2[10] ^ 0x14);
        cs2[21] = (char) (cs2[2] ^ 0xa);
        cs2[7] = (char) (cs2[21] ^ 0x16);
        cs2[16] = (char) (cs2[10] ^ 0xa);
        cs2[19] = (char) (cs2[22] ^ 0xb);
        cs2[13] = (char) (cs2[7] ^ 0x1c);
        cs2[1] = (char) (cs2[16] ^ 2);
        cs2[15] = (char) (cs2[12] ^ 6);
        cs2[6] = (char) (cs2[1] ^ 0xc);
        cs2[20] = (char) (cs2[22] ^ 0x1a);
        cs2[9] = (char) (cs2[22] ^ 0x18);
        cs2[14] = (char) (cs2[22] ^ 0x31);
        cs2[11] = (char) (cs2[9] ^ 0x1a);
        cs2[18] = (char) (cs2[15] ^ 0x1f);
        cs2[17] = (char) (cs2[14] ^ 0x3a);
        cs2[3] = (char) (cs2[12] ^ 2);
        cs2[4] = (char) (cs2[1] ^ 0x36);
        ss[2] = new String(cs2).intern();
        char[] cs3 = new char[23];
        cs3[12] = (char) (0xffffed0f ^ 0xffffed7a);
        cs3[0] = (char) (cs3[12] ^ 3);
        cs3[7] = (char) (cs3[12] ^ 0xc);
        cs3[8] = (char) (cs3[12] ^ 0x2a);
        cs3[14] = (char) (cs3[8] ^ 0);
        cs3[16] = (char) (cs3[0] ^ 0x1d);
        cs3[19] = (char) (cs3[7] ^ 0x1c);
        cs3[20] = (char) (cs3[14] ^ 0x2b);
        cs3[1] = (char) (cs3[0] ^ 0x1f);
        cs3[21] = (char) (cs3[19] ^ 0xa);
        cs3[11] = (char) (cs3[1] ^ 5);
        cs3[18] = (char) (cs3[11] ^ 0);
        cs3[9] = (char) (cs3[7] ^ 0xf);
        cs3[22] = (char) (cs3[14] ^ 0x31);
        cs3[10] = (char) (cs3[0] ^ 0x17);
        cs3[5] = (char) (cs3[20] ^ 0x1f);
        cs3[3] = (char) (cs3[5] ^ 0x1c);
        cs3[13] = (char) (cs3[21] ^ 0xa);
        cs3[17] = (char) (cs3[9] ^ 0x13);
        cs3[15] = (char) (cs3[16] ^ 0x18);
        cs3[4] = (char) (cs3[7] ^ 0x26);
        cs3[6] = (char) (cs3[13] ^ 0);
        cs3[2] = (char) (cs3[19] ^ 0);
        ss[3] = new String(cs3).intern();
        char[] cs4 = new char[23];
        cs4[7] = (char) (0x44fe ^ 0x4487);
        cs4[12] = (char) (cs4[7] ^ 0xc);
        cs4[11] = (char) (cs4[7] ^ 0x15);
        cs4[2] = (char) (cs4[7] ^ 0x1c);
        cs4[16] = (char) (cs4[11] ^ 7);
        cs4[0] = (char) (cs4[7] ^ 0xf);
        cs4[13] = (char) (cs4[11] ^ 9);
        cs4[18] = (char) (cs4[0] ^ 0x1a);
        cs4[9] = (char) (cs4[0] ^ 0);
        cs4[21] = (char) (cs4[7] ^ 0x16);
        cs4[15] = (char) (cs4[11] ^ 0x1f);
        cs4[10] = (char) (cs4[7] ^ 0x18);
        cs4[22] = (char) (cs4[10] ^ 0xf);
        cs4[19] = (char) (cs4[2] ^ 0);
        cs4[14] = (char) (cs4[11] ^ 0x33);
        cs4[20] = (char) (cs4[16] ^ 0x1f);
        cs4[8] = (char) (cs4[10] ^ 0x3e);
        cs4[5] = (char) (cs4[8] ^ 0x34);
        cs4[1] = (char) (cs4[5] ^ 2);
        cs4[4] = (char) (cs4[5] ^ 0x34);
        cs4[17] = (char) (cs4[13] ^ 0);
        cs4[3] = (char) (cs4[2] ^ 0x12);
        cs4[6] = (char) (cs4[16] ^ 0xe);
        ss[4] = new String(cs4).intern();
        char[] cs5 = new char[23];
        cs5[8] = (char) (0x7e81 ^ 0x7ede);
        cs5[10] = (char) (cs5[8] ^ 0x3e);
        cs5[11] = (char) (cs5[10] ^ 0xd);
        cs5[4] = (char) (cs5[11] ^ 0x33);
        cs5[9] = (char) (cs5[11] ^ 0x1a);
        cs5[20] = (char) (cs5[4] ^ 0x2b);
        cs5[21] = (char) (cs5[4] ^ 0x30);
        cs5[5] = (char) (cs5[10] ^ 0xa);
        cs5[19] = (char) (cs5[21] ^ 0xa);
        cs5[22] = (char) (cs5[9] ^ 0x18);
        cs5[12] = (char) (cs5[11] ^ 0x19);
        cs5[16] = (char) (cs5[12] ^ 0x1e);
        cs5[3] = (char) (cs5[19] ^ 0x12);
        cs5[14] = (char) (cs5[10] ^ 0x3e);
        cs5[13] = (char) (cs5[19] ^ 0);
        cs5[17] = (char) (cs5[12] ^ 0x10);
        cs5[7] = (char) (cs5[17] ^ 0x1c);
        cs5[2] = (char) (cs5[16] ^ 0xe);
        cs5[6] = (char) (cs5[4] ^ 0x3a);
        cs5[18] = (char) (cs5[22] ^ 2);
        cs5[15] = (char) (cs5[12] ^ 6);
        cs5[1] = (char) (cs5[3] ^ 0x1e);
        cs5[0] = (char) (cs5[15] ^ 5);
        // This sixth name completes ss. The table then registers all six names as includes of view
        // index 1, placed in slots 2 to 7, each with LayoutIdTable.includedRow as its layout id.
        ss[5] = new String(cs5).intern();
        (includeInfo = new SegmentTable(8)).setIncludes(1, ss, new int[] { 2, 3, 4, 5, 6, 7 }, new int[] { LayoutIdTable.includedRow, LayoutIdTable.includedRow, LayoutIdTable.includedRow, LayoutIdTable.includedRow, LayoutIdTable.includedRow, LayoutIdTable.includedRow });
        // A static final field must be assigned exactly once in the initializer, so the null is
        // set explicitly.
        sparseIds = null;
    }
}
