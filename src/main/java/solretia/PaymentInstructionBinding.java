package solretia;

import android.view.View;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.NfcAnimView;

/**
 * Binding of the payment instruction pane (fragment_payment_instruction): the card's name and the
 * contactless animation. The layout binds no variables.
 */
public class PaymentInstructionBinding extends ViewDataBinding3 {
    public final TextView cardName;
    public final NfcAnimView nfcAnimView;

    public PaymentInstructionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cardName = root.findViewById(R.id.payment_instruction_card_name);
        nfcAnimView = root.findViewById(R.id.payment_instruction_nfc);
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
