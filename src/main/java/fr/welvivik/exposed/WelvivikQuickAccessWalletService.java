/*
 * Exposes WalletService under this package's class name, adding no behavior.
 */
package fr.welvivik.exposed;

import wallet.WalletService;

public final class WelvivikQuickAccessWalletService extends WalletService {
}
