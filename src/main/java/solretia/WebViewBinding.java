/*
 * Data binding for a RelativeLayout root that holds a WebView and a LoadingLayout child binding.
 * Static setup maps a tag and a layout id to slot 1 and the WebView id to slot 2 of a three-slot
 * array, with the root in slot 0. dirtyFlags tracks pending work under this object's lock:
 * invalidateAll sets it, a change to field 0 of the LoadingLayout ORs in bit 0, and
 * executeBindings clears it before running the child binding. Invalidation and the lifecycle owner
 * are passed on to the child binding.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class WebViewBinding extends DataBindingBase {
    private static final SegmentTable objectPool;
    private static final SparseIntArray idToIndex;
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        String[] bindingTags = new String[1];
        char[] chars = new char[12];
        chars[2] = (char) (0xfffff6d7 ^ 0xfffff6b2);
        chars[8] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[2] ^ 0xc);
        chars[11] = (char) (chars[9] ^ 0xe);
        chars[6] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0xd);
        chars[7] = (char) (chars[8] ^ 5);
        chars[0] = (char) (chars[6] ^ 0x19);
        chars[10] = (char) (chars[6] ^ 1);
        chars[3] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[11] ^ 0x38);
        chars[5] = (char) (chars[3] ^ 0x1b);

        bindingTags[0] = new String(chars).intern();
        // Three slots; row 0 links the tag built above to slot 1 and ResourceIds46.loadingLayout.
        objectPool = new SegmentTable(3);
        objectPool.setRow(0, bindingTags, new int[]{1}, new int[]{ResourceIds46.loadingLayout});
        idToIndex = new SparseIntArray();
        // The view with id ResourceIds117.webView goes to slot 2.
        idToIndex.put(ResourceIds117.webView, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the three slots from the view tree: 0 the root layout, 1 the
        // LoadingLayout and 2 the WebView, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, objectPool, idToIndex));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WebView) bindings[2], (LoadingLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        bindChildBinding(this.childBinding);
        setRootView(root);
        // Marks everything dirty so that the first executeBindings has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child binding is invalidated as well before a rebind is requested.
        this.childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the child is asked only when they are clear.
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, as a LoadingLayout; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onLoadingLayoutChanged((LoadingLayout) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingLayoutChanged(LoadingLayout ViewLoadingLayout, int fieldId) {
        // Field 0 sets bit 0 and reports the change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // meanwhile marks new work.
            this.dirtyFlags = 0L;
        }
        executeChildBinding(this.childBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
