package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of the send-money confirm pane (fragment_card_to_card_payment): the sender card with
 * its balance, the amount, the receiver, and the confirm and cancel buttons. The layout binds no
 * variables.
 */
public class CardToCardPaymentBinding extends ViewDataBinding3 {
    public final ImageView cardImage;
    public final TextView senderCardText;
    public final TextView balanceText;
    public final TextView amountText;
    public final TextView receiverNameText;
    public final TextView receiverPanText;
    public final ProgressBar progress;
    public final Button confirmButton;
    public final Button cancelButton;

    public CardToCardPaymentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cardImage = root.findViewById(R.id.card_to_card_payment_card_image);
        senderCardText = root.findViewById(R.id.card_to_card_payment_sender_card);
        balanceText = root.findViewById(R.id.card_to_card_payment_balance);
        amountText = root.findViewById(R.id.card_to_card_payment_amount);
        receiverNameText = root.findViewById(R.id.card_to_card_payment_receiver_name);
        receiverPanText = root.findViewById(R.id.card_to_card_payment_receiver_pan);
        progress = root.findViewById(R.id.card_to_card_payment_progress);
        confirmButton = root.findViewById(R.id.card_to_card_payment_confirm);
        cancelButton = root.findViewById(R.id.card_to_card_payment_cancel);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
