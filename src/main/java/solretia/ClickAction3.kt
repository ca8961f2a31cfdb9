/*
 * When invoked, marks the key as selected in the store, then has the updater resolve alignment for
 * that key against the provider's cards.
 */
package solretia

class ClickAction3(
    private val store: CardBalanceViewModel,
    private val key: ServiceDescriptor3,
    private val updater: BaselineAlignment,
    private val provider: NavigatorStateBase
) : () -> Unit {
    override fun invoke() {
        store.updateSelection(key)
        // The provider must be a CardDeck at run time, or this cast throws ClassCastException.
        updater.resolveAlignment(key, (provider as CardDeck).cards)
    }
}
