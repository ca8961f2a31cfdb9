package solretia

import androidx.compose.runtime.Composable

/**
 * The arity of 2 matches the two invoke parameters, composer and changed.
 */
object TraceableComposable3 : @Composable () -> Unit {
    // Empty composable content; only reports itself to the Compose tracer.
    @Composable
    override fun invoke() {
    }
}
