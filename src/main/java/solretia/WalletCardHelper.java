package solretia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.quickaccesswallet.GetWalletCardsError;

import app.async.AppUtils;

/**
 * Helper for building the pending intents and errors of wallet cards.
 */

public class WalletCardHelper {

    /**
     * Constructs a {@link PendingIntent} to open the target card in a wallet app.
     */
    public PendingIntent buildCardPendingIntent(Context context, String cardId) {
        Intent intent = new Intent();
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with this intent's.
        return AppUtils.getActivityPendingIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT, false);
    }

    /**
     * Constructs the missing cards resolution error message to display to the user to guide them to
     * resolve the error on their device.
     */
    public GetWalletCardsError printCardsResolutionError(Context context, StatusWrapper status) {
        // The null icon means the error carries only the localized message.
        return new GetWalletCardsError(null, context.getString(ResourceIds65.cardsResolutionError));
    }

    /**
     * These final overrides keep Object's identity-based equals, hashCode and toString for every
     * subclass.
     */
    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Always throws, so instances can never be cloned.
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
