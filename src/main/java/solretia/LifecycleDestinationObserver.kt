/*
 * Watches state changes; on ItemKind.scanning it unregisters itself from owner and schedules
 * ViewModelRecreator for recreation.
 */
package solretia

class LifecycleDestinationObserver(
    private val owner: CallbackHolder2,
    private val navigator: RecreationRegistry
) : LifecycleStateListener {

    override fun onStateChanged(source: StateOwner, event: ItemKind) {
        if (event == ItemKind.scanning) {
            owner.unregister(this)
            navigator.scheduleOnRecreation(ViewModelRecreator::class.java)
        }
    }
}
