package at.calnoren.bssbase.utils

import solretia.CompositeDisposable
import solretia.ResultSupplier
import solretia.ThreadPools
import solretia.UnaryFunction
import solretia.BackgroundExecutor
import solretia.Observable5
import solretia.Observable6
import solretia.Consumer5

/**
 * Only onBackground is required; every other callback is skipped when null.
 */
open class BssAsyncWrapper<T> (private val onBefore: ResultSupplier<Unit>? = null,
                               private val onBackground: ResultSupplier<out T>,
                               private val onSuccess: UnaryFunction<in T, Unit>? = null,
                               private val onError: UnaryFunction<in Throwable, Unit>? = null,
                               private val onFinish: ResultSupplier<Unit>? = null,
                               private val onFinally: ResultSupplier<Unit>? = null) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    @Synchronized
    fun execute() {
        // The background work runs on subscription and its result is emitted once
        val backgroundObservable = Observable6.create<BssAsyncWrapperData<T>> { emitter ->
                    try {
                        // Only onNext is emitted, never onComplete, so the stream ends only by
                        // error or disposal.
                        emitter.onNext(BssAsyncWrapperData(data = onBackground.invoke()))
                    } catch (e: Throwable) {
                        // After cancel, an error is dropped rather than sent to a disposed
                        // emitter.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                }
                .subscribeOn(ThreadPools.singlePool())
        // onBefore runs first; concatWith starts the background work only after it completes.
        val d = Observable5.fromRunnable(Runnable { onBefore?.invoke() })
                .subscribeOn(BackgroundExecutor.scheduler())
                .concatWith(backgroundObservable)
                .observeOn(BackgroundExecutor.scheduler())
            .doFinally{ onFinally?.invoke() }
            .subscribe(Consumer5 {
                // onFinish runs before onSuccess or onError on both paths.
                onFinish?.invoke()
                onSuccess?.invoke(it.data)
            }, Consumer5 {
                onFinish?.invoke()
                onError?.invoke(it)
            })
        disposable.add(d)
    }

    fun cancel() {
        // Disposes every subscription added by execute, stopping further callbacks.
        disposable.dispose()
    }
}
