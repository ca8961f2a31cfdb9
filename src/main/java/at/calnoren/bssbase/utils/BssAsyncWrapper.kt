package at.calnoren.bssbase.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Only onBackground is required; every other callback is skipped when null.
 */
open class BssAsyncWrapper<T> (private val onBefore: (() -> Unit)? = null,
                               private val onBackground: () -> T,
                               private val onSuccess: ((T) -> Unit)? = null,
                               private val onError: ((Throwable) -> Unit)? = null,
                               private val onFinish: (() -> Unit)? = null,
                               private val onFinally: (() -> Unit)? = null) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    @Synchronized
    fun execute() {
        // The background work runs on subscription and its result is emitted once
        val backgroundObservable = Observable.create<BssAsyncWrapperData<T>> { emitter ->
                    try {
                        // onNext is followed by onComplete, so the stream also ends on
                        // success, besides error or disposal.
                        emitter.onNext(BssAsyncWrapperData(data = onBackground.invoke()))
                        emitter.onComplete()
                    } catch (e: Throwable) {
                        // After cancel, an error is dropped rather than sent to a disposed
                        // emitter.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                }
                .subscribeOn(Schedulers.single())
        // onBefore runs first; concatWith starts the background work only after it completes.
        // The before and result callbacks run on the main thread, the work on a single worker.
        val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
        val d = Observable.fromRunnable<BssAsyncWrapperData<T>>(Runnable { onBefore?.invoke() })
                .subscribeOn(mainThread)
                .concatWith(backgroundObservable)
                .observeOn(mainThread)
            .doFinally{ onFinally?.invoke() }
            .subscribe(Consumer {
                // onFinish runs before onSuccess or onError on both paths.
                onFinish?.invoke()
                onSuccess?.invoke(it.data)
            }, Consumer {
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
