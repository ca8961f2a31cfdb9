package solretia

import androidx.compose.runtime.Composable

// Composable lambda — chuyển content slot sang ColorResolver.
internal object ComposableSlotLambda : LambdaBase<Unit>(3) {

    @Composable
    fun renderToggle(content: @Composable (Boolean, @Composable () -> Unit) -> Unit) {
        // The content slot is passed as-is to ColorResolver; this object renders nothing itself.
        ColorResolver.resolve(content)
    }
}
