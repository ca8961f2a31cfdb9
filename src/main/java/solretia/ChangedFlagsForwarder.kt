package solretia

import androidx.compose.runtime.Composable

// Re-runs the item preview when its scope is recomposed.
class ChangedFlagsForwarder(private val changedFlags: Int) : LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Unit> {
    /**
     * Both arguments are ignored, so every call renders the same item preview.
     */
    @Composable
    public override fun invoke(p1: Any?, p2: Any?) {
        Render()
    }

    @Composable
    fun Render() {
        stub.ItemPreview()
    }
}
