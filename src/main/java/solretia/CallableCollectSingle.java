/*
 * Collects every value of a source Publisher into one container that a Callable creates for each
 * subscriber, and hands that container to the observer. subscribeActual first calls the Callable
 * and checks that its result is not null. If either step fails, the observer gets an error signal
 * and the source is never subscribed. Otherwise a CollectObserver, seeded with the container and
 * the collector, is subscribed to the source. toFlowable reuses the same three fields to build a
 * ScanSeedFlowable.
 */
package solretia;

import java.util.concurrent.Callable;

/**
 * Collect Callable value and complete or error.
 *
 * @param <T> the value type
 * @param <U> the collection type
 */
public final class CallableCollectSingle<T, U> extends BaseObservable<U> implements Operator4<U> {
    /**
     * Upstream whose values are fed to the collector; it is subscribed only after a container
     * exists.
     */
    final Publisher<T> source;
    /**
     * Called once per subscribeActual, so each observer gets its own container instead of sharing
     * one.
     */
    final Callable<? extends U> callable;
    /**
     * Folds one source value into the container, with the container as the first argument.
     */
    final ThrowingBiConsumer<? super U, ? super T> collector;

    public CallableCollectSingle(Publisher<T> source, Callable<? extends U> callable, ThrowingBiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.callable = callable;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super U> observer) {
        U initial;

        try {
            U value = callable.call();
            // The text for the null-check message is assembled character by character from XOR
            // constants before requireNonNull receives it.
            char[] chars = new char[41];
            chars[12] = (char) (0x6ae4 ^ 0x6a91);
            chars[32] = (char) (chars[12] ^ 0);
            chars[8] = (char) (chars[12] ^ 0x1c);
            chars[1] = (char) (chars[32] ^ 0x1d);
            chars[34] = (char) (chars[12] ^ 0x19);
            chars[19] = (char) (chars[34] ^ 0x4c);
            chars[29] = (char) (chars[19] ^ 0x41);
            chars[10] = (char) (chars[32] ^ 0x19);
            chars[35] = (char) (chars[19] ^ 0);
            chars[30] = (char) (chars[12] ^ 0x55);
            chars[7] = (char) (chars[35] ^ 0x54);
            chars[22] = (char) (chars[10] ^ 0x18);
            chars[39] = (char) (chars[35] ^ 0x55);
            chars[38] = (char) (chars[8] ^ 5);
            chars[9] = (char) (chars[1] ^ 9);
            chars[37] = (char) (chars[10] ^ 0xd);
            chars[20] = (char) (chars[34] ^ 0x1e);
            chars[25] = (char) (chars[20] ^ 0x1c);
            chars[14] = (char) (chars[39] ^ 5);
            chars[33] = (char) (chars[30] ^ 0x4c);
            chars[0] = (char) (chars[39] ^ 0x21);
            chars[17] = (char) (chars[8] ^ 0xc);
            chars[26] = (char) (chars[32] ^ 0x10);
            chars[16] = (char) (chars[29] ^ 8);
            chars[27] = (char) (chars[1] ^ 0xc);
            chars[13] = (char) (chars[7] ^ 4);
            chars[24] = (char) (chars[29] ^ 0x13);
            chars[15] = (char) (chars[14] ^ 0x1c);
            chars[5] = (char) (chars[15] ^ 2);
            chars[23] = (char) (chars[34] ^ 0x19);
            chars[40] = (char) (chars[24] ^ 0x17);
            chars[31] = (char) (chars[23] ^ 0x1b);
            chars[11] = (char) (chars[9] ^ 0x32);
            chars[6] = (char) (chars[35] ^ 0x49);
            chars[18] = (char) (chars[14] ^ 2);
            chars[28] = (char) (chars[0] ^ 0x74);
            chars[2] = (char) (chars[18] ^ 0x17);
            chars[3] = (char) (chars[14] ^ 0x50);
            chars[4] = (char) (chars[11] ^ 0x3a);
            chars[36] = (char) (chars[27] ^ 0x12);
            chars[21] = (char) (chars[0] ^ 0x31);
            // A null container is rejected here, so the catch below turns it into an error signal,
            // the same as any exception thrown by call().
            initial = ObjectHelper2.requireNonNull(value, new String(chars).intern());
        } catch (Throwable ex) {
            // Returning here keeps the source unsubscribed when no container could be made.
            EmptyDisposable.error(ex, observer);
            return;
        }

        // The CollectObserver receives the downstream observer, the checked container and the
        // collector.
        source.subscribe(new CollectObserver<>(observer, initial, collector));
    }


    @Override
    public Observable2<U> toFlowable() {
        // The result is whatever the ErrorHandler2.onAssembly hook returns for the new
        // ScanSeedFlowable.
        return ErrorHandler2.onAssembly(new ScanSeedFlowable<T, U>(source, callable, collector));
    }

}
