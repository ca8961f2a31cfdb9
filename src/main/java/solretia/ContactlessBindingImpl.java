package solretia;

import bank.telvoro.mobilepay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ContactlessBinding for the inflated view_contactless layout: the views are looked up by their
 * ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class ContactlessBindingImpl extends ContactlessBinding {

    public ContactlessBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.contactlessDescription),
                (ImageView) root.findViewById(R.id.nfcDisabledIcon), root.findViewById(R.id.pulseContainerDark),
                root.findViewById(R.id.pulseContainerLight),
                (LottieAnimationView) root.findViewById(R.id.pulseLoopDark),
                (LottieAnimationView) root.findViewById(R.id.pulseLoopLight),
                (LottieAnimationView) root.findViewById(R.id.pulseStartingDark),
                (LottieAnimationView) root.findViewById(R.id.pulseStartingLight));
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
