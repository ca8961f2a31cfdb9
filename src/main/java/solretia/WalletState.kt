package solretia

/**
 * Where the wallet's PIN step stands, as RpcWalletComponent keeps it for the wallet screens (WalletBaseFragment):
 * FIRST until a screen moved it, SECOND after the wallet screen was reset, THIRD while the PIN is being handed
 * to the wallet, FOURTH when the customer chose to enable biometrics with it.
 */
enum class WalletState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
}
