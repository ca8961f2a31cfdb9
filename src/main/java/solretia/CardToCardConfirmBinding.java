package solretia;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the recipient step of a transfer (fragment_card_to_card_confirm): the recipient's
 * name and the optional message. The layout binds no variables.
 */
public class CardToCardConfirmBinding extends ViewDataBinding3 {
    public final TextInputLayout recipientInput;
    public final TextInputLayout commentInput;

    public CardToCardConfirmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recipientInput = root.findViewById(R.id.card_to_card_recipient_input);
        commentInput = root.findViewById(R.id.card_to_card_comment_input);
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
