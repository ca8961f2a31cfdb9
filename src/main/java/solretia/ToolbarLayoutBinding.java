/*
 * Data-binding class for a layout with a toolbar, a content frame and an included loading layout.
 * The static block stores one layout name in row 0 of the include table and maps the toolbar and
 * frame ids to slots 2 and 3. The constructor casts the mapped views and passes them to
 * ActivityEvent. The loading layout is a child binding: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, and a field change it reports sets a
 * dirty bit here.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

public class ToolbarLayoutBinding extends ActivityEvent {

    /**
     * Built with 4, the same value that is passed to mapBindings as the bindings array size.
     */
    private static final SegmentTable sIncludes = new SegmentTable(4);
    private static final SparseIntArray viewIds;

    static {
        String[] layouts = new String[1];
        char[] arrc = new char[12];
        arrc[2] = (char) (0xffff99a3 ^ 0xffff99c6);
        arrc[10] = (char) (arrc[2] ^ 0xb);
        arrc[9] = (char) (arrc[2] ^ 0xc);
        arrc[0] = (char) (arrc[2] ^ 0x13);
        arrc[1] = (char) (arrc[10] ^ 7);
        arrc[4] = (char) (arrc[1] ^ 0x36);
        arrc[8] = (char) (arrc[9] ^ 0xd);
        arrc[5] = (char) (arrc[4] ^ 0x33);
        arrc[3] = (char) (arrc[4] ^ 0x28);
        arrc[11] = (char) (arrc[0] ^ 0x11);
        arrc[7] = (char) (arrc[2] ^ 4);
        arrc[6] = (char) (arrc[2] ^ 0xa);
        layouts[0] = new String(arrc).intern();
        // Row 0 gets the single name, with empty index and id arrays.
        sIncludes.setRow(0, layouts, new int[0], new int[0]);
        viewIds = new SparseIntArray();
        // Slots 0 and 1 are not in this map; the constructor reads them as the root RelativeLayout
        // and the LoadingLayout.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.contentFrame, 3);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding stays pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, viewIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RpcDefaultToolbar) bindings[2], (FrameLayout) bindings[3], (LoadingLayout) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Done before invalidateAll below, which also invalidates loadingLayout.
        setContainedBinding(loadingLayout);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidation; the value 1 is what onChangeLoadingLayout ORs
            // in.
            dirtyFlags = 2;
        }
        // The child is invalidated first, then a rebind of this binding is requested.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the loading layout has work. For example, flags of 0
        // with a dirty child still return true.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading layout, is handled; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingLayout((LoadingLayout) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingLayout(LoadingLayout loadingLayout, int fieldId) {
        // Only fieldId 0 ORs in the value 1, so flags of 2 become 3. Other field ids leave the
        // flags alone and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After the flags are cleared, only the child's bindings are executed; this layout binds
        // nothing else itself.
        executeBindingsOn(loadingLayout);
    }
}
