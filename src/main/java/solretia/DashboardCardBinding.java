/*
 * Data binding for the dashboard layout. The public constructor maps the inflated views into 22
 * slots, passes them typed to DashboardBinding and creates three click callbacks with ids 1, 2 and
 * 3. Dirty flags, guarded by synchronizing on this, record pending work: invalidateAll sets bit
 * 0x2 and setViewModel sets bit 0x1. executeBindings takes and clears the flags, attaching the
 * button listeners when 0x2 is set. Clicks return to onItemClick, which dispatches by id to the
 * current view model.
 */
package solretia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import bank.telvoro.mobilepay.view.DashboardView;
import bank.telvoro.mobilepay.widget.DashboardAddCardBottomView;
import bank.telvoro.mobilepay.widget.DashboardCardBottomView;
import bank.telvoro.mobilepay.widget.DashboardRecyclerView;
import bank.telvoro.mobilepay.widget.MultiSwipeRefreshLayout;
import bank.telvoro.mobilepay.widget.NfcAnimView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DashboardCardBinding extends DashboardBinding implements ViewCallback {
    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the ids of views that have no binding expressions to slots 4..21. Slots 0..3 hold
        // the root and the three buttons.
        sViewsWithIds.put(ResourceIds117.aF, 4);
        sViewsWithIds.put(ResourceIds117.cB, 5);
        sViewsWithIds.put(ResourceIds117.iu, 6);
        sViewsWithIds.put(ResourceIds117.la, 7);
        sViewsWithIds.put(ResourceIds117.fJ, 8);
        sViewsWithIds.put(ResourceIds117.mA, 9);
        sViewsWithIds.put(ResourceIds117.et, 10);
        sViewsWithIds.put(ResourceIds117.kP, 11);
        sViewsWithIds.put(ResourceIds117.oS, 12);
        sViewsWithIds.put(ResourceIds117.rz, 13);
        sViewsWithIds.put(ResourceIds117.popoverLoyaltyView, 14);
        sViewsWithIds.put(ResourceIds117.dashboardLockView, 15);
        sViewsWithIds.put(ResourceIds117.dashboardPreAuthView, 16);
        sViewsWithIds.put(ResourceIds117.dashboardOfferView, 17);
        sViewsWithIds.put(ResourceIds117.dashboardOfferActionView, 18);
        sViewsWithIds.put(ResourceIds117.dashboardNfcUnavailableView, 19);
        sViewsWithIds.put(ResourceIds117.dashboardFullScreenLoading, 20);
        sViewsWithIds.put(ResourceIds117.dashboardFullScreenLoadingText, 21);
    }

    private final CoordinatorLayout mRoot;
    /**
     * Each ClickListener2 carries the id that onItemClick later receives to pick an action.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public DashboardCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of binding slots, indexes 0..21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DashboardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (NfcAnimView) bindings[9],
                (RelativeLayout) bindings[8], (MaterialButton) bindings[2], (DashboardAddCardBottomView) bindings[12],
                (TextView) bindings[10], (DashboardView) bindings[6], (LinearLayout) bindings[11],
                (DashboardCardBottomView) bindings[13], (DashboardRecyclerView) bindings[7],
                (FloatingActionButton) bindings[3], (ProgressBar) bindings[5], (MultiSwipeRefreshLayout) bindings[4],
                (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17],
                (View) bindings[18], (View) bindings[19], (View) bindings[20], (TextView) bindings[21]
        );
        // Tags on the three buttons and the root are cleared once their views are bound.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickListener2(this, 2);
        this.mCallback3 = new ClickListener2(this, 3);
        this.mCallback1 = new ClickListener2(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags may be written by setters and read by executeBindings on different threads, so
        // every access holds this lock.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, 0x1 or 0x2, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is known, and its value is cast to LoyaltyCardsFragment, throwing on
        // another type; any other id, such as 2, sets nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoyaltyCardsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoyaltyCardsFragment ViewModel) {
        // The field is written before the flag, so a rebind that sees 0x1 also sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyCardsFragment viewModel = mViewModel;

        // Listeners are attached only after invalidateAll; a view model change alone sets 0x1 and
        // does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
            this.thirdButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int id, View v) {
        // The id comes from the ClickListener2 that was clicked: mCallback2 passes 2, which calls
        // startRpcHceFlow.
        switch (id) {
            case 1: {
                LoyaltyCardsFragment viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before a view model is set do nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPermissionWithRationale();
                }
                break;
            }
            case 2: {
                LoyaltyCardsFragment viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startRpcHceFlow();
                }
                break;
            }
            case 3: {
                LoyaltyCardsFragment viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.trackScreenOpened();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes to any observed field do not schedule a rebind.
        return false;
    }
}
