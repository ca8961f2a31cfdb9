/*
 * Wraps a source observable. Each subscription subscribes to the source through an OnErrorObserver
 * built from this operator and the downstream observer.
 */
package solretia;

public final class ObservableOnErrorResumeNext<T> extends BaseObservable<T> {
  final ObservableSource<T> source;
  final ThrowingConsumer2<? super Throwable> resumeFunction;

  public ObservableOnErrorResumeNext(ObservableSource<T> source, ThrowingConsumer2<? super Throwable> resumeFunction) {
    this.source = source;
    this.resumeFunction = resumeFunction;
  }

  @Override
  public void subscribeActual(ValueObserver3<? super T> t) {
    source.subscribe(new OnErrorObserver(this, t));
  }
}
