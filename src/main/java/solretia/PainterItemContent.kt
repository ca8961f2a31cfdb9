package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

class PainterItemContent(
    val owner: ButtonStyle,
    val config: ComposeStyle,
    val index: Int,
    val painter: Painter,
    val contentDescription: String,
    val colors: ChatBubbleStyle,
    private val changed: Int
) : LambdaBase<Unit>(2),
    ComposableFunction2<Composer?, Int, Unit> {
    @Composable
    fun Content() {
        ListComposable.render(owner, config, index, painter, contentDescription, colors)
    }

    /**
     * The invoke arguments and the stored changed value are never read. Rendering depends only on
     * the six captured values passed to ListComposable.render.
     */
    override fun invoke(composer: Composer?, changed: Int) = Content()
}
