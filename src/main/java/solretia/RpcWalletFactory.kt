/*
 * Supplies an RpcWalletComponent by asking ServiceLocator for the instance registered under that
 * class.
 */
package solretia

import bank.telvoro.mobilepay.wallet.RpcWalletComponent

object RpcWalletFactory : Function0<RpcWalletComponent> {
    override fun invoke(): RpcWalletComponent {
        return ServiceLocator.get(RpcWalletComponent::class.java)
    }
}
