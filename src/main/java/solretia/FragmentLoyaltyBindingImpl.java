package solretia;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * FragmentLoyaltyBinding for the inflated fragment_loyalty layout: the views are looked up by their ids and
 * the included message panel (loyalty_message) gets its own binding. The layout has no bound variables.
 */
public class FragmentLoyaltyBindingImpl extends FragmentLoyaltyBinding {

    public FragmentLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.loyalty_divider),
                (TextView) root.findViewById(R.id.loyalty_screen_subtitle),
                (MaterialButton) root.findViewById(R.id.loyalty_rearrange_button),
                (TextView) root.findViewById(R.id.loyalty_screen_title),
                new LoyaltyMessageBindingImpl(bindingComponent, root.findViewById(R.id.loyalty_message_view)),
                (ProgressBar) root.findViewById(R.id.loyalty_progress_bar),
                (RecyclerView) root.findViewById(R.id.rv_loyalty_cards));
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
