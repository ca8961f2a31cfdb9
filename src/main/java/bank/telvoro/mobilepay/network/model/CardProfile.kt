package bank.telvoro.mobilepay.network.model

/**
 * What the bank allows for one card: the actions offered and the data shown. Stored as JSON text
 * in the card's row.
 */
data class CardProfile @JvmOverloads constructor(
    val contractState: Boolean = false,
    val requestReplace: Boolean = false,
    val compromisedCard: Boolean = false,
    val isBlockCardEnabled: Boolean = false,
    val isUnBlockCardEnabled: Boolean = false,
    /** The card can be unblocked, but only through the bank's call centre. */
    val isUnBlockCardCallCenterEnabled: Boolean = false,
    val isRemoveCard: Boolean = false,
    val isDisplayPin: Boolean = false,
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
    val isP2PC2CTransactionEnabled: Boolean = false,
    val functionsDetails: CardFunctionsDetails? = null,
)
