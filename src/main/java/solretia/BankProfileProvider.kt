/*
 * Invoking this object fetches the bank profile configuration provider from the service locator.
 */
package solretia

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

object BankProfileProvider {

    operator fun invoke(): BankProfileConfigurationProvider {
        return ServiceLocator.get3(BankProfileConfigurationProvider::class.java)
    }

}
