package solretia

import coil.request.ImageRequest

/**
 * The default builder of load(): leaves the request as the caller set it (data and target).
 */
object EmptyLoadOptions : (ImageRequest.Builder) -> Unit {
    override fun invoke(request: ImageRequest.Builder) {}
}
