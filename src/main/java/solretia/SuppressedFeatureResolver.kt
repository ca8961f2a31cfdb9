/*
 * Maps a feature type to the bank configuration's unsupported info for that feature, or to null
 * for types it does not cover.
 */
package solretia

import bank.telvoro.mobilepay.network.model.FunctionalType
import bank.telvoro.mobilepay.network.model.UnsupportedInfo
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

object SuppressedFeatureResolver {
    private const val EXTRA_TYPE_KEY = "SuppressedFeatureActivity.EXTRA_TYPE"

    fun resolve(type: FunctionalType): UnsupportedInfo? {
        return resolveInfo(type)
    }

    private fun resolveInfo(type: FunctionalType): UnsupportedInfo? {
        // The configuration provider is fetched from ServiceLocator on every call, so nothing is
        // held between calls.
        val bankConfig: BankProfileConfigurationProvider = ServiceLocator.get(BankProfileConfigurationProvider::class.java)
        // Only five types are mapped; any other type falls to the else branch and yields null.
        return when (type) {
            FunctionalType.ENABLE_NFC -> bankConfig.getNfcUnsupportedInfo()
            FunctionalType.GET_CARD_PAYMENT_SECRETS -> bankConfig.getCardPaymentSecretsUnsupportedInfo()
            FunctionalType.GET_PIN -> bankConfig.getPinUnsupportedInfo()
            FunctionalType.THREE_D_SECURE -> bankConfig.getThreeDsUnsupportedInfo()
            FunctionalType.P2P_C2C_CREATE -> bankConfig.getP2pC2cCreateUnsupportedInfo()
            else -> null
        }
    }
}
