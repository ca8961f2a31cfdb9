/*
 * Runs a block on a Closeable and then closes it, so that a failure in close never hides a failure
 * from the block. closeFinally adds a close error to the block's exception as suppressed, and use
 * sends its finally step through closeFinally.
 */
package solretia

import java.io.Closeable

private fun <T : Closeable?, R> use(closeable: T, block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(closeable)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        // When the runtime reports at least 1.1.0, closing goes through closeFinally; the other
        // branches close directly and throw away a close error in favour of the block's exception.
        when {
            KotlinVersion.CURRENT.isAtLeast(1, 1, 0) -> closeFinally(closeable, exception)
            closeable == null -> {}
            exception == null -> closeable.close()
            else ->
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    // The original exception is rethrown instead.
                }
        }
    }
}

fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else ->
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                // cause is not thrown here, so the caller must rethrow it, as use does with throw
                // e.
                cause.addSuppressed(closeException)
            }
    }
}
