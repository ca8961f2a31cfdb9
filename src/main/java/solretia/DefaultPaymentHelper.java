package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.CardEmulation;

/**
 * Asks the user to make the app's card emulation service the default payment service: opens the
 * system's change-default dialog for the payment category. Nothing happens on a device that has
 * no such dialog.
 */
public final class DefaultPaymentHelper {

    private DefaultPaymentHelper() {
    }

    public static void request(final Context context) {
        final Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, HceHelper.getServiceComponent(context));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
