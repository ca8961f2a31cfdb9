/*
 * Navigation options callback that does nothing, so the NavOptionsBuilder keeps whatever it
 * already holds.
 */
package solretia

import androidx.navigation.NavOptionsBuilder

object StringConfigAction : (NavOptionsBuilder) -> Unit {
    fun configure(event: NavOptionsBuilder) {
    }
    override fun invoke(event: NavOptionsBuilder) {
        configure(event)
    }
}
