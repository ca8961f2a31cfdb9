package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of one row of the payment template list (template_item): the receiver's initials and
 * name, the card's last digits, and the arrow or more icon. The layout binds no variables.
 */
public class TemplateItemBinding extends ViewDataBinding3 {
    public final TextView initials;
    public final TextView name;
    public final TextView cardNumber;
    public final ImageView arrow;
    public final ImageView more;

    public TemplateItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        initials = root.findViewById(R.id.template_initials);
        name = root.findViewById(R.id.template_name);
        cardNumber = root.findViewById(R.id.template_card_number);
        arrow = root.findViewById(R.id.template_arrow);
        more = root.findViewById(R.id.template_more);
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
