package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jetradarmobile.snowfall.SnowfallView;

public class HomeScreenBinding extends MainBinding {
    /**
     * The table has 6 slots, and row 0 declares the included session_state layout at binding slot
     * 1.
     */
    private static final SegmentTable INCLUDES =
            new SegmentTable(6);
    /**
     * Maps view ids to binding slots 2 to 5. These slots must match the array indexes cast in the
     * private constructor.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        char[] _chars0 = new char[25];
        _chars0[19] = (char) (0xFFFFFD42 ^ 0xFFFFFD1D);
        _chars0[9] = (char) (_chars0[19] ^ 0x2C);
        _chars0[22] = (char) (_chars0[19] ^ 0x2F);
        _chars0[7] = (char) (_chars0[9] ^ 0xA);
        _chars0[4] = (char) (_chars0[7] ^ 0xF);
        _chars0[15] = (char) (_chars0[22] ^ 0x0);
        _chars0[2] = (char) (_chars0[15] ^ 0x4);
        _chars0[13] = (char) (_chars0[4] ^ 0x1A);
        _chars0[14] = (char) (_chars0[9] ^ 0x16);
        _chars0[12] = (char) (_chars0[2] ^ 0x13);
        _chars0[3] = (char) (_chars0[15] ^ 0x19);
        _chars0[20] = (char) (_chars0[3] ^ 0xC);
        _chars0[17] = (char) (_chars0[15] ^ 0x1E);
        _chars0[18] = (char) (_chars0[4] ^ 0x13);
        _chars0[0] = (char) (_chars0[18] ^ 0x4);
        _chars0[23] = (char) (_chars0[17] ^ 0x1A);
        _chars0[5] = (char) (_chars0[13] ^ 0x5);
        _chars0[6] = (char) (_chars0[13] ^ 0x18);
        _chars0[21] = (char) (_chars0[6] ^ 0x19);
        _chars0[8] = (char) (_chars0[20] ^ 0x3A);
        _chars0[11] = (char) (_chars0[23] ^ 0x1A);
        _chars0[10] = (char) (_chars0[6] ^ 0x1D);
        _chars0[1] = (char) (_chars0[20] ^ 0x6);
        _chars0[16] = (char) (_chars0[20] ^ 0x4);
        _chars0[24] = (char) (_chars0[4] ^ 0xF);
        INCLUDES.setRow(0, new String[]{new String(_chars0).intern()}, new int[]{1},
                new int[]{R.layout.session_state});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(BindingIds.dividerView, 2);
        VIEW_IDS.put(BindingIds.bottomNavigation, 3);
        VIEW_IDS.put(BindingIds.contentFrame, 4);
        VIEW_IDS.put(BindingIds.snowfallView, 5);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootContainer;

    public HomeScreenBinding(DataBindingComponent bindingComponent,
                             View root) {
        // mapBindings fills a 6-entry array. Slot 0 is the root container, slot 1 the include, and
        // slots 2 to 5 the views from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, INCLUDES, VIEW_IDS));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 1, (ActivityEvent) bindings[1],
                (BottomNavigationView) bindings[3], (View) bindings[2],
                (SnowfallView) bindings[5], (FrameLayout) bindings[4]);
        // Registering the include ties its rebinds to this binding's execution.
        setContainedBinding(this.sessionState);
        mRootContainer = (RelativeLayout) bindings[0];
        // The tag is cleared after the root has been mapped.
        this.mRootContainer.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. Field changes of the include only set 0x1 on top of it.
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind reaches the session_state views.
        sessionState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check holds the lock only for the flag read. The child is queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleHolder lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its observed data will not update with
        // this screen's lifecycle.
        sessionState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included session_state binding. Any other id reports no
                // change.
                return onChangeActivitySinglepaneEmptyLayout((ActivityEvent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivitySinglepaneEmptyLayout(ActivityEvent ActivitySinglepaneEmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The change is accumulated as bit 0x1 and cleared in executeBindings.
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
            // The flags are cleared before the child runs, so changes raised during child
            // execution mark this binding dirty again.
            mDirtyFlags = 0;
        }
        executeChildBinding(sessionState);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
