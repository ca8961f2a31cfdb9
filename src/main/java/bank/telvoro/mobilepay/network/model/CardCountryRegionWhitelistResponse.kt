package bank.telvoro.mobilepay.network.model

/**
 * The regions in which a card may be used.
 */
data class CardCountryRegionWhitelistResponse(
    val countryRegions: List<CountryRegion>?,
)
