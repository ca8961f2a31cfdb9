package solretia

class ErrorReporter(
    private val source: ErrorSource,
) : Function0<Unit> {
    override fun invoke() {
        val callback = ErrorSource.getCallback(source)
        // The !! throws NullPointerException if no exception is stored, and then the callback is
        // never reached.
        callback.onError(ErrorSource.getException(source)!!)
    }

    companion object {
        /** Rethrows the errors a stream must not swallow (Java callers). */
        @JvmStatic fun throwIfFatal(t: Throwable) = Exceptions.throwIfFatal(t)

        @JvmStatic fun report(t: Throwable) = Exceptions.throwIfFatal(t)
    }
}
