package solretia;

import android.view.View;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * Binding of the PIN pad screens (BiometricPinFragment, PinEntryFragment2; implemented by
 * LoginNumpadBinding): the included PIN entry (title, disclaimer, dot indicator and number pad)
 * and the included loading/error panel, with the number pad's key listener as its one variable.
 */
public abstract class BindingBase3 extends ViewDataBinding3 {
    public final LoadingLayout loadingLayout;
    public final PinEnterBinding pinEnter;

    protected NumPadView.OnNumKeyListener numKeyListener;

    protected BindingBase3(Object bindingComponent, View root, int localFieldCount,
            LoadingLayout loadingLayout, PinEnterBinding pinEnter) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.pinEnter = pinEnter;
    }

    public abstract void setNumKeyListener(NumPadView.OnNumKeyListener numKeyListener);
}
