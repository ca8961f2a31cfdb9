package solretia

/** Notified once, when its owner's lifecycle has been created (OneShotCreateObserver). */
interface StateProvider {
    fun onCreated()
}
