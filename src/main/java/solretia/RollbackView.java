package solretia;

import android.content.Context;

/**
 * The screen of a card's rollback as OtpCardRollbackViewModel and its AnalyticsCallback drive it:
 * progress while the rollback runs, then its success or error, or the screen closes.
 */
public interface RollbackView extends Releasable {

    Context getHostContext();

    void showProgress();

    void showSuccess();

    void showError();

    void showNoConnectionError();

    void close();
}
