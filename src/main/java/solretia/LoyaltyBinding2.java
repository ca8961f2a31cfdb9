package solretia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of layout loyalty_screen (LoyaltyScreen, the third-party loyalty tab): the status
 * panel (image, title, message, action button), the container of the loyalty SDK's section and the
 * included loading layout. Its variable is the screen (view); GenerateCardBindingImpl is its
 * implementation.
 */
public abstract class LoyaltyBinding2 extends ViewDataBinding3 {

    /** Retries (LoyaltyScreen.sendLoyaltyAnalytics). */
    public final MaterialButton actionButton;

    /** Holds the loyalty SDK's section fragment. */
    public final FrameLayout sectionContainer;

    public final TextView messageText;

    public final ImageView statusImage;

    public final LinearLayout statusLayout;

    public final TextView titleText;

    public final LoadingLayout viewLoad;

    protected LoyaltyScreen view;

    protected LoyaltyBinding2(Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionButton, FrameLayout sectionContainer, TextView messageText,
            ImageView statusImage, LinearLayout statusLayout, TextView titleText, LoadingLayout viewLoad) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.sectionContainer = sectionContainer;
        this.messageText = messageText;
        this.statusImage = statusImage;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.viewLoad = viewLoad;
    }

    public LoyaltyScreen getView() {
        return view;
    }

    public abstract void setViewModel(LoyaltyScreen view);
}
