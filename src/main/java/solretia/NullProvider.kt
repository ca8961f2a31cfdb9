package solretia

import coil.ImageLoader

object NullProvider : LambdaBase<ImageLoader?>(0), () -> ImageLoader? {
    /**
     * Always yields null, so callers must handle a missing ImageLoader.
     */
    override fun invoke(): ImageLoader? = null
}
