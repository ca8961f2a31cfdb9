package solretia;

/**
 * Adapts a {@link FutureFunction} to a {@link ScopedAsyncFunction} by wrapping its result in a {@link ManagedFuture}.
 */
public class ValueConverter2 implements ScopedAsyncFunction {
  final FutureFunction delegate;

  ValueConverter2(FutureFunction delegate) {
    this.delegate = delegate;
  }

  @Override
  public ManagedFuture convert(Closer2 closer, Object input) throws Exception {
    // The closer is not used; the delegate's result is wrapped as returned.
    return ManagedFuture.from(delegate.apply(input));
  }
}
