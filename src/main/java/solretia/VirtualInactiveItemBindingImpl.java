package solretia;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * VirtualInactiveItemBinding for the inflated create-secure-virtual-card box (res/layout/virtual_inactive_item.xml):
 * the card is the root, its children are looked up by their ids. The data (the card detail screen) is kept for the
 * binding's getter; the box's button asks it to create the secure virtual card (openCardHistory).
 */
public class VirtualInactiveItemBindingImpl extends VirtualInactiveItemBinding {
    private final MaterialButton actionButton;

    public VirtualInactiveItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (Barrier) root.findViewById(R.id.secure_virtual_inactive_button_barrier),
                (CardView) root, (ShapeableImageView) root.findViewById(R.id.virtual_inactive_icon),
                (TextView) root.findViewById(R.id.virtual_inactive_text),
                (TextView) root.findViewById(R.id.virtual_inactive_title));
        actionButton = root.findViewById(R.id.virtual_inactive_action_button);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(CardDetailFragment2 data) {
        this.data = data;
        actionButton.setOnClickListener(data == null ? null : v -> data.openCardHistory());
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
