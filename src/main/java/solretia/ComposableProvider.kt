package solretia

import androidx.compose.runtime.Composer

/**
 * Implementers expose one composable slot that takes a Composer and changed flags.
 */
interface ComposableProvider {
    val content: ComposableFunction2<Composer, Int, ah>
}
