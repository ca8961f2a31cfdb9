/*
 * Binds a screen layout built from an 8-slot view array to a SupportViewModel through the data
 * binding library. The static tables tell mapBindings which slot each view lands in, and the
 * private constructor hands those views to the superclass. A dirty-bit word, guarded by
 * synchronized blocks, records what changed: setters and change callbacks set bits and request a
 * rebind, and executeBindings later reads and clears them in one step. The included LoadingLayout
 * binding receives every invalidate, pending check, lifecycle owner and execute call as well.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public class DetailBinding extends SupportScreenBinding implements ViewCallback {
    /**
     * Include table with 8 slots; the static block registers one include, placed at slot 2,
     * together with its layout id.
     */
    private static final SegmentTable includes = new SegmentTable(8);
    private static final SparseIntArray viewIndices;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags;
    
    static {
        // The single name for include entry 0 is assembled char by char from XOR steps; each of
        // the 12 slots is written before the String is made and interned.
        String[] ss = new String[1];
        char[] cs = new char[12];
        cs[7] = (char) (0x7e7c ^ 0x7e1d);
        cs[1] = (char) (cs[7] ^ 8);
        cs[10] = (char) (cs[7] ^ 0xf);
        cs[11] = (char) (cs[10] ^ 9);
        cs[6] = (char) (cs[10] ^ 1);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[9] = (char) (cs[11] ^ 0xe);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[5] = (char) (cs[7] ^ 0xd);
        cs[3] = (char) (cs[9] ^ 0x1e);
        cs[8] = (char) (cs[9] ^ 0xd);
        cs[4] = (char) (cs[11] ^ 0x38);
        ss[0] = new String(cs).intern();
        includes.setIncludes(0, ss, new int[]{2}, new int[]{ResourceIds46.viewLoadLayout});
        // Maps view ids to array slots 3 to 7, while slots 0, 1 and 2 hold the root, the action
        // button and the included loading layout.
        viewIndices = new SparseIntArray();
        viewIndices.put(ViewIds.iconView, 3);
        viewIndices.put(ViewIds.titleView, 4);
        viewIndices.put(ViewIds.messageView, 5);
        viewIndices.put(ViewIds.headerView, 6);
        viewIndices.put(ViewIds.footerView, 7);
    }
    
    public DetailBinding(final DataBindingComponent data, final View view) {
        this(data, view, mapBindings(data, view, 8, DetailBinding.includes, DetailBinding.viewIndices));
    }
    
    private DetailBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Each array slot is cast to the view type the static tables placed there, so moving a
        // view to another slot in viewIndices means changing its index here too.
        super(component, view, 1, (TextView)array[6], (TextView)array[7], (MaterialButton)array[1], (TextView)array[5], (ImageView)array[3], (TextView)array[4], (LoadingLayout)array[2]);
        // The -1 value does not last: invalidateAll at the end of the constructor overwrites it
        // with only bit 0x4.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setContainedBinding(this.loadingLayout);
        this.setRootTag(view);
        // Built with this binding as its callback and id 1; it is attached to the action button on
        // the first executeBindings after invalidateAll.
        this.clickListener = (android.view.View.OnClickListener)new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SupportViewModel viewModel = this.viewModel;
        // Only bit 0x4 is acted on, while bits 0x2 (view model set) and 0x1 (loading layout
        // changed) are cleared with no further work here. For example, flags 0x6 attach the
        // listener, but flags 0x2 only run the included bindings.
        if ((dirty & 0x4L) != 0x0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(this.loadingLayout);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so its own views are rebound on the next pass.
        this.loadingLayout.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        return this.loadingLayout.hasPendingBindings();
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        final SupportViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onActionClicked();
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object viewModel) {
        // Variable id 1 is the view model; any other id returns false.
        if (1 == n) {
            this.setViewModel((SupportViewModel)viewModel);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final SupportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleHolder lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the included loading layout; changes reported for any other field
        // return false.
        return n == 0 && this.onLoadingChanged((LoadingLayout)o, n2);
    }
    
    private boolean onLoadingChanged(final LoadingLayout loadingLayout, final int n) {
        // Only field id 0 of the layout sets bit 0x1, and returning true reports that the change
        // needs a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
}
