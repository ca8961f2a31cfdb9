package solretia

import androidx.navigation.NavOptionsBuilder

/**
 * invoke delegates to run, so both entry points pop the back stack up to destination id 0.
 */
object DismissAction4 : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        run(p1)
    }

    fun run(event: NavOptionsBuilder) {
        event.popUpTo(0)
    }
}
