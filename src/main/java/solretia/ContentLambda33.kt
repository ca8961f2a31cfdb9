package solretia

import androidx.compose.runtime.Composable

class ContentLambda33 internal constructor(
    private val enabled: Boolean,
    private val color: Long
) : LambdaBase(2) {

    @Composable
    fun renderContent() {
        // Output depends only on the two values fixed at construction.
        ColorResolver.resolve(enabled, color)
    }
}
