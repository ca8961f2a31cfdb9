/*
 * Adapts a CompletionStage into an Observable3. Each subscriber is linked to a disposable and then
 * waits on the stage's completion callback.
 */
package solretia;

import java.util.concurrent.CompletionStage;

public final class CompletionStageObservable<T> extends Observable3<T> {

  final CompletionStage<T> stage;

  public CompletionStageObservable(CompletionStage<T> stage) {
    this.stage = stage;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> observer) {
    SequentialDisposable2<T> parent = new SequentialDisposable2<>();
    ObserverDisposable<T> d = new ObserverDisposable<>(observer, parent);

    // d is stored before onSubscribe, and the stage callback is registered last. As a result,
    // disposal during onSubscribe already reaches d before the stage can complete.
    parent.lazySet(d);

    observer.onSubscribe(d);

    stage.whenComplete(parent);
  }
}
