/*
 * Presents the pairing step to a PlaybackController view. The two flags are stored as booleans in
 * a Bundle under keys that are assembled from characters at runtime. When the view state is
 * restored, the flags are read back into fields. setView and proceed choose which view action to
 * call by asking ServiceLocator whether pairing and a session are active. resumeFlow acts only
 * when the after-migration flag is set.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.session.SessionService;

public class PairingFragment extends BasePresenter<PlaybackController> {

    private static final String AFTER_MIG_PAIRING_KEY = "AFTER_MIG_PAIRING_BOOLEAN";
    private static final String FORCE_PAIRING_KEY = "FORCE_PAIRING_BOOLEAN";
    /**
     * Both flags stay false until readArguments runs, which happens in onViewStateRestored.
     */
    private boolean afterMigration;
    private boolean forcePairing;

    /**
     * Returns a new Bundle holding two boolean entries. Each key is a char array turned into an
     * interned String.
     */
    public static Bundle createArguments(final boolean forcePairing, final boolean afterMigration) {
        final Bundle args = new Bundle();
        // Argument keys are assembled at runtime
        char[] firstKey = new char[21];
        // Every slot is either seeded from an XOR of two constants or derived from a slot already
        // assigned. This order must be kept, because reading a slot that has not been set yet
        // would give '\0' and change the key.
        firstKey[4] = (char) (0x1ff9 ^ 0x1fbc);
        firstKey[3] = (char) (firstKey[4] ^ 6);
        firstKey[6] = (char) (firstKey[4] ^ 0x15);
        firstKey[1] = (char) (firstKey[6] ^ 0x1f);
        firstKey[12] = (char) (firstKey[6] ^ 0x17);
        firstKey[9] = (char) (firstKey[6] ^ 2);
        firstKey[10] = (char) (firstKey[6] ^ 0x19);
        firstKey[13] = (char) (firstKey[4] ^ 0x1a);
        firstKey[0] = (char) (firstKey[9] ^ 0x14);
        firstKey[18] = (char) (firstKey[10] ^ 0xc);
        firstKey[8] = (char) (firstKey[0] ^ 0xf);
        firstKey[11] = (char) (firstKey[1] ^ 1);
        firstKey[15] = (char) (firstKey[4] ^ 0xa);
        firstKey[20] = (char) (firstKey[3] ^ 0xd);
        firstKey[17] = (char) (firstKey[15] ^ 3);
        firstKey[19] = (char) (firstKey[9] ^ 0x13);
        firstKey[14] = (char) (firstKey[20] ^ 0xc);
        firstKey[5] = (char) (firstKey[6] ^ 0xf);
        firstKey[2] = (char) (firstKey[18] ^ 0x17);
        firstKey[16] = (char) (firstKey[9] ^ 0x1d);
        firstKey[7] = (char) (firstKey[6] ^ 0x11);
        args.putBoolean(new String(firstKey).intern(), forcePairing);
        char[] secondKey = new char[25];
        secondKey[3] = (char) (0xffffe5ff ^ 0xffffe5ba);
        secondKey[2] = (char) (secondKey[3] ^ 0x11);
        secondKey[12] = (char) (secondKey[3] ^ 0xc);
        secondKey[4] = (char) (secondKey[2] ^ 6);
        secondKey[21] = (char) (secondKey[4] ^ 0x1e);
        secondKey[24] = (char) (secondKey[3] ^ 0xb);
        secondKey[14] = (char) (secondKey[12] ^ 0);
        secondKey[13] = (char) (secondKey[4] ^ 0);
        secondKey[0] = (char) (secondKey[13] ^ 0x13);
        secondKey[15] = (char) (secondKey[4] ^ 0x1c);
        secondKey[7] = (char) (secondKey[21] ^ 5);
        secondKey[17] = (char) (secondKey[4] ^ 0xd);
        secondKey[16] = (char) (secondKey[17] ^ 0x18);
        secondKey[23] = (char) (secondKey[7] ^ 8);
        secondKey[22] = (char) (secondKey[17] ^ 0x1a);
        secondKey[18] = (char) (secondKey[2] ^ 0x16);
        secondKey[6] = (char) (secondKey[4] ^ 0x1f);
        secondKey[1] = (char) (secondKey[17] ^ 0x19);
        secondKey[20] = (char) (secondKey[17] ^ 0x10);
        secondKey[10] = (char) (secondKey[15] ^ 0x1e);
        secondKey[8] = (char) (secondKey[22] ^ 2);
        secondKey[9] = (char) (secondKey[16] ^ 0x18);
        secondKey[11] = (char) (secondKey[14] ^ 8);
        secondKey[19] = (char) (secondKey[3] ^ 0xa);
        secondKey[5] = (char) (secondKey[2] ^ 0xb);
        args.putBoolean(new String(secondKey).intern(), forcePairing);
        return args;
    }

    /**
     * The superclass runs first, and then the flags are copied out of the arguments so that later
     * calls to setView and resumeFlow can see them.
     */
    @Override
    public void onViewStateRestored(final Bundle arguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        this.readArguments(arguments);
    }

    /**
     * Each lookup falls back to false when its key is missing. Passing a null arguments Bundle
     * throws a NullPointerException at the first getBoolean.
     */
    private void readArguments(final Bundle arguments) {
        char[] firstKey = new char[21];
        // This uses the same pattern: a constant XOR seeds one slot, and each later slot depends
        // on one assigned before it, so the statements cannot be reordered.
        firstKey[5] = (char) (0xffffd729 ^ 0xffffd776);
        firstKey[11] = (char) (firstKey[5] ^ 0x11);
        firstKey[20] = (char) (firstKey[11] ^ 0);
        firstKey[4] = (char) (firstKey[11] ^ 0xb);
        firstKey[9] = (char) (firstKey[4] ^ 0x17);
        firstKey[1] = (char) (firstKey[5] ^ 0x10);
        firstKey[8] = (char) (firstKey[11] ^ 7);
        firstKey[6] = (char) (firstKey[11] ^ 0x1e);
        firstKey[13] = (char) (firstKey[20] ^ 0x11);
        firstKey[3] = (char) (firstKey[4] ^ 6);
        firstKey[7] = (char) (firstKey[20] ^ 0xf);
        firstKey[19] = (char) (firstKey[3] ^ 2);
        firstKey[18] = (char) (firstKey[4] ^ 0);
        firstKey[10] = (char) (firstKey[3] ^ 0xa);
        firstKey[14] = (char) (firstKey[8] ^ 0xb);
        firstKey[2] = (char) (firstKey[9] ^ 0);
        firstKey[17] = (char) (firstKey[2] ^ 0x1e);
        firstKey[12] = (char) (firstKey[17] ^ 0xb);
        firstKey[0] = (char) (firstKey[1] ^ 9);
        firstKey[16] = (char) (firstKey[5] ^ 0x10);
        firstKey[15] = (char) (firstKey[19] ^ 0xe);
        this.afterMigration = arguments.getBoolean(new String(firstKey).intern(), false);
        char[] secondKey = new char[25];
        // The second key is built in the same way, starting from its own seed slot.
        secondKey[24] = (char) (0x6a5c ^ 0x6a12);
        secondKey[2] = (char) (secondKey[24] ^ 0x1a);
        secondKey[0] = (char) (secondKey[2] ^ 0x15);
        secondKey[18] = (char) (secondKey[24] ^ 0xc);
        secondKey[13] = (char) (secondKey[0] ^ 0x13);
        secondKey[4] = (char) (secondKey[13] ^ 0);
        secondKey[17] = (char) (secondKey[2] ^ 0xb);
        secondKey[12] = (char) (secondKey[0] ^ 8);
        secondKey[15] = (char) (secondKey[18] ^ 0xc);
        secondKey[23] = (char) (secondKey[4] ^ 0x13);
        secondKey[14] = (char) (secondKey[0] ^ 8);
        secondKey[3] = (char) (secondKey[24] ^ 0xb);
        secondKey[5] = (char) (secondKey[23] ^ 0x1e);
        secondKey[10] = (char) (secondKey[15] ^ 0x1e);
        secondKey[7] = (char) (secondKey[17] ^ 0x16);
        secondKey[22] = (char) (secondKey[24] ^ 0xb);
        secondKey[16] = (char) (secondKey[2] ^ 0x13);
        secondKey[9] = (char) (secondKey[22] ^ 0x1a);
        secondKey[20] = (char) (secondKey[4] ^ 0x1d);
        secondKey[8] = (char) (secondKey[10] ^ 0x17);
        secondKey[11] = (char) (secondKey[24] ^ 0xf);
        secondKey[6] = (char) (secondKey[22] ^ 8);
        secondKey[1] = (char) (secondKey[6] ^ 0xb);
        secondKey[21] = (char) (secondKey[2] ^ 0x18);
        secondKey[19] = (char) (secondKey[7] ^ 6);
        this.forcePairing = arguments.getBoolean(new String(secondKey).intern(), false);
    }

    @Override
    public void setView(final PlaybackController view) {
        // super.setView runs first so that requireView below returns this view.
        super.setView(view);

        // When paired, the view toggles if a session is active and stops if not. When not paired,
        // the view receives both stored flags.
        if (isPairingActive()) {
            if (isSessionActive()) {
                requireView().toggle();
            } else {
                requireView().stop();
            }
        } else {
            requireView().setShuffleRepeat(this.afterMigration, this.forcePairing);
        }
    }

    public boolean isPairingActive() {
        // The service is looked up on every call, so results can differ between calls. proceed may
        // query it twice.
        return ServiceLocator.get3(PairingActivationService.class).isPaired();
    }

    public boolean isSessionActive() {
        return ServiceLocator.get3(SessionService.class).isMediumSession();
    }

    public void proceed() {
        // Decision table: paired with a session calls skipPrevious, paired without a session calls
        // play, and not paired calls release2.
        if (isPairingActive() && isSessionActive()) {
            requireView().skipPrevious();
        } else if (isPairingActive()) {
            requireView().play();
        } else {
            requireView().release2();
        }
    }

    public void resumeFlow() {
        // With afterMigration false, nothing happens here.
        if (this.afterMigration) {
            requireView().skipNext();
        }
    }
}
