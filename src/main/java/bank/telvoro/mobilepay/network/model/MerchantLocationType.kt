/*
 * Declares seven fixed merchant location type constants, including DEFAULT.
 */
package bank.telvoro.mobilepay.network.model

enum class MerchantLocationType {

    STOREFRONT,
    ROOFTOP,
    BLOCK,
    STREET,
    POSTCODE,
    ADMINISTRATIVE_AREA,
    DEFAULT
}
