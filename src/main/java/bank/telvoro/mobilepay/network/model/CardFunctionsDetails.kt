package bank.telvoro.mobilepay.network.model

/**
 * Details of the functions a card profile offers (CardProfile.functionsDetails).
 */
data class CardFunctionsDetails(
    val replaceCard: CardReplaceFunction? = null,
)

/**
 * The card replacement function: its fee as the bank formats it, or why it is not available now.
 */
data class CardReplaceFunction(
    val formattedFee: String? = null,
    val unavailabilityReason: UnavailabilityReason? = null,
    val daysFromLastReplacementToBlockCardReplacement: Int = 0,
)
