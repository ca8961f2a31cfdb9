package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the pairing layout (LayoutIds.fragment_pairing): title, message and info texts,
 * and the included progress overlay (its container view and label).
 */
public abstract class PairingBinding extends ViewDataBinding3 {
    public final TextView infoText;
    public final TextView messageText;
    public final ProgressOverlay progressOverlay;
    public final TextView titleText;

    protected PairingBinding(Object bindingComponent, View root, int localFieldCount,
            TextView infoText, TextView messageText, ProgressOverlay progressOverlay, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
        this.messageText = messageText;
        this.progressOverlay = progressOverlay;
        this.titleText = titleText;
    }

    /** The included progress overlay: its root (shown/hidden as a whole) and its label. */
    public static class ProgressOverlay {
        public final View container;
        public final TextView label;

        public ProgressOverlay(View container, TextView label) {
            this.container = container;
            this.label = label;
        }
    }
}
