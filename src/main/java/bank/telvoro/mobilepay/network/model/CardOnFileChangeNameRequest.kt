package bank.telvoro.mobilepay.network.model

/**
 * Body of the card-on-file rename (BankCardApi.changeCardOnFileName): the new local name.
 */
data class CardOnFileChangeNameRequest(
    val name: String
)
