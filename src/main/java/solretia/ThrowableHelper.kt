/*
 * Holds open defaults that subclasses may override: suppressed exceptions are reached by
 * reflection through SuppressedAccess, and named group lookup throws.
 */
package solretia

import java.util.regex.MatchResult

internal open class ThrowableHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When addSuppressedMethod is null, invoke is skipped and nothing is recorded.
        SuppressedAccess.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getSuppressed2(exception: Throwable): List<Throwable> {
        val suppressed = (SuppressedAccess.getSuppressedMethod?.invoke(exception) as Array<Throwable>?)?.asList()
        // Returns UtilityHolder14.emptyList() when the method or its result is null.
        return suppressed ?: UtilityHolder14.emptyList()
    }

    open fun getNamedGroup(matchResult: MatchResult, name: String): MatchGroup {
        // The base class always throws here, so named groups need an override.
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }

    open fun newMutableList(): EmptyHolder3 {
        return RandomProvider2()
    }
}
