package solretia;

/**
 * Outcome of the OpenID verification PairingActivationService.requestOpenIdLogin sends
 * (reported through PairingCallback2).
 */
public interface PairingListener {
    /** wrongUser: the verified identity belongs to another customer than the paired one. */
    void onPairingFailed(boolean wrongUser);

    void onPairingActivated();
}
