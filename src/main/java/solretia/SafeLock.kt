package solretia

/**
 * Runs block while holding the monitor of lock and returns its value.
 */
private inline fun <T> synchronizedCall(
    lock: Any,
    block: () -> T,
): T = synchronized(
    lock = lock,
) {
    // The monitor is released when block returns or throws.
    block()
}

/**
 * Base of the non-instantiable holder UtilityHolder4; it adds no members.
 */
abstract class SafeLock
