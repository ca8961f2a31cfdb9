/*
 * Holds every argument of a card in a two-argument composable lambda, so baseCard can run again
 * with the same inputs when Compose calls it. Each call forwards all the stored fields, together
 * with the composer passed in at that time.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ContentComposable6(
    private val modifier: Modifier,
    private val colors: ColorStyle,
    private val shapes: IconSizeOption,
    private val color: Long,
    private val typography: PopupInfo,
    private val onDismiss: () -> Unit,
    private val title: String,
    private val onConfirm: () -> Unit,
    private val content: ComposableFunction2<Composer?, Int, Unit>,
    private val changed: Int,
    private val flags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer?, Int, Unit> {
    public override fun invoke(composer: Composer?, value: Int) {
        // The changed bits sent on are the stored changed value with its lowest bit set, passed
        // through updateChangedFlags. For example, a stored 4 is forwarded as
        // updateChangedFlags(5).
        baseCard(
            modifier = modifier,
            colors = colors,
            shapes = shapes,
            color = color,
            typography = typography,
            onDismiss = onDismiss,
            title = title,
            onConfirm = onConfirm,
            content = content,
            composer = composer,
            changedParam1 = updateChangedFlags(this.changed or 1),
            flags = flags
        )
    }
}
