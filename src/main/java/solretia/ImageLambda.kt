package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer, Int, Unit> {

   override fun invoke(composer: Composer, changed: Int) {
      // The low bit is ORed in so the image is redrawn even when the arguments look unchanged. The
      // captured flags are used and the incoming changed is ignored.
      ImageComponents.image(
            modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            composer,
            updateChangedFlags(changedFlags or 1)
      )
   }
}
