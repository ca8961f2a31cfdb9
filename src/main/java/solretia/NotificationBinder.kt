/*
 * Base presenter type whose subclasses must implement binding to a WalletFacade.
 */
package solretia

abstract class NotificationBinder<T : Releasable> : BasePresenter<T>() {
    abstract fun bind(walletRepository: WalletFacade)
}
