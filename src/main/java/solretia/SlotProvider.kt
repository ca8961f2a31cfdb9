package solretia

import androidx.compose.runtime.Composer

fun interface SlotProvider {
    /**
     * A single abstract method, so a lambda can implement this interface.
     */
    fun slot(): TriFunction<Boolean, Composer, Int, Unit>
}
