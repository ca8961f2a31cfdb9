package solretia;

/**
 * @param <T> the main source's value type
 * @param <U> the other source's value type
 */
public final class TakeUntilObservable<T, U> extends AbstractObservable2<T, T> {
  /** The other source, subscribed with the downstream observer and the main source. */
  final SubscribableSource<U> otherSource;


  /**
   * Only stores the two sources. Nothing is subscribed until subscribeActual runs.
   */
  public TakeUntilObservable(SourceAcceptor<T> source, SubscribableSource<U> other) {
    super(source);
    this.otherSource = other;
  }

  @Override
  public void subscribeActual(final ReactiveObserver<? super T> sender) {
    // Only the other source is subscribed here; its observer is handed the main source.
    otherSource.subscribe(new OtherSourceObserver<>(sender, source));
  }
}
