/*
 * Gives a context and adds or removes context initializers.
 */
package solretia

import android.content.Context

interface PushRegistry {
    val context: Context
    fun register(initializer: ContextInitializer)
    fun unregister(initializer: ContextInitializer)
}
