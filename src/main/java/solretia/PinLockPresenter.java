/*
 * Presenter that checks a stored PIN hash against one computed fresh when it starts. If no hash is
 * held yet, it only loads the stored hash and finishes the view. Otherwise it compares the two
 * hashes with Arrays.equals. On a match it unlocks the session in the background through
 * TaskRunner; on a mismatch it clears the stored hash and cancels the view.
 */
package solretia;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.util.Arrays;

public class PinLockPresenter
        extends BasePresenter<Callbacks> {
    private byte[] pinHash;

    @Override
    public boolean isPinRequired() {
        return false;
    }

    @Override
    public void onStart2() {
        if (pinHash == null) {
            pinHash = legacyProvider.loadStoredHash();
            requireView().finish();

        } else {
            verifyPin();
        }
    }

    private void verifyPin() {
        final byte[] userPin = legacyProvider.computeHash();

        if (Arrays.equals(pinHash, userPin)) {
            TaskRunner.execute(this::unlockSession, this::onPinRejected);
        }

        else {
            clearPin();
            requireView().cancel();
        }
    }

    private void unlockSession() {
        // without a stored session, create one first
        if (!ServiceLocator.get3(SessionService.class).hasStoredSession()) {
            ServiceLocator.get3(SessionService.class).createTempBackend();
        }

        // unlock the session
        ServiceLocator.get3(SessionService.class).unlockWithPasscode(pinHash);
    }

    private void onPinRejected() {
        requireView().begin();
    }

    private void clearPin() {
        legacyProvider.removeStoredHash();
        PINLifecycleService.createEmptyBytes();
        // With pinHash back to null, the next onStart2 reloads the stored hash instead of
        // verifying.
        pinHash = null;
    }
}
