package solretia;

import android.view.View;

import bank.telvoro.mobilepay.widget.CardItemAddView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the carousel's add-card tile (card_item_add). Variable 1 is the tile's holder
 * (CardItemAddView): a click on the add button calls its onCardCreationClicked.
 */
public class CardItemAddBinding extends ViewDataBinding3 {
    public final MaterialCardView addButton;
    private CardItemAddView holder;

    public CardItemAddBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        addButton = root.findViewById(R.id.card_item_add_button);
        addButton.setOnClickListener(view -> {
            if (holder != null) {
                holder.onCardCreationClicked();
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            holder = (CardItemAddView) value;
            return true;
        }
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
