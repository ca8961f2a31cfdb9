package app.apdu;

/**
 * Stand-in for the wallet SDK's contactless settings of a session start (not in the tree, can't be
 * had): its caller (wallet.WalletService) only creates the default one and hands it to
 * app.session8.SessionLauncher.
 */
public class NfcPolicy {
}
