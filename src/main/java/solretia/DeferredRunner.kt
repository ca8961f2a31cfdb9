/*
 * Suspending function object that returns CardSource.fetch's image result for its stored
 * repository and action, passing 1.
 */
package solretia

import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope

class DeferredRunner internal constructor(
    val repository: CardSource,
    val action: ImageRequest,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = CardSource.fetch(repository, action, 1)
}
