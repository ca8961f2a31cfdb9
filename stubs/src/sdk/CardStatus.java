package sdk;

/**
 * Stand-in for the wallet SDK's card status (not in the tree, can't be had): only the status its
 * caller (the power-menu wallet, wallet.WalletService) names, an active card.
 */
public enum CardStatus {
    ACTIVE
}
