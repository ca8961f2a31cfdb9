package solretia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import com.google.android.material.button.MaterialButton;

/**
 * MarketingPopoverBinding for the inflated res/layout/marketing_popover.xml (RpcMarketingPopover's frame): the views
 * are looked up by their ids in the root. The popover variable is kept for the binding's getter; the layout wires no
 * expression to it (the popover sets the close action itself).
 */
public class MarketingPopoverBindingImpl extends MarketingPopoverBinding {

    public MarketingPopoverBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.marketing_popover_bottom_pad),
                (FrameLayout) root.findViewById(R.id.marketing_popover_container),
                (RelativeLayout) root.findViewById(R.id.marketing_popover_toolbar),
                (MaterialButton) root.findViewById(R.id.marketing_popover_toolbar_close_btn),
                (TextView) root.findViewById(R.id.marketing_popover_toolbar_title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPopover(RpcMarketingPopover popover) {
        this.popover = popover;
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
