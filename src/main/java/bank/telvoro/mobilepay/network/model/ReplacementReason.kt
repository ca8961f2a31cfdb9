package bank.telvoro.mobilepay.network.model

/**
 * Why a card is replaced, as chosen in CardViewModel.selectReplacementReason.
 */
enum class ReplacementReason {
    LOST,
    STOLEN,
    OTHER
}
