/*
 * Three loyalty modes; only DISABLED makes the isEnabled extension return false.
 */
package bank.telvoro.mobilepay.service.sarom.config

enum class LoyaltyConfig {
    DISABLED,
    BSS,
    IN_HOUSE,
}
