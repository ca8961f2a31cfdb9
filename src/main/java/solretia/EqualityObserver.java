package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer of one of the two sources of {@link SequenceEqualObservable}: stores its value in its
 * slot; the second value to arrive tells the downstream whether both are equal. The first error
 * wins, disposes both sources and ends the result; a later error goes to the global handler.
 */
final class EqualityObserver implements ValueObserver3<Object> {
    final SequenceEqualObservable<?> parent;

    final int index;

    final CompositeDisposable3 set;

    final Object[] values;

    final AtomicInteger count;

    final ValueObserver3<? super Boolean> downstream;

    EqualityObserver(SequenceEqualObservable<?> parent, int index, CompositeDisposable3 set, Object[] values,
            AtomicInteger count, ValueObserver3<? super Boolean> downstream) {
        this.parent = parent;
        this.index = index;
        this.set = set;
        this.values = values;
        this.count = count;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        set.add(d);
    }

    @Override
    public void onValue(Object value) {
        values[index] = value;
        if (count.incrementAndGet() == 2) {
            downstream.onValue(Objects.equals(values[0], values[1]));
        }
    }

    @Override
    public void onError(Throwable e) {
        for (;;) {
            int state = count.get();
            if (state >= 2) {
                RxErrors.onError(e);
                return;
            }
            if (count.compareAndSet(state, 2)) {
                set.dispose();
                downstream.onError(e);
                return;
            }
        }
    }
}
