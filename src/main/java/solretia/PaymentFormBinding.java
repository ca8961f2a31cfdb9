/*
 * Binds the P2P payment screen to a P2PPaymentFragment, wiring the submit button to it and
 * managing two included child bindings, card and loading, plus a view stub. The static block
 * builds two tag strings and registers the included layouts and the id-mapped views. The
 * constructor maps the inflated tree, links the children to this binding and schedules a first
 * rebind. mDirtyFlags uses four bits: 0x1 card changed, 0x2 loading changed, 0x4 fragment set and
 * 0x8 full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also reach the children.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public class PaymentFormBinding extends FragmentP2pBinding implements ClickListenerCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both char arrays are filled by XOR chains in which each entry is derived from one set
        // earlier, then interned as the tags that mark where the card and loading layouts are
        // included.
        char[] rootTagChars = new char[12];
        char[] containerTagChars = new char[18];
        (rootTagChars)[9] = (char) (0x3fcf ^ 0x3fa6);
        (rootTagChars)[3] = (char) ((((rootTagChars))[9]) ^ 30);
        (rootTagChars)[8] = (char) ((((rootTagChars))[3]) ^ 19);
        (rootTagChars)[5] = (char) ((((rootTagChars))[8]) ^ 8);
        (rootTagChars)[10] = (char) ((((rootTagChars))[3]) ^ 25);
        (rootTagChars)[11] = (char) ((((rootTagChars))[10]) ^ 9);
        (rootTagChars)[0] = (char) ((((rootTagChars))[8]) ^ 18);
        (rootTagChars)[1] = (char) ((((rootTagChars))[9]) ^ 0);
        (rootTagChars)[7] = (char) ((((rootTagChars))[1]) ^ 8);
        (rootTagChars)[6] = (char) ((((rootTagChars))[9]) ^ 6);
        (rootTagChars)[4] = (char) ((((rootTagChars))[10]) ^ 49);
        (rootTagChars)[2] = (char) ((((rootTagChars))[10]) ^ 11);
        (containerTagChars)[7] = (char) (0x3d83 ^ 0x3df1);
        (containerTagChars)[9] = (char) ((((containerTagChars))[7]) ^ 1);
        (containerTagChars)[6] = (char) ((((containerTagChars))[9]) ^ 18);
        (containerTagChars)[1] = (char) ((((containerTagChars))[9]) ^ 26);
        (containerTagChars)[4] = (char) ((((containerTagChars))[1]) ^ 54);
        (containerTagChars)[15] = (char) ((((containerTagChars))[6]) ^ 15);
        (containerTagChars)[3] = (char) ((((containerTagChars))[9]) ^ 4);
        (containerTagChars)[10] = (char) ((((containerTagChars))[15]) ^ 49);
        (containerTagChars)[12] = (char) ((((containerTagChars))[10]) ^ 47);
        (containerTagChars)[13] = (char) ((((containerTagChars))[9]) ^ 26);
        (containerTagChars)[2] = (char) ((((containerTagChars))[6]) ^ 4);
        (containerTagChars)[5] = (char) ((((containerTagChars))[15]) ^ 13);
        (containerTagChars)[17] = (char) ((((containerTagChars))[4]) ^ 45);
        (containerTagChars)[0] = (char) ((((containerTagChars))[15]) ^ 24);
        (containerTagChars)[16] = (char) ((((containerTagChars))[1]) ^ 12);
        (containerTagChars)[11] = (char) ((((containerTagChars))[12]) ^ 3);
        (containerTagChars)[14] = (char) ((((containerTagChars))[2]) ^ 11);
        (containerTagChars)[8] = (char) ((((containerTagChars))[17]) ^ 22);
        // 15 matches the bindings array length that the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(15);
        // The first argument is the bindings slot of the parent view, here the root in slot 0; the
        // card_item include lands in slot 4, which the constructor casts to CardItemBinding.
        sIncludes.setIncludes(0,
            new String[] {new String((rootTagChars)).intern()},
           new int[] {4},
           new int[] {LayoutIds.card_item});
        // Parent slot 1 is the LinearLayout passed as cardContainer; the loading_layout include
        // lands in slot 3.
        sIncludes.setIncludes(1,
            new String[] {new String((containerTagChars)).intern()},
           new int[] {3},
           new int[] {LayoutIds.loading_layout});
        // Slots 5 to 14 are found by view id; slots 0 to 4 come from the root, the tagged views
        // and the includes above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.viewStub, 6);
        sViewsWithIds.put(ViewIds.scroll, 7);
        sViewsWithIds.put(ViewIds.layout, 8);
        sViewsWithIds.put(ViewIds.input, 9);
        sViewsWithIds.put(ViewIds.spinner, 10);
        sViewsWithIds.put(ViewIds.card, 11);
        sViewsWithIds.put(ViewIds.image, 12);
        sViewsWithIds.put(ViewIds.numPad, 13);
        sViewsWithIds.put(ViewIds.coordinator, 14);
    }
    
    /**
     * All bits are set at construction, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: card is field 0 and loading is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (bank.telvoro.mobilepay.widget.RpcDefaultToolbar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (bank.telvoro.mobilepay.widget.NumPadView) bindings[13]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (CardItemBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            , new ViewStubHolder((android.view.ViewStub) bindings[6])
            , (LoadingLayout) bindings[3]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardContainer.setTag(null);
        // Registering the children ties their rebinding to this binding; the stub holder gets a
        // back-reference so that a binding inflated later from the stub can join as well.
        setContainedBinding(this.card);
        this.cipher.setContainingBinding(this);
        setContainedBinding(this.loading);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning leaves only the full-refresh bit set; the children are invalidated
            // separately because their flags live in their own bindings.
            mDirtyFlags = 0x8L;
        }
        card.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever either child is, even if its own flags are zero.
        if (card.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFrag((P2PPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(P2PPaymentFragment Frag) {
        this.frag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to both children makes their observed data follow the same lifecycle
        // as the parent.
        card.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard(((CardItemBinding) object), fieldId);
            case 1 :
                return onChangeLoading(((LoadingLayout) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCard(CardItemBinding Card, int fieldId) {
        // Only fieldId 0 marks the child dirty and reports the change as handled; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LoadingLayout Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        P2PPaymentFragment frag = this.frag;

        // After invalidateAll the flags are 0x8, so the listener is set. After setFrag alone they
        // are 0x4 and this step is skipped, because the click handler reads frag at click time;
        // card or loading changes (0x1, 0x2) skip it too.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
        // The children are bound after the parent on every pass, whichever bits were set.
        executeBindingsOn(card);
        executeBindingsOn(loading);
        // The stub's binding exists only after the stub is inflated, so until then it is null and
        // skipped.
        if (cipher.getValue() != null) {
            executeBindingsOn(cipher.getValue());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View  item) {
        // frag.onSendClicked()
        P2PPaymentFragment fragment = frag;
        boolean fragmentJavaLangObjectNull;


        fragmentJavaLangObjectNull = ((fragment) != (null));
        // callbackId is not checked because only one callback is created; a click before setFrag
        // does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.onSendClicked();
        }
    }
}
