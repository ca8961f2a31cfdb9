package solretia;

/**
 * The view side of a PIN-pad screen with a biometric option (BiometricPinFragment): it can be
 * paused and shows how many PIN digits are entered.
 */
public interface BiometricPinView extends Releasable {
    void pause();

    void updatePinDots(int length);
}
