/*
 * Subscribes to an array of sources one after another, passing itself to each source's onEvent and
 * moving on when the current one completes. The inherited AtomicInteger value counts pending drain
 * requests. A completion that arrives while drain is already looping only raises the counter, so
 * that loop runs again instead of recursing. Errors go straight to the downstream observer.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatSubscriber extends AtomicInteger implements CompletionObserver2 {
  private static final long serialVersionUID = -7965400327305809232L;
  
  final CompletionObserver2 actual;
  
  final EventListener[] sources;
  
  final SequentialDisposable disposables;
  
  /**
   * Position of the next source to start; only the single drain loop let through by
   * getAndIncrement touches it.
   */
  int index;
  
  ConcatSubscriber(CompletionObserver2 actual, EventListener[] sources) {
    this.actual = actual;
    this.sources = sources;
    this.disposables = new SequentialDisposable();
  }
  
  @Override
  public void onSubscribe(Disposable3 d) {
    this.disposables.a(d);
  }
  
  @Override
  public void onError(Throwable e) {
    this.actual.onError(e);
  }
  
  @Override
  public void onComplete() {
    drain();
  }
  
  void drain() {
    if (this.disposables.isDisposed())
      return; 
    if (getAndIncrement() != 0)
      return; 
    EventListener[] sourcesArray = this.sources;
    do {
      if (this.disposables.isDisposed())
        break; 
      int i = this.index;
      this.index = i + 1;
      // Reaching sources.length means every source has completed; with an empty array the first
      // drain completes downstream at once.
      if (i == sourcesArray.length) {
        this.actual.onComplete();
        return;
      } 
      EventListener source = sourcesArray[i];
      source.onEvent(this);
    } while (decrementAndGet() != 0);
  }
}
