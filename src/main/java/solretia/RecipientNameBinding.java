package solretia;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the recipient name screen (fragment_recipient_name, RecipientNameFragment): the
 * recipient's initials, the name field and the read-only card field. The layout binds no
 * variables.
 */
public class RecipientNameBinding extends ViewDataBinding3 {
    public final TextView initialsView;
    public final TextInputLayout nameLayout;
    public final TextInputLayout cardLayout;

    public RecipientNameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        initialsView = root.findViewById(R.id.recipient_name_initials);
        nameLayout = root.findViewById(R.id.recipient_name_layout);
        cardLayout = root.findViewById(R.id.recipient_card_layout);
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
