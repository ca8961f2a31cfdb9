/*
 * Callback contract with separate methods for string messages and Card events.
 */
package solretia

interface EventHandler2 {
    fun onMessage(message: String)

    fun onEvent(event: Card)
}
