/*
 * Supplies a BankProfileConfigurationProvider by asking ServiceLocator for that class on every
 * call.
 */
package solretia

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

internal object BankProfileProvider2 : () -> BankProfileConfigurationProvider {
    override fun invoke(): BankProfileConfigurationProvider {
        return ServiceLocator.get(BankProfileConfigurationProvider::class.java)
    }
}
