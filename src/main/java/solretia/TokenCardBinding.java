/*
 * Data-binding class that connects five clickable views to handler methods on a
 * OneTimeTokenCardFragment view model. The constructor collects 32 view slots through mapBindings,
 * hands most of them to the superclass and creates one ClickListener2 per source id. State changes
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, and when bit 2 is set it attaches the listeners. Clicks come back through
 * onItemClick, which calls the matching view-model method only when a view model is set.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.GenerateSecureVirtualCardTokenButtonView;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public class TokenCardBinding extends SecureVirtualCardGenerateBinding implements ViewCallback.Listener {
    private static final SegmentTable includes;
    /**
     * Maps view resource ids to slot indexes 7 through 31 of the bindings array; slots 0 to 6 are
     * not listed here and are read directly in the constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds117.accountCard, 7);
        viewsWithIds.put(ResourceIds117.toolbar, 8);
        viewsWithIds.put(ResourceIds117.scrollView, 9);
        viewsWithIds.put(ResourceIds117.linearLayout10, 10);
        viewsWithIds.put(ResourceIds117.linearLayout11, 11);
        viewsWithIds.put(ResourceIds117.textView12, 12);
        viewsWithIds.put(ResourceIds117.linearLayout13, 13);
        viewsWithIds.put(ResourceIds117.textView14, 14);
        viewsWithIds.put(ResourceIds117.textView15, 15);
        viewsWithIds.put(ResourceIds117.generateTokenButton, 16);
        viewsWithIds.put(ResourceIds117.constraintLayout17, 17);
        viewsWithIds.put(ResourceIds117.imageView18, 18);
        viewsWithIds.put(ResourceIds117.textView19, 19);
        viewsWithIds.put(ResourceIds117.textView20, 20);
        viewsWithIds.put(ResourceIds117.imageView21, 21);
        viewsWithIds.put(ResourceIds117.imageView22, 22);
        viewsWithIds.put(ResourceIds117.cardView23, 23);
        viewsWithIds.put(ResourceIds117.linearLayout24, 24);
        viewsWithIds.put(ResourceIds117.textView25, 25);
        viewsWithIds.put(ResourceIds117.textView26, 26);
        viewsWithIds.put(ResourceIds117.textView27, 27);
        viewsWithIds.put(ResourceIds117.cardView28, 28);
        viewsWithIds.put(ResourceIds117.linearLayout29, 29);
        viewsWithIds.put(ResourceIds117.textView30, 30);
        viewsWithIds.put(ResourceIds117.linearLayout31, 31);
    }
    /**
     * Bit 1 marks a new view model and bit 2 marks that click listeners must be attached; every
     * read and write is guarded by synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Created once in the constructor and attached to their views in executeBindings.
     */
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback5;
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;

    /**
     * 32 is the size of the bindings array, which covers the slot indexes 0 to 31 used below.
     */
    public TokenCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    
    /**
     * Casts each slot to the view type expected at that superclass position, so a slot holding a
     * different view type fails here with ClassCastException.
     */
    private TokenCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 7 is missing, the account card binding stays null instead of failing.
        // The argument order must match the superclass constructor. Each index refers to a
        // bindings slot.
        super(bindingComponent, root, 0, (RpcDefaultToolbar) bindings[8], (bindings[7] == null ? null : (AccountCardBinding) AccountCardBinding.bind(((View) bindings[7]))), (ScrollView) bindings[9], (LinearLayout) bindings[10], (GenerateSecureVirtualCardTokenButtonView) bindings[16], (CardView) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[27], (CardView) bindings[23], (MaterialButton) bindings[4], (RelativeLayout) bindings[3], (ImageView) bindings[22], (MaterialButton) bindings[6], (ImageView) bindings[21], (ImageView) bindings[18], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[14], (CardView) bindings[28], (TextView) bindings[15], (LinearLayout) bindings[29], (TextView) bindings[30], (LinearLayout) bindings[31], (MaterialButton) bindings[5], (ConstraintLayout) bindings[17]);
        // Starts with all bits set; invalidateAll overwrites this with 2 at the end of
        // construction.
        this.dirtyFlags = -(1L);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the tags of the two layouts and the five clickable views before the root tag is
        // set.
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.generateBlockedCard.setTag(null);
        this.promoCloseButton.setTag(null);
        this.promoContainer.setTag(null);
        this.removeCardButton.setTag(null);
        this.transactionsSeeAll.setTag(null);
        setRootTag(root);
        // Source ids do not follow field order, and onItemClick resolves them. For example,
        // clickCallback2 carries id 3 and so triggers showMarketingPopover.
        this.clickCallback1 = new ClickListener2(this, 1);
        this.clickCallback2 = new ClickListener2(this, 3);
        this.clickCallback3 = new ClickListener2(this, 4);
        this.clickCallback4 = new ClickListener2(this, 2);
        this.clickCallback5 = new ClickListener2(this, 5);
        // Sets bit 2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing the flags in one locked step means a change made during binding
        // sets fresh bits that the next pass will see.
        synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        OneTimeTokenCardFragment viewModel = this.viewModel;
        // Only bit 2 matters here. After setViewModel alone the flags are 1 and no listeners are
        // reattached; after invalidateAll they are 2 and all five are set. generateBlockedCard
        // gets id 1 (onHelpClicked), promoCloseButton id 3 (showMarketingPopover), promoContainer
        // id 2 (onSettingsClicked), removeCardButton id 5 (onRemoveCardClicked) and
        // transactionsSeeAll id 4 (hideIntroBanner).
        if (((flags & 2) != 0)) {
            this.generateBlockedCard.setOnClickListener(this.clickCallback1);
            this.promoCloseButton.setOnClickListener(this.clickCallback2);
            this.promoContainer.setOnClickListener(this.clickCallback4);
            this.removeCardButton.setOnClickListener(this.clickCallback5);
            this.transactionsSeeAll.setOnClickListener(this.clickCallback3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Assigns rather than ORs, so a pending bit 1 is cleared here; only bit 2 affects
        // executeBindings.
        this.dirtyFlags = (2);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
    // Any set bit, including bit 1 from setViewModel, counts as pending.
    if (this.dirtyFlags != 0) {
        return true;
    } else {
        return false;
    }
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel(((OneTimeTokenCardFragment) variable));
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(OneTimeTokenCardFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
        this.dirtyFlags = (this.dirtyFlags | 1);
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        int hasViewModel = 1;
        switch(sourceId) {
            case 1:
            OneTimeTokenCardFragment helpViewModel = this.viewModel;
            if (helpViewModel == null) {
            hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                helpViewModel.onHelpClicked();
            }
            break;
            case 2:
            OneTimeTokenCardFragment settingsViewModel = this.viewModel;
            if (settingsViewModel == null) {
            hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                settingsViewModel.onSettingsClicked();
            }
            break;
            case 3:
            OneTimeTokenCardFragment popoverViewModel = this.viewModel;
            if (popoverViewModel == null) {
            hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                popoverViewModel.showMarketingPopover();
            }
            break;
            case 4:
            OneTimeTokenCardFragment bannerViewModel = this.viewModel;
            if (bannerViewModel == null) {
            hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                bannerViewModel.hideIntroBanner();
            }
            break;
            case 5:
            OneTimeTokenCardFragment removeViewModel = this.viewModel;
            if (removeViewModel == null) {
            hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                removeViewModel.onRemoveCardClicked();
            }
            break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
