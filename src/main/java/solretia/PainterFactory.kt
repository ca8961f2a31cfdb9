/*
 * Declares a single operation that turns a content result, host context and cache store into a
 * PainterResult.
 */
package solretia

interface PainterFactory {
    fun createPainter(contentResult: ContentResult, hostContext: HostContext, cacheStore: CacheStore): PainterResult
}
