package solretia

/**
 * Creates a thread that runs [block].
 *
 * @param start Whether to start the thread immediately.
 * @param daemon Whether to mark the thread as a daemon.
 * @param loader Context class loader to use for the thread.
 * @param name Name for the thread.
 * @param priority Thread priority (only applied when > 0).
 * @param block The code to run in the thread.
 * @return The created [Thread].
 */
fun newThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit,
): Thread =
    CallbackThread(block).apply {
        if (daemon) isDaemon = true
        // Values of zero or below keep the inherited priority. Thread rejects values above
        // MAX_PRIORITY.
        if (priority > 0) this.priority = priority
        if (name != null) this.name = name
        if (loader != null) contextClassLoader = loader
        // Start comes last so every setting applies before block runs. Setting the daemon flag
        // after start throws.
        if (start) start()
    }

/** Returns the current value, storing the result of [default] first when none is set. */
private fun <T : Any> ThreadLocal<T>.getOrInit(default: () -> T): T =
    get() ?: default().also { set(it) }
