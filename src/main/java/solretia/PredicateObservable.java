/*
 * Wraps an upstream Observable2; each subscription subscribes upstream with a FilterObserver8
 * holding the downstream subscriber and the stored predicate.
 */
package solretia;

import java.util.function.Predicate;

public final class PredicateObservable<T> extends Observable4<T, T> {
    final Predicate<? super T> predicate;

    public PredicateObservable(Observable2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> consumer) {
        this.source.subscribe(new FilterObserver8<>(consumer, this.predicate));
    }
}
