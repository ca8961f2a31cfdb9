package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

data class MenuItem3(
    val label: String,
    val icon: ButtonBrushColors? = null,
    val iconRes: Int? = null,
    val badgeCount: Int? = null,
    val onClick: ResultSupplier<Unit>
) : ComposableLabelFactory {
    @Composable
    override fun createStateLabel(): FourArgFunction<Boolean, String, Composer, Int, Unit> {
        // Wraps TaggedToggle(this) in a tracked composable lambda; the key must stay unchanged so
        // recomposition keeps reusing the same group.
        return composableLambda(currentComposer, 1536503795, true, TaggedToggle(this))
            as FourArgFunction<Boolean, String, Composer, Int, Unit>
    }
}
