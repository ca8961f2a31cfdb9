package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of one compact payment template (payment_template_item): the receiver's initials and
 * name. The layout binds no variables.
 */
public class PaymentTemplateItemBinding extends ViewDataBinding3 {
    public final TextView initialsText;
    public final TextView receiverNameText;

    public PaymentTemplateItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        initialsText = root.findViewById(R.id.payment_template_initials);
        receiverNameText = root.findViewById(R.id.payment_template_receiver_name);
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
