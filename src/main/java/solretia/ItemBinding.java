package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of one card row of the transaction history's card list (item_transactions_card_row, CardViewHolder): the
 * card's design image, its name and its masked number. The layout binds no variables.
 */
public class ItemBinding extends ViewDataBinding3 {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public ItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.item_card_row_image);
        title = root.findViewById(R.id.item_card_row_title);
        subtitle = root.findViewById(R.id.item_card_row_subtitle);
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
