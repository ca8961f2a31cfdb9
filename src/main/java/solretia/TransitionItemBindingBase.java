package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the transition_item layout (TransitionItemBinding): its two text views, in the order
 * TransitionItemBinding passes them.
 */
public abstract class TransitionItemBindingBase extends ViewDataBinding3 {
    public final TextView transitionItemTv;
    public final TextView transitionItemIv;

    protected TransitionItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView transitionItemTv, TextView transitionItemIv) {
        super(bindingComponent, root, localFieldCount);
        this.transitionItemTv = transitionItemTv;
        this.transitionItemIv = transitionItemIv;
    }
}
