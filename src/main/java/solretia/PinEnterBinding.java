package solretia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bank.telvoro.mobilepay.widget.NumPadView;

/** View binding of the PIN entry (layout pin_enter): title, disclaimer, digit indicators and number pad. */
public final class PinEnterBinding implements ViewBinding {
    private final View rootView;
    public final TextView pinEnterTitle;
    public final TextView pinEnterDisclaimer;
    public final LinearLayout pinEnterIndicatorContainer;
    public final NumPadView pinEnterNumpad;

    private PinEnterBinding(View rootView) {
        this.rootView = rootView;
        this.pinEnterTitle = rootView.findViewById(R.id.pinEnterTitle);
        this.pinEnterDisclaimer = rootView.findViewById(R.id.pinEnterDisclaimer);
        this.pinEnterIndicatorContainer = rootView.findViewById(R.id.pinEnterIndicatorContainer);
        this.pinEnterNumpad = rootView.findViewById(R.id.pinEnterNumpad);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PinEnterBinding bind(View rootView) {
        return new PinEnterBinding(rootView);
    }
}
