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
