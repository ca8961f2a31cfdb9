/*
 * Binds a toolbar-and-tabs layout. The static block maps view ids to binding slots 2 to 9 and
 * registers one included loading layout at slot 1, and the constructor casts those slots into the
 * base binding. A dirty-flag word tracks pending work: invalidateAll sets it to 2 and cascades to
 * the included layout, and a change on local field 0 sets bit 1. executeBindings clears the flags
 * and rebinds the included layout, while hasPendingBindings reports work held here or in the
 * included layout.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ToolbarTabsBinding extends AppUpdateBinding  {
    /**
     * Created with 10 in the static block, the same slot total passed to the binding lookup in the
     * constructor.
     */
    private static final cXx sIncludes;
    /**
     * Maps each view id to its index in the bindings array, covering slots 2 through 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is dirty; invalidateAll in the constructor then replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        // Name of the included layout, assembled at runtime
        String[] names = new String[1];
        // The included layout's name is built character by character from XOR constants and then
        // interned.
        char[] chars = new char[12];
        chars[8] = (char) (0x34a0 ^ 0x34c4);
        chars[4] = (char) (chars[8] ^ 0x3b);
        chars[3] = (char) (chars[8] ^ 0x13);
        chars[5] = (char) (chars[4] ^ 0x33);
        chars[6] = (char) (chars[5] ^ 3);
        chars[0] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[5] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 0x19);
        chars[9] = (char) (chars[11] ^ 0xe);
        chars[1] = (char) (chars[4] ^ 0x36);
        chars[2] = (char) (chars[6] ^ 0xa);
        chars[7] = (char) (chars[3] ^ 0x16);
        names[0] = new String(chars).intern();
        sIncludes = new cXx(10);
        // Include entry 0 pairs the built name with binding index 1 and the loading layout
        // resource; the constructor later casts bindings[1] to LoadingLayout.
        sIncludes.a(0, names, new int[]{1}, new int[]{ResourceIds46.loadingLayout});
        sViewsWithIds.put(ResourceIds117.dashboarToolbar, 2);
        sViewsWithIds.put(ResourceIds117.walletTypesViewPager, 3);
        sViewsWithIds.put(ResourceIds117.barrier, 4);
        sViewsWithIds.put(ResourceIds117.titleMyWallet, 5);
        sViewsWithIds.put(ResourceIds117.titleMobWallet, 6);
        sViewsWithIds.put(ResourceIds117.walletTypesTabLayout, 7);
        sViewsWithIds.put(ResourceIds117.toolbarRightIcon, 8);
        sViewsWithIds.put(ResourceIds117.linkButton, 9);
    }

    public ToolbarTabsBinding(eRA bindingComponent, View root) {
        // Looks up all 10 view slots under the root, using sIncludes and sViewsWithIds, before
        // handing the array to the private constructor.
        this(bindingComponent, root, a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarTabsBinding(eRA bindingComponent, View root, Object[] bindings) {
        // Each index cast here must match the one stored in sViewsWithIds or the include table, or
        // the cast fails with ClassCastException.
        super(bindingComponent, root, 1, (RpcDefaultToolbar) bindings[2], (MaterialButton) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TabLayout) bindings[7], (ViewPager) bindings[3], (Barrier) bindings[4], (LoadingLayout) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        d(viewLoader);
        a(root);
        // Marks everything dirty so the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending bit 1 from a field change is overwritten by 2.
            this.mDirtyFlags = 2;
        }
        // The included layout is invalidated too, so both bindings report pending work.
        this.viewLoader.invalidateAll();
        j();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the included layout may still have pending work of its own.
        if (this.viewLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void a(eEN lifecycleOwner) {
        super.a(lifecycleOwner);
        // Forwards the same owner to the included layout so both follow one lifecycle.
        this.viewLoader.a(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChanged((LoadingLayout) object, fieldId);
        }
        return false;
    }

    private boolean onStateFieldChanged(LoadingLayout ViewLoad, int fieldId) {
        // Only field id 0 sets bit 1; other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before rebinding, so a change arriving later in
            // this call sets bits afresh.
            this.mDirtyFlags = 0L;
        }
        c(viewLoader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }
}
