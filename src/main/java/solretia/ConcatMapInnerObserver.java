package solretia;

/**
 * Observer of the current inner source of {@link FlatMapObserver} (concatMap): values go straight
 * downstream; its disposable sits in the parent's slot, so disposing the parent disposes it; its
 * end lets the parent map the next item; its error is collected (and, without delayErrors, the
 * upstream is disposed) before the parent drains.
 */
final class ConcatMapInnerObserver<R> implements Observer<R> {
    final Observer<? super R> downstream;
    final FlatMapObserver<?, R> parent;

    ConcatMapInnerObserver(Observer<? super R> downstream, FlatMapObserver<?, R> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        parent.disposables.replace(d);
    }

    @Override
    public void onNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        FlatMapObserver<?, R> p = parent;
        if (p.errors.addError(e)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
            }
            p.active = false;
            p.drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }

    @Override
    public void onComplete() {
        FlatMapObserver<?, R> p = parent;
        p.active = false;
        p.drain();
    }
}
