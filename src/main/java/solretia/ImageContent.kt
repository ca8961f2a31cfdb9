/*
 * Composable callable that renders image content inside a Coil subcompose image scope. It passes
 * the stored painter, description, alignment, scaling, alpha and optional color filter through
 * unchanged. Invoking it delegates to Render, so an instance can be handed anywhere a composable
 * lambda is expected.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

class ImageContent(
   private val model: SubcomposeAsyncImageScope,
   private val modifier: Modifier,
   private val painter: Painter,
   private val description: String,
   private val alignment: Alignment,
   private val contentScale: ContentScale,
   private val alpha: Float,
   private val colorFilter: ColorFilter?,
   private val changedFlags: Int,
   private val flags: Int
) : @Composable () -> Unit {

    @Composable
    fun Render() {
        model.SubcomposeAsyncImageContent(modifier, painter, description, alignment, contentScale, alpha, colorFilter)
    }

    @Composable
    override fun invoke() {
        Render()
    }
}
