package bank.telvoro.mobilepay.network.model

/**
* Профили локальных лимитов
*/
enum class CardLimitProfile {
    /**
     * Renaming a constant changes its name() and what valueOf() matches.
     */
    DAILY_1,
    RBKO_C,
    RBKO_D
}
