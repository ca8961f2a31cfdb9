/*
 * Binds a card layout to a CardDetailFragment. The constructor maps ten views from the inflated
 * root, wraps click sources 1 and 2 in callbacks and marks everything dirty. Setting data, or a
 * change in the included loading layout, sets bits in dirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the object lock and attaches the click
 * listeners when the full-rebind bit is set. Clicks come back through onItemClick, which calls the
 * fragment held at that moment, if there is one.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class CardItemBinding extends CardProviderBinding implements ViewCallbackListener {

    /**
     * includes describes the single included loading layout, and viewIdMap gives plain views their
     * slots in the bindings array; both are filled in the static block.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private final View.OnClickListener playClickListener;
    private final View.OnClickListener stopClickListener;

    private final RelativeLayout rootLayout;
    /**
     * Bits of pending work: 1 means the loading layout changed, 2 means new data, 4 means a full
     * rebind. It starts at -1, so every bit is set until the constructor's invalidateAll sets it
     * to 4.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the root: slot 0 is the root layout, slot 3 is
        // the loading layout, and slots 4 to 9 are the views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are cast to the two buttons, slot 3 to the loading layout, and slots 4 to
        // 9 to the views that viewIdMap assigns them.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
                , (LoadingLayout) bindings[3]
        );
        this.cardProvConfirmPaymentButton.setTag( null );
        this.cardProvDeclinePaymentButton.setTag( null );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        // Registering the loading layout as a contained binding is what lets executeBindingsOn, at
        // the end of executeBindings, run its bindings as part of this pass.
        setContainedBinding( this.viewLoadingLayout );
        setRootTag( root );
        // listeners
        playClickListener = new ViewCallback(this, 1);
        stopClickListener = new ViewCallback(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, so pending bits 1 and 2 are dropped;
            // executeBindings acts only on bit 4, so no work is lost.
            dirtyFlags = 4;
        }
        viewLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has any bit set or the included loading layout
        // reports pending bindings of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the data, is accepted; any other id returns false so the caller
        // knows it was not set.
        if (1 == variableId) {
            setData( (CardDetailFragment) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CardDetailFragment data) {
        this.mData = data;
        synchronized (this) {
            // Bit 2 records the new data, but executeBindings does no view work for it; the click
            // handlers read mData only when a click happens.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged( 1 );
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner );
        viewLoadingLayout.setLifecycleOwner( lifecycleOwner );
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading layout, and only that field is observed here.
        switch( localFieldId ) {
            case 0: {
                return onViewLoadingChange( (LoadingLayout) object, fieldId );
            }
        }
        return false;
    }

    private boolean onViewLoadingChange(LoadingLayout ViewLoading, int fieldId) {
        switch( fieldId ) {
            // Field 0 of the loading layout sets bit 1; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized( this ) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a bit set by another thread while
        // this pass runs stays pending for the next pass.
        synchronized( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardDetailFragment data = mData;

        // Only invalidateAll sets bit 4, so listeners are attached on the first pass and after
        // each full invalidation. The confirm button gets stopClickListener (source 2) and the
        // decline button gets playClickListener (source 1).
        if( (dirtyFlags & 4) != 0 ) {
            this.cardProvConfirmPaymentButton.setOnClickListener(stopClickListener);
            this.cardProvDeclinePaymentButton.setOnClickListener(playClickListener);
        }
        // The loading layout's bindings run after this binding's own work, in the same pass.
        executeBindingsOn( this.viewLoadingLayout );
    }

    // Listeners
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 calls closeScreen and source 2 calls openCardSettings; each reads mData at
        // click time and does nothing while no data is set.
        switch(sourceId) {
            case 1: {
                // data
                CardDetailFragment data_ = mData;
                if (data_ != null) {
                    // data.closeScreen()
                    data_.closeScreen();
                }
                break;
            }
            case 2: {
                // data
                CardDetailFragment data_1 = mData;
                if (data_1 != null) {
                    // data.openCardSettings()
                    data_1.openCardSettings();
                }
                break;
            }
        }
    }

    static {
        // The table covers all 10 bindings; row 0 registers the loading layout at slot 3 with its
        // layout id, under a tag string built from the XOR chain below.
        includes = new IncludedLayouts( 10 );
        char[] cs = new char[12];
        cs[7] = (char) (0x1cba ^ 0x1cdb);
        cs[9] = (char) (cs[7] ^ 8);
        cs[4] = (char) (cs[9] ^ 0x36);
        cs[3] = (char) (cs[9] ^ 0x1e);
        cs[6] = (char) (cs[4] ^ 0x30);
        cs[0] = (char) (cs[9] ^ 0x1f);
        cs[11] = (char) (cs[6] ^ 8);
        cs[5] = (char) (cs[7] ^ 0xd);
        cs[2] = (char) (cs[7] ^ 4);
        cs[8] = (char) (cs[4] ^ 0x3b);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[10] = (char) (cs[8] ^ 0xa);
        includes.setRow( 0, new String[]{ new String(cs).intern() }, new int[]{ 3 }, new int[]{ LayoutIds.viewLoadingLayout } );
        viewIdMap = new SparseIntArray();
        // These six views take slots 4 to 9, matching the casts in the private constructor.
        viewIdMap.put( ViewIds.cardTextFirst, 4 );
        viewIdMap.put( ViewIds.cardTextSecond, 5 );
        viewIdMap.put( ViewIds.cardView, 6 );
        viewIdMap.put( ViewIds.cardImage, 7 );
        viewIdMap.put( ViewIds.cardTextThird, 8 );
        viewIdMap.put( ViewIds.cardContent, 9 );
    }
}
