package bank.telvoro.mobilepay.network.model

/**
 * Why a card can't be replaced at once (CardReplaceFunction.unavailabilityReason).
 */
enum class UnavailabilityReason {
    /** The replacement is not made on the spot, so no fee is quoted. */
    NON_INSTANT,
    /** The card was replaced recently; a new replacement waits for the cooldown to pass. */
    COOLDOWN
}
