/*
 * A closeable card handle that returns both its state and its config as SupportDatabase values,
 * alongside a string token.
 */
package solretia

import java.io.Closeable

internal interface CardHandle : Closeable {
    fun getState(): SupportDatabase

    fun getConfig(): SupportDatabase

    fun getToken(): String

    fun setLocked(locked: Boolean)

    override fun close()
}
