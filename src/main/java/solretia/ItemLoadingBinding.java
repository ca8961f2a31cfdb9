/*
 * Data-binding class for a layout with a RelativeLayout root, six ImageViews, two TextViews and
 * one included LoadingLayout. mapBindings fills a ten-slot array using the static include and id
 * tables, and the private constructor pulls the views out by slot and hands them to the
 * superclass. The binding has no variables of its own. dirtyFlags records pending work, while
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass the call
 * on to the included layout binding.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemLoadingBinding extends CountryRestrictionsBinding {

    private static final SegmentTable sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        char[] chars = new char[12];
        chars[5] = (char)(0xffffcaa2 ^ 0xffffcace);
        chars[9] = (char)(chars[5] ^ 5);
        chars[1] = (char)(chars[9] ^ 0);
        chars[11] = (char)(chars[5] ^ 11);
        chars[8] = (char)(chars[9] ^ 13);
        chars[6] = (char)(chars[11] ^ 8);
        chars[2] = (char)(chars[9] ^ 12);
        chars[10] = (char)(chars[5] ^ 2);
        chars[4] = (char)(chars[8] ^ 59);
        chars[0] = (char)(chars[1] ^ 31);
        chars[3] = (char)(chars[8] ^ 19);
        chars[7] = (char)(chars[10] ^ 15);
        sIncludes = new SegmentTable(10);
        sIncludes.setRow(0, new String[]{new String(chars).intern()}
            , new int[]{1}
            , new int[]{R.layout.exp_view_mask});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.end, 2);
        sViewIds.put(R.id.indicatorLanguage, 3);
        sViewIds.put(R.id.more, 4);
        sViewIds.put(R.id.navigateNext, 5);
        sViewIds.put(R.id.onOffSwitch, 6);
        sViewIds.put(R.id.secureAccountSetupTextView, 7);
        sViewIds.put(R.id.subtitle, 8);
        sViewIds.put(R.id.title, 9);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts as all bits set; bit 0x1 marks a change reported by the included layout and bit 0x2
     * is set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private ItemLoadingBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Each cast depends on the slot numbers in sViewIds; for example bindings[2], filled from
        // R.id.end, becomes the sixth ImageView argument.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LoadingLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewLoadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so earlier bits are cleared and only 0x2 stays
                // set.
                dirtyFlags = 0x2L;
        }
        viewLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are pending bindings when this binding is dirty or the included layout binding
        // reports its own pending work.
        if (viewLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included LoadingLayout, is handled; every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onLoadingLayoutChanged((LoadingLayout) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingLayoutChanged(LoadingLayout ViewLoadingLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field changes return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding executes, and
            // nothing else is bound here.
            dirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports success without storing anything.
        return true;
    }
}
