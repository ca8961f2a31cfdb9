package bank.telvoro.mobilepay.network.model

/**
 * How the user relates to the wallet holding the card; stored by constant name, and an unknown or
 * missing name reads as [DEFAULT_STATE].
 */
enum class WalletOwnerRelationType {
    DEFAULT_STATE,
}
