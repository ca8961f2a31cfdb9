package solretia;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import bank.telvoro.mobilepay.widget.CardDetailsView;

/**
 * Fields of the card details binding (layout card_details, CardDetailsBinding): the card number,
 * valid-thru and CVV values with their labels, and the time the details were generated. The values
 * carry the binding's click handlers (tags binding_1 to binding_3); CardDetailsBinding names them
 * numberView, validThruView and cvvView, CardDetailsView panText, expirationText and cvvText, and the
 * generated time's label and text createdAtLabel and createdAtText: each pair of names is one view.
 * Variable 1 is the CardDetailsView, variable 2 its click listener.
 */
public abstract class CardDetailsBindingBase extends ViewDataBinding3 {
    public final TextView titleText;
    public final TextView numberLabel;
    public final TextView numberView;
    public final TextView holderLabel;
    public final TextView cvvView;
    public final TextView cvvLabel;
    public final TextView validThruLabel;
    public final TextView validThruView;
    public final Barrier labelsBarrier;

    public final TextView panText;
    public final TextView expirationText;
    public final TextView cvvText;
    public final TextView createdAtLabel;
    public final TextView createdAtText;

    protected CardDetailsView.OnInfoClickListener infoClickListener;
    protected CardDetailsView cardDetails;

    protected CardDetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleText, TextView numberLabel, TextView numberView,
                                     TextView holderLabel, TextView cvvView, TextView cvvLabel,
                                     TextView validThruLabel, TextView validThruView, Barrier labelsBarrier) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.numberLabel = numberLabel;
        this.numberView = numberView;
        this.holderLabel = holderLabel;
        this.cvvView = cvvView;
        this.cvvLabel = cvvLabel;
        this.validThruLabel = validThruLabel;
        this.validThruView = validThruView;
        this.labelsBarrier = labelsBarrier;
        this.panText = numberView;
        this.expirationText = validThruView;
        this.cvvText = cvvView;
        this.createdAtLabel = titleText;
        this.createdAtText = holderLabel;
    }

    public abstract void setInfoClickListener(CardDetailsView.OnInfoClickListener infoClickListener);

    public abstract void setCardDetails(CardDetailsView cardDetails);
}
