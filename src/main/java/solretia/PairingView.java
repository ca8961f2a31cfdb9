/*
 * Declares what a pairing view must do: show or hide progress, handle an intent, and report
 * errors, success, retry and finish.
 */
package solretia;

import android.content.Intent;

public interface PairingView extends Releasable
{
    void showProgress();
    void hideProgress();
    void handleIntent(Intent intent, String action);
    void showPairingError(PushPairingPresenter.PairingError pairingError);
    void finishPairing();
    void showPairingSuccess();
    void showRetry();
}
