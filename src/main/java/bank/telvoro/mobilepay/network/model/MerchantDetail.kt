package bank.telvoro.mobilepay.network.model

/**
 * A merchant of a card transaction as MerchantDetailFragment shows it: name, contact details and
 * the map position (with the zoom level to show it at).
 */
data class MerchantDetail(
    val merchantName: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val websiteUrl: String?,
    val merchantLocationLatitude: Double?,
    val merchantLocationLongitude: Double?,
    val zoomLevel: Float?,
)
