/*
 * Produces a Boolean result from two sources. Each subscription creates one shared disposable, a
 * two-slot array and a counter, then subscribes one observer per source, using slot 0 or 1, so
 * both observers share that state.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualObservable<T> extends BaseObservable<Boolean> {
    final ObservableSource<? extends T> first;
    final ObservableSource<? extends T> second;

    public SequenceEqualObservable(ObservableSource<? extends T> first,
            ObservableSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super Boolean> s) {
        AtomicInteger count = new AtomicInteger();
        Object[] as = { null, null };

        CompositeDisposable3 parent = new CompositeDisposable3();
        // The downstream receives the shared disposable before either source is subscribed, so it
        // can cancel both.
        s.onSubscribe(parent);

        first.subscribe(new EqualityObserver(this, 0, parent, as, count, s));
        second.subscribe(new EqualityObserver(this, 1, parent, as, count, s));
    }
}
