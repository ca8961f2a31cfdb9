package solretia;

import solretia.functions.Function4;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connectable wrapper that shares one connection to a source and keeps its items
 * in a buffer created by a {@link BufferFactory}.
 *
 * @param <T> the value type
 */
public final class ReplayFlowable<T> extends Stream2<T> implements ConnectableFlowable<T> {


  /**
   * Returns the source used by connect, not the per-subscriber onSubscribe.
   */
  @Override
  public Subscriber2<T> getSource() {
    return source;
  }

  /** The factory used by {@link #replayUnbounded}. */
  static final BufferFactory DEFAULT_FACTORY = new UnboundedBufferFactory();
  /** The source subscribed per subscriber. */
  final Subscriber2<T> onSubscribe;
  /** The source observable, subscribed on connect. */
  final Subscriber2<T> source;
  /** Holds the current subscriber that is, will be or just was subscribed to the source observable. */
  final AtomicReference<ReplayHolder<T>> current;
  /** The factory to create the buffer for the subscribers. */
  final BufferFactory<T> bufferFactory;

  public static <U, R> Observable3<R> multicastSelector(final ThrowingSupplier<? extends Stream2<U>> connectableFactory, final Function4<? super Observable3<U>, ? extends Subscriber2<R>> selector) {
    return RxErrors.assemble(new MulticastOnSelector<U, R>(connectableFactory, selector));
  }

  /**
   * Creates a replaying ConnectableObservable with an unbounded buffer.
   * @param <T> the value type
   * @param source the source Subscriber2 to replay values from
   * @return the new ConnectableObservable instance
   */
  public static <T> Stream2<T> replayUnbounded(Subscriber2<? extends T> source) {
    return create(source, DEFAULT_FACTORY);
  }

  /**
   * Creates a replaying ConnectableObservable with a size bound buffer.
   * @param <T> the value type
   * @param source the source Subscriber2 to replay values from
   * @param bufferSize the maximum number of items to replay
   * @param eagerTruncate passed on to the buffer factory
   * @return the new ConnectableObservable instance
   */
  public static <T> Stream2<T> replayBounded(Subscriber2<T> source, final int bufferSize, boolean eagerTruncate) {
    // Integer.MAX_VALUE counts as no size limit, so the unbounded factory is used.
    if (bufferSize == Integer.MAX_VALUE) {
      return replayUnbounded(source);
    }
    return create(source, new SizeBoundedBufferFactory<T>(bufferSize, eagerTruncate));
  }

  /**
   * Creates a replaying ConnectableObservable with a time bound buffer.
   * @param <T> the value type
   * @param source the source Subscriber2 to replay values from
   * @param maxAge the maximum age of entries to replay
   * @param unit the unit of measure of the maxAge time
   * @param scheduler the scheduler providing the notion of current time
   * @param eagerTruncate passed on to the buffer factory
   * @return the new ConnectableObservable instance
   */
  public static <T> Stream2<T> replayTimed(Subscriber2<T> source, long maxAge, TimeUnit unit, Scheduler7 scheduler, boolean eagerTruncate) {
    // Passes Integer.MAX_VALUE, the value replayBounded treats as no size limit.
    return replayTimedSized(source, maxAge, unit, scheduler, Integer.MAX_VALUE, eagerTruncate);
  }

  /**
   * Creates a replaying ConnectableObservable with a size and time bound buffer.
   * @param <T> the value type
   * @param source the source Subscriber2 to replay values from
   * @param maxAge the maximum age of entries to replay
   * @param unit the unit of measure of the maxAge time
   * @param scheduler the scheduler providing the notion of current time
   * @param bufferSize the maximum number of items to replay
   * @param eagerTruncate passed on to the buffer factory
   * @return the new ConnectableObservable instance
   */
  public static <T> Stream2<T> replayTimedSized(Subscriber2<T> source, final long maxAge, final TimeUnit unit, final Scheduler7 scheduler, final int bufferSize, boolean eagerTruncate) {
    return create(source, new ReplayBufferFactory<T>(bufferSize, maxAge, unit, scheduler, eagerTruncate));
  }

  /**
   * Creates a ReplayFlowable for the given source that uses the given bufferFactory.
   * @param source the source Subscriber2
   * @param bufferFactory the buffer factory, called when a new connection is created
   * @return the new ConnectableObservable instance
   */
  static <T> Stream2<T> create(Subscriber2<T> source, final BufferFactory<T> bufferFactory) {
    // the current connection to source needs to be shared between the operator and its onSubscribe call
    AtomicReference<ReplayHolder<T>> current = new AtomicReference<ReplayHolder<T>>();
    // The supplier and the operator share one AtomicReference, so subscribers see the holder that
    // connect installs.
    ReplaySupplier<T> subscribeSource = new ReplaySupplier<T>(current, bufferFactory);
    return RxErrors.assemble(new ReplayFlowable<T>(subscribeSource, source, current, bufferFactory));
  }

  /**
   * Constructor that takes the parent, the source and the current connection holder.
   * @param onSubscribe the real source subscribing Subscriber2 called per subscriber
   * @param source the actual source which we are connecting to
   * @param current the shared connection reference
   */
  private ReplayFlowable(Subscriber2<T> onSubscribe, Subscriber2<T> source, final AtomicReference<ReplayHolder<T>> current, final BufferFactory<T> bufferFactory) {
    this.onSubscribe = onSubscribe;
    this.source = source;
    this.current = current;
    this.bufferFactory = bufferFactory;
  }

  @Override
  public void reset() {
    // Only an expired holder is cleared; compareAndSet keeps a holder that connect installed
    // meanwhile.
    ReplayHolder<T> c = current.get();
    if (c != null && c.isExpired()) {
      current.compareAndSet(c, null);
    }
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> observer) {
    onSubscribe.subscribe(observer);
  }

  @Override
  public void connect(Consumer5<? super Disposable3> connection) {
    // the current Connectable subscriber
    ReplayHolder<T> connectable;
    boolean doConnect;
    // loop while we can either reuse the current Connectable or successfully replace it
    for (;;) {
      connectable = current.get();
      // null indicates no previous Connectable
      if (connectable == null || connectable.isExpired()) {
        // create a new buffer of the desired kind
        ReplayBuffer<T> buf = bufferFactory.create();
        // create and set the new Connectable
        ReplayHolder<T> fresh = new ReplayHolder<T>(buf, current);
        // Compares against the value read, which may be null or expired, so a concurrent
        // replacement forces a retry rather than being overwritten.
        if (!current.compareAndSet(connectable, fresh)) {
          // another thread changed current, read it again
          continue;
        }
        connectable = fresh;
      }
      break;
    }
    // only the caller that sets the flag connects to the source
    doConnect = !connectable.connected.get() && connectable.connected.compareAndSet(false, true);

    try {
      // The callback receives the holder before the source is subscribed, so it can keep the
      // disposable before any item arrives.
      connection.accept(connectable);
    } catch (Throwable ex) {
      ErrorHandler3.strict(ex);
      // in case of an exception, the connection is not made
      if (doConnect) {
        // Only the caller that set the flag resets it, so a later connect can try again.
        connectable.connected.compareAndSet(true, false);
      }
      ErrorHandler3.strict(ex);
      throw Errors.wrapUnchecked(ex);
    }

    // if requested, connect to the source
    if (doConnect) {
      // The source is subscribed only after the callback has returned normally.
      source.subscribe(connectable);
    }
  }
}
