package solretia

import coil.request.ImageRequest

/**
 * As a function object, this can be passed directly wherever an ImageRequest.Builder callback is expected.
 */
object CardActionHandler : (ImageRequest.Builder) -> Unit {
  override fun invoke(event: ImageRequest.Builder) { handle(event) }
  fun handle(event: ImageRequest.Builder) {}
}
