package bank.telvoro.mobilepay.network.model

/**
 * A function of the app that the bank's profile can enable or suppress (function set-up entries
 * of the backend configuration name it).
 */
enum class FunctionalType {
    ALLOW_CLICK_TO_PAY_ENROLLMENT,
    CREATE_ADDITIONAL_CARD,
    ENABLE_NFC,
    GENERATE_VIRTUAL_CARD,
    GET_CARD_BALANCE,
    GET_CARD_LIMITS,
    GET_CARD_PAYMENT_SECRETS,
    GET_CARD_TRANSACTIONS,
    GET_PIN,
    P2P_C2C_CREATE,
    REPLACE_CARD,
    THREE_D_SECURE,
    VOUCHR_ENABLED,
}
