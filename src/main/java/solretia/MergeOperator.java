/*
 * Merge operator: each subscription wraps the downstream observer in an ObservableSource4 carrying
 * maxConcurrency and delayErrors, then subscribes that wrapper to the source publisher.
 */
package solretia;

public final class MergeOperator extends Observable5 {
  final Publisher<? extends EventListener> source;
  final int maxConcurrency;
  final boolean delayErrors;

  public MergeOperator(Publisher<? extends EventListener> source, int maxConcurrency, boolean delayErrors) {
    this.source = source;
    this.maxConcurrency = maxConcurrency;
    this.delayErrors = delayErrors;
  }

  @Override
  public void subscribeActual(CompletionObserver2 s) {
    ObservableSource4 subscriber = new ObservableSource4(s, this.maxConcurrency, this.delayErrors);
    this.source.subscribe(subscriber);
  }
}
