/*
 * Immutable holder for pairing settings: app identifiers, three period lengths in minutes, and SSO
 * client IDs with production and UAT host names for each variant.
 */
package bank.telvoro.mobilepay.service.sarom.config

data class PairingConfig(
    val mobileBankingHuaweiAppId: String,
    val mobileBankingPackageName: String,
    val periodLongMinutes: Int,
    val periodShortMinutes: Int,
    val periodWarningMinutes: Int,
    val ssoRbgaClientId: String,
    val ssoHypoClientId: String,
    val ssoRbgaHostNameProd: String,
    val ssoRbgaHostNameUat: String,
    val ssoHypoHostNameProd: String,
    val ssoHypoHostNameUat: String,
)
