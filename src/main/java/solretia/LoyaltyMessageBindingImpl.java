package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * LoyaltyMessageBinding of the inflated loyalty_message layout: the views are looked up by their ids.
 * The layout has no bound variables, so nothing is ever rebound.
 */
public class LoyaltyMessageBindingImpl extends LoyaltyMessageBinding {

    public LoyaltyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_empty_view),
                (MaterialButton) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_message_action_btn),
                (MaterialButton) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_message_close),
                (TextView) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_message_desc),
                (ImageView) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_message_img),
                (TextView) root.findViewById(bank.telvoro.mobilepay.R.id.loyalty_message_title));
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
