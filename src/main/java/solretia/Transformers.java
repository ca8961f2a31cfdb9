/*
 * Static factory for the small function, consumer and callable objects that reactive operators
 * need. Each method only wraps its arguments in a dedicated helper class and returns it typed as
 * the interface the caller expects. The private constructor always throws, so the class is never
 * instantiated. The helpers fall into groups: state accumulators, observer adapters, flat-mapping
 * and zipping mappers, retry notifiers, and Callables for replayed sources.
 */
package solretia;

import solretia.functions.Function2;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class Transformers {
  // Static helpers only; instantiation is rejected.
  private Transformers() {
    // A thirteen-character message is built by XOR from one seed and thrown, so even a reflective
    // constructor call fails.
    final char[] messageChars = new char[13];
    messageChars[10] = (char) (0xffffc4e8 ^ 0xffffc48d);
    messageChars[9] = (char) (messageChars[10] ^ 6);
    messageChars[7] = (char) (messageChars[9] ^ 2);
    messageChars[11] = (char) (messageChars[9] ^ 0x10);
    messageChars[0] = (char) (messageChars[11] ^ 0x3d);
    messageChars[4] = (char) (messageChars[10] ^ 0xb);
    messageChars[12] = (char) (messageChars[0] ^ 0x6f);
    messageChars[8] = (char) (messageChars[9] ^ 0xd);
    messageChars[3] = (char) (messageChars[8] ^ 7);
    messageChars[2] = (char) (messageChars[7] ^ 0x41);
    messageChars[1] = (char) (messageChars[8] ^ 1);
    messageChars[5] = (char) (messageChars[11] ^ 0);
    messageChars[6] = (char) (messageChars[7] ^ 0x15);
    final String message = new String(messageChars).intern();
    throw new IllegalStateException(message);
  }

  /**
   * Adapts a consumer of the observer alone to the BiFunction3 shape that also takes and returns a
   * state value.
   */
  public static <T, S> BiFunction3<S, ResultObserver5<T>, S> wrapSubscriber(ThrowingConsumer2<ResultObserver5<T>> f) {
    return new ConsumerAccumulator<>(f);
  }

  /**
   * Like wrapSubscriber, but the wrapped consumer also receives the state value.
   */
  public static <T, S> BiFunction3<S, ResultObserver5<T>, S> wrapFunction(ThrowingBiConsumer<S, ResultObserver5<T>> f) {
    return new Accumulator<>(f);
  }

  /**
   * The returned function's result is typed by the outer element T, not by the mapper's U.
   */
  public static <T, U> Function2<T, ObservableSource3<T>> flatMapper(
          Function2<? super T, ? extends ObservableSource3<U>> mapper
  ) {
    return new FlatMapper<>(mapper);
  }

  /**
   * Together with errorConsumer and toAction, this splits one Observer into a value consumer, a
   * Throwable consumer and an Action, each wrapping the same observer.
   */
  public static <T> ThrowingConsumer2<T> toCallbackConsumer(Observer<T> z) {
    return new ObserverConsumer<>(z);
  }

  public static <T> ThrowingConsumer2<Throwable> errorConsumer(Observer<T> z) {
    return new ErrorForwarder<>(z);
  }

  public static <T> Action toAction(Observer<T> z) {
    return new CompleteAction<>(z);
  }

  public static <T, U, R> Function2<T, ObservableSource3<R>> combineMapper(
          Function2<? super T, ? extends ObservableSource3<? extends U>> mapper,
          BiFunction3<? super T, ? super U, ? extends R> combiner
  ) {
    // FlatMapper2 receives combiner before mapper, the reverse of this method's parameter order.
    return new FlatMapper2<>(combiner, mapper);
  }

  public static <T, U> Function2<T, ObservableSource3<U>> flattenIterable(
          Function2<? super T, ? extends Iterable<? extends U>> mapper
  ) {
    // Turns a mapper that returns an Iterable into one that returns an ObservableSource3, through
    // IterableFlatMapper.
    return new IterableFlatMapper<>(mapper);
  }

  public static Function2<Observable7<Notification3<Object>>, ObservableSource3<?>> retryWhenNotifier(
          Function2<? super Observable7<Object>, ? extends ObservableSource3<?>> handler
  ) {
    // Both retry notifiers take streams of Notification3; this handler sees Observable7 of Object,
    // while retryErrorNotifier's handler sees Observable7 of Throwable.
    return new ObjectFlowMapper(handler);
  }

  public static <T> Callable<FutureResult<T>> toCallable(Observable7<T> m) {
    // The four Callable factories differ only in what they forward: the source alone, a capacity,
    // a time window with scheduler, or both.
    return new FutureCallable(m);
  }

  public static <T> Callable<FutureResult<T>> replayCallable(Observable7<T> m, int capacity) {
    return new ReplayCallable(m, capacity);
  }

  public static <T> Callable<FutureResult<T>> timedReplayCallable(
          Observable7<T> m,
          int capacity,
          long time,
          TimeUnit unit,
          Scheduler5 scheduler
  ) {
    return new TimedReplayCallable(m, capacity, time, unit, scheduler);
  }

  public static <T> Callable<FutureResult<T>> timedCallable(
          Observable7<T> m,
          long time,
          TimeUnit unit,
          Scheduler5 scheduler
  ) {
    return new TimedCall(m, time, unit, scheduler);
  }

  public static <T, R> Function2<Observable7<T>, ObservableSource3<R>> scheduledMapper(
          Function2<? super Observable7<T>, ? extends ObservableSource3<R>> mapper,
          Scheduler5 scheduler
  ) {
    // The scheduler is stored alongside the mapper in ScheduledFlatMapper.
    return new ScheduledFlatMapper(mapper, scheduler);
  }

  public static <T> Function2<Observable7<Notification3<Object>>, ObservableSource3<?>> retryErrorNotifier(
          Function2<? super Observable7<Throwable>, ? extends ObservableSource3<?>> handler
  ) {
    return new RetryErrorMapper(handler);
  }

  public static <T, R> Function2<List<ObservableSource3<? extends T>>, ObservableSource3<? extends R>> zipMapper(
          Function2<? super Object[], ? extends R> zipper
  ) {
    // Turns a zipper over Object[] into a function from a list of sources to one source, through
    // CombineListMapper.
    return new CombineListMapper<>(zipper);
  }
}
