/*
 * Collects every upstream item into one container and emits that container once, when the source
 * completes. onSubscribe stores the upstream handle and passes this object downstream as its
 * disposable, so dispose and isDisposed need onSubscribe to have run first. The done flag makes
 * termination single-shot: after an error or completion, later items are dropped and a second
 * error goes to RxPlugins.
 */
package solretia;

public final class CollectSubscriber<T, U>
  implements ReactiveSubscriber<T>, Disposable3
{
  final Observer3<? super U> downstream;
  final U initialValue;
  final Collector2<? super U, ? super T> collector;
  Disposable3 upstream;
  boolean done;

  CollectSubscriber(Observer3<? super U> downstream, U initialValue, Collector2<? super U, ? super T> collector) {
    this.downstream = downstream;
    this.collector = collector;
    this.initialValue = initialValue;
  }

  @Override
  public void onSubscribe(Disposable3 d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;

      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public void dispose() {
    this.upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return this.upstream.isDisposed();
  }

  @Override
  public void onNext(T value) {
    if (this.done) {
      return;
    }

    try {
      // The collector mutates initialValue in place, and that same object is what onSuccess later
      // emits.
      this.collector.accept(this.initialValue, value);
    } catch (Throwable t) {
      ErrorHandler3.report(t);

      // Upstream is cancelled before onError so no more items arrive, and onError then sets done
      // so any stragglers are ignored.
      this.upstream.dispose();
      onError(t);
    }
  }

  @Override
  public void onError(Throwable t) {
    if (this.done) {
      RxPlugins.onError(t);

      return;
    }
    this.done = true;
    this.downstream.onError(t);
  }

  @Override
  public void onComplete() {
    if (this.done) {
      return;
    }

    this.done = true;

    this.downstream.onSuccess(this.initialValue);
  }
}
