package solretia;

import android.view.View;

/** Binding of PinEntryFragment's layout (fr_award_service_pin): the PIN entry (pinEnter). */
public abstract class FragmentMvpBinding extends ViewDataBinding3 {
    public final PinEnterBinding pinEnter;

    protected FragmentMvpBinding(Object bindingComponent, View root, int localFieldCount, PinEnterBinding pinEnter) {
        super(bindingComponent, root, localFieldCount);
        this.pinEnter = pinEnter;
    }
}
