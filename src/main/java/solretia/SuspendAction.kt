package solretia

import coil.ImageLoader
import coil.request.ImageRequest

internal class SuspendAction(private val source: ImageLoader, private val argument: ImageRequest) {
    /**
     * Every invocation calls execute again with the same stored request.
     */
    suspend operator fun invoke() = source.execute(argument)
}
