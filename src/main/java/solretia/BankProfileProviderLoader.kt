/*
 * Serves as a no-argument factory that looks up the bank profile configuration provider in the
 * service locator on every call.
 */
package solretia

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

object BankProfileProviderLoader : () -> BankProfileConfigurationProvider {

    override fun invoke(): BankProfileConfigurationProvider {
        return ServiceLocator.get(BankProfileConfigurationProvider::class.java)
    }
}
