package bank.telvoro.mobilepay.network.model

/**
 * State of a card as the bank reports it; stored by constant name. A = active, ADO = active for
 * digital (token) payments only, BS = blocked.
 */
enum class CardState {
    A,
    ADO,
    BS,
    ACTIVE,
}
