/*
 * Keeps ReleaseListeners in insertion order, duplicates allowed, and notifies each on releaseAll.
 */
package solretia

class ReleaseListenerList {
    private val listeners = ArrayList<ReleaseListener>()

    fun addListener(listener: ReleaseListener) {
        listeners += listener
    }

    fun removeListener(listener: ReleaseListener) {
        listeners -= listener
    }

    fun releaseAll() {
        // Walks backward, so the most recently added listener is released first.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
