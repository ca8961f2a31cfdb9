/*
 * Reads the isEthocaTransactions flag from the configuration provider that ServiceLocator returns.
 */
package solretia

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider

object ProfileConfigEnabledCheck : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return ServiceLocator.get(BankProfileConfigurationProvider::class.java).isEthocaTransactions()
    }
}
