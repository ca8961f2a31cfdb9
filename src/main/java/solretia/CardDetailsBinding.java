/*
 * Data-binding glue for a card details layout: it maps the inflated view tree into slots, keeps a
 * card details object and an info click listener, and forwards clicks on the number, valid-thru
 * and CVV views to that listener. Setters record what changed as bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock. Click handlers
 * read the current fields at click time, so only the full-rebind bit leads to any view work.
 */
package solretia;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.CardDetailsView;

public class CardDetailsBinding extends CardDetailsBindingBase implements ViewCallback {

    private final View.OnClickListener numberClickListener;
    private final View.OnClickListener cvvClickListener;
    private final View.OnClickListener validThruClickListener;
    private static final SegmentTable includedLayouts = null;
    /**
     * Maps layout view ids to indexes 4 to 9 of the bindings array that mapBindings fills; indexes
     * 0 to 3 are not listed here.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(ResourceIds117.numberLabel, 4);
        indexByViewId.put(ResourceIds117.cvvLabel, 5);
        indexByViewId.put(ResourceIds117.titleText, 6);
        indexByViewId.put(ResourceIds117.labelsBarrier, 7);
        indexByViewId.put(ResourceIds117.validThruLabel, 8);
        indexByViewId.put(ResourceIds117.holderLabel, 9);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a listener change, 0x2 a card details change and 0x4 a full rebind. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1;

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for ten slots: index 0 becomes the root layout and indexes 1 to 9 are the views
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, indexByViewId));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (Barrier) bindings[7]
        );
        this.numberView.setTag(null);
        this.cvvView.setTag(null);
        this.validThruView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 for the number view, 2 for
        // valid thru and 3 for CVV.
        this.validThruClickListener = new ClickListener2(this, 2);
        this.cvvClickListener = new ClickListener2(this, 3);
        this.numberClickListener = new ClickListener2(this, 1);
        // Schedules the first binding pass, which is the one that attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped;
                // executeBindings acts only on 0x4, so nothing is lost.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 sets the listener and id 1 the card details. Any other id returns false so the
        // caller knows this binding has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setInfoClickListener((CardDetailsView.OnInfoClickListener) variable);
        }
        else if (1 == variableId) {
            setCardDetails((CardDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoClickListener(CardDetailsView.OnInfoClickListener InfoClickListener) {
        this.infoClickListener = InfoClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCardDetails(CardDetailsView CardDetails) {
        this.cardDetails = CardDetails;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter running meanwhile marks a fresh
        // rebind instead of having its bit wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardDetailsView.OnInfoClickListener infoClickListener = this.infoClickListener;
        CardDetailsView cardDetails = this.cardDetails;
        // Only the full-rebind bit does view work. The listener and card details are read inside
        // onItemClick, so changing them needs no rebinding of views.
        if ((dirtyFlags & 0x4L) != 0) {
            this.numberView.setOnClickListener(this.numberClickListener);
            this.cvvView.setOnClickListener(this.cvvClickListener);
            this.validThruView.setOnClickListener(this.validThruClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int num, View callbackArg_0) {
        // Dispatches on the id given to ClickListener2. Each case does nothing unless both the
        // listener and the card details are set. When both are set, it passes the clicked view and
        // the card's type to the matching listener method. An unknown id is ignored.
        int value;
        CardDetailsView cardDetails;
        CardDetailsView.OnInfoClickListener infoClickListener;
        switch(num) {
            case 1: {
                cardDetails = this.cardDetails;
                infoClickListener = this.infoClickListener;
                value = 0;
                if (infoClickListener != null) {
                    value = 1;
                }
                if (value != 0) {
                    value = cardDetails != null ? 1 : 0;
                    if (value != 0) {
                        infoClickListener.onGeneratedCardNumberClicked(callbackArg_0, cardDetails.getType());
                    }
                }
                break;
            }
            case 2: {
                CardDetailsView cardDetails_0 = this.cardDetails;
                CardDetailsView.OnInfoClickListener infoClickListener_0 = this.infoClickListener;
                value = 0;
                if (infoClickListener_0 != null) {
                    value = 1;
                }
                if (value != 0) {
                    value = cardDetails_0 != null ? 1 : 0;
                    if (value != 0) {
                        infoClickListener_0.onGeneratedCardValidThruClicked(callbackArg_0, cardDetails_0.getType());
                    }
                }
                break;
            }
            case 3: {
                cardDetails = this.cardDetails;
                infoClickListener = this.infoClickListener;
                value = 0;
                if (infoClickListener != null) {
                    value = 1;
                }
                if (value != 0) {
                    value = cardDetails != null ? 1 : 0;
                    if (value != 0) {
                        infoClickListener.onGeneratedCardCvvClicked(callbackArg_0, cardDetails.getType());
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
