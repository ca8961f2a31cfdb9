package solretia;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bank.telvoro.mobilepay.widget.NfcAnimView;

/**
 * Binding of the device-unlock layout (fragment_device_unlock): the coordinator that hosts the
 * hint snackbar and the contactless animation view.
 */
public abstract class DeviceUnlockBinding extends ViewDataBinding3 {
    public final CoordinatorLayout coordinator;
    public final NfcAnimView statusView;

    protected DeviceUnlockBinding(Object bindingComponent, View root, int localFieldCount,
            CoordinatorLayout coordinator, NfcAnimView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.statusView = statusView;
    }
}
