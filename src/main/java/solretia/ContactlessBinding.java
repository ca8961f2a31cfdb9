package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the contactless animation layout (view_contactless) inside NfcAnimView: the light and
 * dark pulse containers with their starting and looping animations, the icon shown while NFC is
 * off, and the description text.
 */
public abstract class ContactlessBinding extends ViewDataBinding3 {
    public final TextView contactlessDescription;
    public final ImageView nfcDisabledIcon;
    public final View pulseContainerDark;
    public final View pulseContainerLight;
    public final LottieAnimationView pulseLoopDark;
    public final LottieAnimationView pulseLoopLight;
    public final LottieAnimationView pulseStartingDark;
    public final LottieAnimationView pulseStartingLight;

    protected ContactlessBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contactlessDescription, ImageView nfcDisabledIcon, View pulseContainerDark,
            View pulseContainerLight, LottieAnimationView pulseLoopDark, LottieAnimationView pulseLoopLight,
            LottieAnimationView pulseStartingDark, LottieAnimationView pulseStartingLight) {
        super(bindingComponent, root, localFieldCount);
        this.contactlessDescription = contactlessDescription;
        this.nfcDisabledIcon = nfcDisabledIcon;
        this.pulseContainerDark = pulseContainerDark;
        this.pulseContainerLight = pulseContainerLight;
        this.pulseLoopDark = pulseLoopDark;
        this.pulseLoopLight = pulseLoopLight;
        this.pulseStartingDark = pulseStartingDark;
        this.pulseStartingLight = pulseStartingLight;
    }
}
