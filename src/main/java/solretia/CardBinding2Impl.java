package solretia;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * CardBinding2 for the inflated one-time token card layout (LayoutIds.OTT_CARD): the views are looked up by their
 * ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class CardBinding2Impl extends CardBinding2 {

    public CardBinding2Impl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (ConstraintLayout) root.findViewById(R.id.card_holder),
                (ImageView) root.findViewById(R.id.ott_card_overlay),
                (ImageView) root.findViewById(R.id.ott_card_parent_image));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
