package bank.telvoro.mobilepay.network.model

/**
 * Kind of a card payment limit: the daily e-commerce limit, or the limit of a one-time virtual
 * card.
 */
enum class PaymentLimitType {
    ECOMMERCE_DAY,
    VIRTUAL_CARD_ONE_TIME,
}
