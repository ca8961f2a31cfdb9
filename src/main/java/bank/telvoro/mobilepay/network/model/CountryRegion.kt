/*
 * Six continental regions; ordinals follow declaration order, Europe first and Australia last.
 */
package bank.telvoro.mobilepay.network.model

enum class CountryRegion {

    EUROPE,

    SOUTH_AMERICA,

    NORTH_AMERICA,

    AFRICA,

    ASIA,

    AUSTRALIA

}
