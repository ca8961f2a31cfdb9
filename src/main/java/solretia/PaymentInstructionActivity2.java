package solretia;

import android.app.Activity;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Host of the payment instruction pane (PaymentInstructionFragment), opened once the customer is
 * authenticated for a contactless payment: it shows how to pay with the card, the contactless
 * animation active or not as the caller says.
 */
public class PaymentInstructionActivity2 extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
    private static final String EXTRA_CARD_ID = "PaymentInstructionActivity.EXTRA_STRING_CARD_ID";
    private static final String EXTRA_ACTIVE = "PaymentInstructionActivity.EXTRA_BOOLEAN_ACTIVE";

    public static void start(final Activity activity, final String cardId, final boolean active) {
        Intent intent = new Intent(activity, PaymentInstructionActivity2.class);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        intent.putExtra(EXTRA_ACTIVE, active);
        activity.startActivity(intent);
    }

    @Override
    public PaneFragment onCreatePane() {
        return PaymentInstructionFragment.newInstance(getIntent().getStringExtra(EXTRA_CARD_ID),
                getIntent().getBooleanExtra(EXTRA_ACTIVE, false));
    }
}
