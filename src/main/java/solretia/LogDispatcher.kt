/*
 * Routes log messages to every registered LogListener held in one process-wide list, with each
 * message tagged by a LoadStage that stands in for a severity level. The level helpers (verbose,
 * debug, info, warn, wtf, error) pick a fixed stage and call log or logLazy. Those two first ask
 * isLoggable whether any listener accepts the stage and tag, and only then call dispatch.
 * Listeners must be added before messages are sent, because nothing is buffered for listeners that
 * register later.
 */
package solretia

/**
 * external/global can add listener log
 */
object LogDispatcher {
    /**
     * Listeners are kept in the order they were added, and duplicates are allowed, so a listener
     * added twice receives every dispatched message twice.
     */
    private val listeners = mutableListOf<LogListener>()

    fun addListener(listener: LogListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: LogListener) {
        // Removes only the first matching entry, so a listener added twice still receives messages
        // after a single removal.
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Returns false when the list is empty, which means nothing is dispatched and a lazy message
     * is never built.
     */
    fun isLoggable(loadStage: LoadStage, tag: String?): Boolean {
        return listeners.any {
            it.isLoggable(
                loadStage = loadStage,
                tag = tag,
            )
        }
    }

    fun dispatch(
        loadStage: LoadStage,
        tag: String?,
        throwable: Throwable?,
        message: String,
    ) {
        // Every listener is called, in registration order, including any listener that returned
        // false from isLoggable.
        listeners.forEach {
            it.dispatch(
                loadStage = loadStage,
                tag = tag,
                throwable = throwable,
                message = message,
            )
        }
    }

    fun log(
        loadStage: LoadStage,
        tag: String? = null,
        throwable: Throwable? = null,
        message: String,
    ) {
        // The message string is already built by the caller, so this check only saves the
        // dispatch, not the cost of formatting the message.
        if (isLoggable(loadStage, tag)) {
            dispatch(
                loadStage = loadStage,
                tag = tag,
                throwable = throwable,
                message = message,
            )
        }
    }

    fun logLazy(
        loadStage: LoadStage,
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    ) {
        // The message lambda runs at most once, and only after some listener has accepted the
        // stage and tag, so expensive formatting is skipped when nobody listens.
        if (isLoggable(loadStage, tag)) {
            dispatch(
                loadStage = loadStage,
                tag = tag,
                throwable = throwable,
                message = message.invoke(),
            )
        }
    }

    /**
     * Verbose messages use the Idle stage, so listeners filter them by that stage value.
     */
    fun verbose(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Idle,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun verbose(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Idle,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    /**
     * Debug messages use the Cancelled stage.
     */
    fun debug(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Cancelled,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun debug(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Cancelled,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    /**
     * Info messages use the Loaded stage.
     */
    fun info(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Loaded,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun info(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Loaded,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    /**
     * Warn messages use the Loading stage.
     */
    fun warn(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Loading,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun warn(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Loading,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    /**
     * Wtf messages use the Failed stage.
     */
    fun wtf(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Failed,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun wtf(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Failed,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    /**
     * Error messages use the Retrying stage, so a listener that accepts only Failed does not
     * receive calls to error.
     */
    fun error(message: String, throwable: Throwable? = null, tag: String? = null) {
        log(
            loadStage = LoadStage.Retrying,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }

    fun error(
        message: () -> String,
        throwable: Throwable? = null,
        tag: String? = null,
    ) {
        logLazy(
            loadStage = LoadStage.Retrying,
            tag = tag,
            throwable = throwable,
            message = message,
        )
    }
}
