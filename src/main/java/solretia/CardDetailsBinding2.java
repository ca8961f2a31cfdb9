/*
 * Binds the card details layout: mapBindings fills eight view slots, the private constructor hands
 * them to the base class, and this binding keeps its own dirty bits while passing invalidation,
 * lifecycle and execution on to the loading layout and, once inflated, to the card stub's binding.
 * Slot 0 is the root, 1 the account card, 2 the loading layout, 3 the view stub, and 4 to 7 the
 * group, card view, label and caption.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import bank.telvoro.mobilepay.widget.CardDetailsView;

public class CardDetailsBinding2 extends CardDetailsLayoutBinding {
    /**
     * Lookup table sized for the eight slots and passed to mapBindings; only row 0 is filled, in
     * the static block.
     */
    private static final SegmentTable bindingCache = new SegmentTable(8);

    /**
     * Maps view resource ids to slot indices; slots 0 and 2 have no entry here.
     */
    private static final SparseIntArray viewIdMap=new SparseIntArray();
            
    /**
     * Pending-change bits: value 1 is set when the loading layout reports field 0, value 2 by
     * invalidateAll, and zero means nothing to rebind; guarded by this object's monitor.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        String[] includes=new String[1];
        char[] chars=new char[12];
        chars[11]=(char)(0x3053^0x3034);
        chars[6]=(char)(chars[11]^8);
        chars[3]=(char)(chars[11]^0x10);
        chars[9]=(char)(chars[3]^0x1e);
        chars[8]=(char)(chars[6]^0xb);
        chars[10]=(char)(chars[3]^0x19);
        chars[5]=(char)(chars[11]^0xb);
        chars[7]=(char)(chars[8]^5);
        chars[1]=(char)(chars[7]^8);
        chars[2]=(char)(chars[10]^0xb);
        chars[0]=(char)(chars[1]^0x1f);
        chars[4]=(char)(chars[11]^0x38);
        // Interned, so row 0 holds the canonical instance of the single name.
        includes[0]=new String(chars).intern();
        bindingCache.setRow(0,includes,new int[]{},new int[]{});
        viewIdMap.put(ResourceIds117.accountCard,1);
        viewIdMap.put(ResourceIds117.cardStub,3);
        viewIdMap.put(ResourceIds117.cardGroup,4);
        viewIdMap.put(ResourceIds117.cardDetails,5);
        viewIdMap.put(ResourceIds117.cardLabel,6);
        viewIdMap.put(ResourceIds117.cardCaption,7);
    }

    public CardDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns the eight-element slot array read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, bindingCache, viewIdMap));
    }

    private CardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one observed field (id 0, the loading
        // layout); the account card is bound only when its slot is filled, else null, and the stub
        // is wrapped so it can be inflated later.
        super(bindingComponent, root, 1, bindings[1] != null ? AccountCardBinding.bind((View) bindings[1]) : null, (Group) bindings[4], (TextView) bindings[7], (CardDetailsView) bindings[5], (TextView) bindings[6], new iux((ViewStub) bindings[3]), (LoadingLayout) bindings[2]);
        // All bits start set; invalidateAll below then replaces them with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardStub.setParentBinding(this);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits are replaced by 2, which still makes
            // hasPendingBindings true.
            this.dirtyFlags = 2;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any bit set, else when the loading layout has pending
            // bindings; the stub's binding is not consulted.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(eEN lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loading layout follows the same lifecycle owner.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((LoadingLayout) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onStateChanged(LoadingLayout loadingLayout, int fieldId) {
        // Only field id 0 dirties this binding, setting bit 1 and returning true; other ids report
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change reported meanwhile sets a bit again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loadingLayout);
        // The stub has a binding only after inflation, so it is skipped until then.
        if (this.cardStub.getInflatedBinding() != null) {
            executeBindingsOn(this.cardStub.getInflatedBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled; the value is not stored.
        return true;
    }
}
