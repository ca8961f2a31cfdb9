/*
 * Provides one shared success result that wraps COROUTINE_SUSPENDED, and runs a wrapped block on a
 * value through a new Coroutine's execute.
 */
package solretia

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private val SUSPENDED_MARKER = Result2.success(COROUTINE_SUSPENDED)

internal fun getSuspendedMarker() = SUSPENDED_MARKER

internal fun <T, R> runWith(function: BlockWrapper2<T, R>, value: T): R {
    return Coroutine(function.block, value).execute()
}
