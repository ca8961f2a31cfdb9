package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the 3-D Secure confirmation layout (res/layout/fragment_three_ds_auth.xml, HceAuthFragment): the views
 * are looked up by their ids in the inflated root. The bottom panel holds the action buttons.
 */
public class FragmentThreeDsAuthBinding extends ViewDataBinding3 {
    public final TextView timerText;
    public final LottieAnimationView timerProgress;
    public final TextView amountText;
    public final TextView currencyText;
    public final TextView merchantText;
    public final ImageView cardImage;
    public final TextView cardName;
    public final TextView cardNumber;
    public final TextView balanceLabel;
    public final TextView balanceText;
    public final ProgressBar balanceProgress;
    public final BottomPanel bottomPanel;

    /** The bottom panel: its container and the confirm and send-again buttons in it. */
    public static final class BottomPanel {
        public final LinearLayout buttonsContainer;
        public final MaterialButton confirmButton;
        public final MaterialButton retryButton;

        BottomPanel(final View root) {
            buttonsContainer = root.findViewById(R.id.three_ds_buttons_container);
            confirmButton = root.findViewById(R.id.three_ds_confirm_button);
            retryButton = root.findViewById(R.id.three_ds_retry_button);
        }
    }

    public FragmentThreeDsAuthBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        timerText = root.findViewById(R.id.three_ds_timer_text);
        timerProgress = root.findViewById(R.id.three_ds_timer_progress);
        amountText = root.findViewById(R.id.three_ds_amount_text);
        currencyText = root.findViewById(R.id.three_ds_currency_text);
        merchantText = root.findViewById(R.id.three_ds_merchant_text);
        cardImage = root.findViewById(R.id.three_ds_card_image);
        cardName = root.findViewById(R.id.three_ds_card_name);
        cardNumber = root.findViewById(R.id.three_ds_card_number);
        balanceLabel = root.findViewById(R.id.three_ds_balance_label);
        balanceText = root.findViewById(R.id.three_ds_balance_text);
        balanceProgress = root.findViewById(R.id.three_ds_balance_progress);
        bottomPanel = new BottomPanel(root);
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
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
