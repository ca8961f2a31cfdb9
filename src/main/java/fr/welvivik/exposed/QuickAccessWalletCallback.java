/*
 * Adapts WalletCardHelper for the Quick Access Wallet. Any card-loading error becomes a fixed
 * localized message. Every card gets a pending intent built from an empty Intent.
 */
package fr.welvivik.exposed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.quickaccesswallet.GetWalletCardsError;

import solretia.ResourceIds65;
import solretia.StatusWrapper;
import solretia.WalletCardHelper;

import app.async.AppUtils;

@Deprecated
public final class QuickAccessWalletCallback extends WalletCardHelper {
    @Override
    public final GetWalletCardsError printCardsResolutionError(Context context, StatusWrapper statusWrapper) {
        // statusWrapper is ignored; the null first argument is the error's icon, so only the
        // string resource is shown.
        return new GetWalletCardsError(null, context.getString(ResourceIds65.walletCardsError));
    }

    @Override
    public final PendingIntent buildCardPendingIntent(Context context, String cardId) {
        // FLAG_UPDATE_CURRENT lets repeated calls reuse one matching PendingIntent instead of
        // creating another.
        Intent intent = new Intent();
        // The intent has no target, and the cardId does not affect it.
        return AppUtils.getActivityPendingIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT, false);
    }
}
