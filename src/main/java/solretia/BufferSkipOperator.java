/*
 * Collects source items into collections made by bufferSupplier and sends them downstream,
 * choosing the subscriber by comparing skip with count. Equal values go to BufferExactSubscriber,
 * so each buffer follows straight on from the last; any other pair goes to BufferSkipSubscriber.
 */
package solretia;

import java.util.Collection;

public final class BufferSkipOperator<T, U extends Collection<? super T>> extends Observable8<T, U> {

    final int count;

    final int skip;

    final ThrowingSupplier<U> bufferSupplier;

    @SuppressWarnings("unchecked")
    public BufferSkipOperator(Subscriber2<T> source, int count, int skip, ThrowingSupplier<U> bufferSupplier) {
        super(source);
        this.count = count;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super U> t) {
        if (skip == count) {
            BufferExactSubscriber<T, U> sub = new BufferExactSubscriber<>(t, count, bufferSupplier);
            // The first buffer is created before subscribing; if createBuffer returns false, the
            // source is never subscribed at all.
            if (sub.createBuffer()) {
                source.subscribe(sub);
            }
        } else {
            source.subscribe(new BufferSkipSubscriber<>(t, count, skip, bufferSupplier));
        }
    }
}
