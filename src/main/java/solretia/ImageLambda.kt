/*
 * Holds a full set of image-drawing arguments as a composable function object, so that calling it
 * later draws the same image again. Each call passes the stored modifier, painter, description,
 * alignment, scale, alpha and color filter unchanged to ImageComponents.image.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Recompose scope that redraws the image with the captured arguments. */
class ImageLambda(
      val modifier: Modifier,
      val painter: Painter,
      val contentDescription: String,
      val alignment: Alignment,
      val contentScale: ContentScale,
      val alpha: Float,
      val colorFilter: ColorFilter?,
      val changedFlags: Int
) : @Composable () -> Unit {

   @Composable
   override fun invoke() {
      ImageComponents.image(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter)
   }
}
