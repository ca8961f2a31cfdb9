package bank.telvoro.mobilepay.loyalty.presentation.main.model

/**
 * Debounce window for card updates; larger values delay showing changes.
 */
internal const val CARDS_DEBOUNCE = 100L

/**
 * Количество одновременно показываемых карточек
 * */
const val POPOVER_CARDS_LIMIT: Int = 6
