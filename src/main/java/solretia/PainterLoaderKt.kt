/*
 * Chooses image painters, loading a non-empty model string asynchronously and an empty one from a
 * local drawable, and maps a balance value's kind to one of two resource ids.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest

@Composable
public fun loadPainter(model: String, drawableId: Int? = null): Painter {
  ImageSettings.select(DefaultImageOption as ImageOption)
  // An empty model skips the remote request. When drawableId is null, drawableLowerC serves as the
  // placeholder, the error image and the local fallback.
  return (if (model.length > 0) RemoteImagePainters.rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(model).crossfade(true).placeholder(drawableId ?: DrawableIds8.drawableLowerC).error(drawableId ?: DrawableIds8.drawableLowerC).build()) else painterResource(drawableId ?: DrawableIds8.drawableLowerC))
}

public fun isSuccess(value: BalanceValue): Boolean {
  // Any kind other than PRIMARY returns false.
  return (value.kind === Kind2.PRIMARY)
}

public fun getStatus(value: BalanceValue): Int {
  return (if (isSuccess(value)) ResourceIds42.resourceIdAc else ResourceIds42.resourceIdFallback)
}

@Composable
public fun painterFromModel(icon: IconName): Painter {
  return painterResource(icon.asset)
}
