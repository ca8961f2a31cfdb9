package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.AppFocusStateService;

/**
 * Host of the payment authentication (PaymentAuthFragment): the user confirms a card payment with
 * the PIN or biometrics. The card is the one selected for paying; the reason (100, 200 or 300)
 * picks the prompt's text and is also the request code the result comes back under.
 */
public class PaymentAuthActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
    private static final String EXTRA_CARD_ID = "PaymentAuthActivity.EXTRA_CARD_ID";
    private static final String EXTRA_REASON = "PaymentAuthActivity.EXTRA_REASON";

    /** Authenticates a payment with the card currently selected for paying. */
    public static void launch(final Context context, final int reason) {
        Intent intent = new Intent(context, PaymentAuthActivity.class);
        intent.putExtra(EXTRA_CARD_ID, ServiceLocator.get(AppFocusStateService.class).getPayCardId());
        intent.putExtra(EXTRA_REASON, reason);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, reason);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public PaneFragment onCreatePane() {
        return PaymentAuthFragment.newInstance(getIntent().getStringExtra(EXTRA_CARD_ID),
                getIntent().getIntExtra(EXTRA_REASON, 0));
    }
}
