/*
 * Static factories that wrap a caller's function, consumer, subscriber, source or scheduler in a
 * new adapter object and return it under a functional type such as Function2, BiFunction3,
 * ThrowingConsumer2, Action or Callable. Every call uses new, so each returned object is fresh and
 * nothing is cached or shared between calls. The class cannot be instantiated, because its only
 * constructor is private and throws.
 */
package solretia;

import solretia.functions.Function2;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Static factories for reactive helper functions and callables.
 */
public final class RxFactory {
    private RxFactory() {
        // Even a reflective call that makes this constructor accessible fails, because the body
        // always throws IllegalStateException. The 13-character message is built from a seed slot
        // and XOR steps that must stay in order, since each step reads a slot set earlier.
        char[] cs = new char[13];
        cs[2] = (char) (0xffff88de ^ 0xffff88fe);
        cs[5] = (char) (cs[2] ^ 0x53);
        cs[0] = (char) (cs[2] ^ 0x6e);
        cs[8] = (char) (cs[0] ^ 0x20);
        cs[6] = (char) (cs[5] ^ 7);
        cs[3] = (char) (cs[8] ^ 7);
        cs[10] = (char) (cs[8] ^ 0xb);
        cs[12] = (char) (cs[5] ^ 0x52);
        cs[11] = (char) (cs[6] ^ 7);
        cs[7] = (char) (cs[5] ^ 0x12);
        cs[1] = (char) (cs[12] ^ 0x4e);
        cs[4] = (char) (cs[1] ^ 1);
        cs[9] = (char) (cs[2] ^ 0x43);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * This takes a consumer of the observer alone, while fromBiConsumer below also receives the
     * state S. Both return the same BiFunction3 shape, which takes state and observer and yields
     * state.
     */
    public static <T, S> BiFunction3<S, ResultObserver5<T>, S> fromSingleConsumer(
            final ThrowingConsumer2<ResultObserver5<T>> generator) {
        return new ReducerAdapter<>(generator);
    }

    public static <T, S> BiFunction3<S, ResultObserver5<T>, S> fromBiConsumer(
            ThrowingBiConsumer<S, ResultObserver5<T>> generator) {
        return new ReducerCollector<>(generator);
    }

    public static <T, U> Function2<T, Publisher<T>> mapToLatest(
            Function2<? super T, ? extends Publisher<U>> mapper) {
        return new ItemMapper<>(mapper);
    }

    /**
     * consumerOf, errorConsumerOf and actionOf each wrap the same Subscriber for a different
     * signal type; the Subscriber is passed through unchanged.
     */
    public static <T> ThrowingConsumer2<T> consumerOf(Subscriber<T> s) {
        return new SubjectObserver<>(s);
    }

    public static <T> ThrowingConsumer2<Throwable> errorConsumerOf(Subscriber<T> s) {
        return new ErrorConsumer<>(s);
    }

    public static <T> Action actionOf(Subscriber<T> s) {
        return new ActionConsumer<>(s);
    }

    /**
     * Combine values from two Publishers with a combiner function.
     */
    public static <T, U, R> Function2<T, Publisher<R>> zipWith(
            final Function2<? super T, ? extends Publisher<? extends U>> other,
            final BiFunction3<? super T, ? super U, ? extends R> combiner) {
        // The adapter's constructor takes combiner first and other second, which is the reverse of
        // this method's parameter order.
        return new PublisherZipMapper<>(combiner, other);
    }

    public static <T, R> Function2<Flow2<T>, Publisher<R>> scheduledMapper(
            final Function2<? super Flow2<T>, ? extends Publisher<R>> fn,
            final Scheduler5 scheduler) {
        return new ScheduledMapper(fn, scheduler);
    }


    public static <T> Callable<BufferedFlow<T>> bufferedCallable(Flow2<T> source, int bufferSize) {
        return new BufferedCallable(source, bufferSize);
    }

    public static <T> Callable<BufferedFlow<T>> replayingCallable(Flow2<T> source) {
        return new ReplayCallable(source);
    }

    public static <T, U> Function2<T, Publisher<U>> flatMapIterable(
            final Function2<? super T, ? extends Iterable<? extends U>> mapper) {

        return new IterableMapper<>(mapper);
    }

    public static <T, R> Function2<List<Publisher<? extends T>>, Publisher<? extends R>>
            combineLatestFunction(
            final Function2<? super Object[], ? extends R> fn) {

        return new CombineLatestFunction<>(fn);
    }

    /**
     * Differs from timedBufferCallable below only in passing no bufferSize; both forward source,
     * duration, unit and scheduler unchanged.
     */
    public static <T> Callable<BufferedFlow<T>> timedCallable(final Flow2<T> source,
            final long duration, final TimeUnit unit, final Scheduler5 scheduler) {

        return new TimedCallable2(source, duration, unit, scheduler);
    }

    public static <T> Callable<BufferedFlow<T>> timedBufferCallable(final Flow2<T> source,
            final int bufferSize, final long duration, final TimeUnit unit,
            final Scheduler5 scheduler) {

        return new TimedCallable(source, bufferSize, duration, unit, scheduler);
    }
}
