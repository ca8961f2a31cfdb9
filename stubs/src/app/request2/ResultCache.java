package app.request2;

/**
 * Stand-in for the wallet SDK's request cache of a session start (not in the tree, can't be had):
 * its caller (wallet.WalletService) only creates an empty one and hands it to
 * app.session8.SessionLauncher.
 */
public class ResultCache {
}
