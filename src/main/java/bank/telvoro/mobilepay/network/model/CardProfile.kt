package bank.telvoro.mobilepay.network.model

/**
 * What the bank allows for one card: the actions offered and the data shown. Stored as JSON text
 * in the card's row.
 */
data class CardProfile(
    val contractState: Boolean = false,
    val requestReplace: Boolean = false,
    val compromisedCard: Boolean = false,
    val blockCard: Boolean = false,
    val unblockCard: Boolean = false,
    val activateCard: Boolean = false,
    val isDisplayBalance: Boolean = false,
    val isDisplayLimit: Boolean = false,
    val isDisplayTransactions: Boolean = false,
    val isDisplayLocalTransactions: Boolean = false,
    val isShowCardPaymentSecrets: Boolean = false,
    val isCreateAdditionalCardEnabled: Boolean = false,
    val isAllowTransactionFiltering: Boolean = false,
    val isNfcPaymentWithBSCard: Boolean = false,
    val additionalProperties: List<AdditionalProperties>? = null,
)
