package solretia;

import android.view.View;
import android.widget.FrameLayout;

import bank.telvoro.mobilepay.widget.OneTimeTokenCardView;

/**
 * Binding of a card of the dashboard carousel (one_time_token_card_item): the content frame and
 * the card view in it. The layout binds no variables.
 */
public class OneTimeTokenCardBinding extends ViewDataBinding3 {
    public final FrameLayout contentView;
    public final OneTimeTokenCardView tokenCard;

    public OneTimeTokenCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentView = root.findViewById(R.id.one_time_token_card_content);
        tokenCard = root.findViewById(R.id.one_time_token_card_view);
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
