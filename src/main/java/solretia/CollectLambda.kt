/*
 * Wraps a repository as a suspending function returning its app set ID manager's fetchImage
 * result.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class CollectLambda internal constructor(
    private val source: AppSetIdRepository,
) : suspend (CoroutineScope) -> AppSetIdInfo {
    override suspend fun invoke(
        scope: CoroutineScope,
    ): AppSetIdInfo = source.appSetIdManager.fetchImage()
}
