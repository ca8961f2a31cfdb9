/*
 * Holds one Context that can be set, read or cleared. It calls each registered ContextInitializer
 * with the Context whenever it is set, and calls a new listener at once if a Context is already
 * held.
 */
package solretia

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder2 {
    @Volatile
    private var context: Context? = null

    private val listeners: MutableSet<ContextInitializer> = CopyOnWriteArraySet()

    fun getContext(): Context? {
        return context
    }

    fun addListener(listener: ContextInitializer) {
        context?.let {
            listener.initialize(it)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: ContextInitializer) {
        listeners.remove(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.initialize(context) }
    }

    fun clear() {
        // Clearing neither notifies nor removes listeners.
        context = null
    }
}
