package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer of one of the merged completion sources: adds its disposable to the shared set, records
 * an error, and when the last source (counted down in count) has finished, terminates the
 * downstream with the errors collected, if any.
 */
public final class MergeArrayObserver implements EventObserver2 {
    final EventObserver2 downstream;
    final CompositeDisposable3 set;
    final ErrorCollector errors;
    final AtomicInteger count;

    MergeArrayObserver(EventObserver2 downstream, CompositeDisposable3 set, ErrorCollector errors, AtomicInteger count) {
        this.downstream = downstream;
        this.set = set;
        this.errors = errors;
        this.count = count;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        set.add(d);
    }

    @Override
    public void onError(Throwable e) {
        if (errors.addError(e)) {
            tryTerminate();
        } else {
            RxErrors.onError(e);
        }
    }

    @Override
    public void onComplete() {
        tryTerminate();
    }

    void tryTerminate() {
        if (count.decrementAndGet() == 0) {
            Throwable ex = errors.terminate();
            if (ex == null) {
                downstream.onComplete();
            } else {
                downstream.onError(ex);
            }
        }
    }
}
