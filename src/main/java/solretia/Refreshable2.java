package solretia;

/**
 * View of the payment authentication screen (PaymentAuthFragment, presented by CardDetailsFragment):
 * the PIN pad's view, plus refresh5, which runs the step the payment's reason asks for once the
 * PIN is entered (verify it, hand it to the wallet, or cancel), and whether the screen offers a retry.
 */
public interface Refreshable2 extends BiometricPinView {
    void refresh5();

    boolean canRetry();
}
