/*
 * Models a result as an untyped value. A failure is a ResultFailure holding the throwable, and any
 * other value, null included, counts as success. Each helper first checks for ResultFailure, then
 * either passes the value on or acts on the exception. This lets calls such as runCatching, map
 * and fold be chained.
 */
package solretia

fun failure(exception: Throwable): Any {
    return ResultFailure(exception)
}

fun throwOnFailure(value: Any?) {
    val failure = value as? ResultFailure
    if (failure != null) {
        throw (failure.exception)
    }
}

inline fun <R> runCatching(block: () -> R): Any? {
    return try {
        block()
    } catch (e: Throwable) {
        failure(e)
    }
}

/**
 * Returns the receiver unchanged, failure wrapper included, unless throwOnFailure throws first.
 */
inline fun <T> T.getOrThrow(): T {
    throwOnFailure(this)
    return this
}

inline fun <R, T : R> Any?.getOrDefault(defaultValue: R): R {
    if (this is ResultFailure) return defaultValue
    // This cast is unchecked, so a success value of the wrong type is only caught later, where it
    // is used.
    return this as T
}

/**
 * An exception thrown by transform is not caught here, unlike in recoverCatching.
 */
inline fun <R, T : R> Any?.recover(transform: (Throwable) -> R): Any? {
    val exception = (this as? ResultFailure)?.exception
    return if (exception != null) transform(exception) else this
}

inline fun <R, T : R> Any?.getOrElse(onFailure: (Throwable) -> R): R {
    val exception = (this as? ResultFailure)?.exception
    return if (exception == null) this as T else onFailure(exception)
}

inline fun <T, R> T.runCatchingWithReceiver(block: (T) -> R): Any? {
    return try {
        block(this)
    } catch (e: Throwable) {
        failure(e)
    }
}

/**
 * onSuccess and onFailure return the receiver as it is, so they can be chained.
 */
inline fun <T> Any?.onSuccess(action: (T) -> Unit): Any? {
    if (!(this is ResultFailure)) action(this as T)
    return this
}

inline fun <R, T : R> Any?.recoverCatching(transform: (Throwable) -> R): Any? {
    val exception = (this as? ResultFailure)?.exception
    return if (exception != null) {
        try {
            transform(exception)
        } catch (e: Throwable) {
            failure(e)
        }
    } else this
}

inline fun <T> Any?.onFailure(action: (Throwable) -> Unit): Any? {
    (this as? ResultFailure)?.exception?.let { action(it) }
    return this
}

/**
 * A failure passes through untouched. A success is replaced by whatever transform returns.
 */
inline fun <R, T> Any?.map(transform: (T) -> R): Any? {
    return if (this is ResultFailure) this else transform(this as T)
}

inline fun <R, T> Any?.mapCatching(transform: (T) -> R): Any? {
    return if (this is ResultFailure) {
        this
    } else {
        try {
            transform(this as T)
        } catch (e: Throwable) {
            failure(e)
        }
    }
}

inline fun <R, T> Any?.fold(
    onSuccess: (T) -> R,
    onFailure: (Throwable) -> R
): R {
    val exception = (this as? ResultFailure)?.exception
    return if (exception == null) onSuccess(this as T) else onFailure(exception)
}
