package solretia

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okio.blackholeSink
import okio.buffer

/**
 * Trims the cache and, when required, rebuilds its journal, all under the cache lock.
 * A failed rebuild leaves the cache writing its journal to a sink that discards everything.
 */
class DiskCacheTrimJob internal constructor(
    private val cache: aWB,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Checks, trim and journal rebuild all run while holding the cache's monitor.
        synchronized(cache) {
            // Proceeds only when aWB.h is true and aWB.a is false.
            if (!aWB.h(cache) || aWB.a(cache)) {
                return
            }

            try {
                aWB.g(cache)
            } catch (_: IOException) {
                // A trim failure is recorded, and the journal step still runs.
                aWB.a(cache, true)
            }

            try {
                if (aWB.b(cache)) {
                    aWB.f(cache)
                }
            } catch (_: IOException) {
                // After a failed rebuild, later journal writes succeed but every byte is
                // discarded.
                aWB.c(cache, true)
                aWB.a(cache, blackholeSink().buffer())
            }
        }
    }
}
