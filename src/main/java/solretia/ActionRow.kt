package solretia

import androidx.compose.runtime.Composer

class ActionRow internal constructor(
    private val state: CircleIconButton,
    private val enabled: Boolean,
    private val text: String,
    private val onAction: ResultSupplier<Unit>,
    private val label: String,
    private val style: Int,
    private val changedFlags: Int,
    private val modifierFlags: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        Content(composer, i)
    }

    fun Content(composer: Composer, i: Int) {
        // Draws through state's CircleIcon with the captured values. Every recomposition of this
        // lambda issues the same call.
        state.CircleIcon(enabled, text, onAction, label, style, composer)
    }
}
