/*
 * Adapts an Observable2 source into a completion-only Observable5. Subscribing attaches an
 * UnboundedSubscriber that reports to the given completion observer. toFlowable returns the source
 * wrapped in WrappedSourceObservable and passed through RxErrors.onAssembly.
 */
package solretia;

public final class SourceObservable5<T> extends Observable5 implements Operator4<T> {
    final Observable2<T> source;

    public SourceObservable5(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final CompletionObserver2 completionObserver2) {
        source.subscribe(new UnboundedSubscriber<T>(completionObserver2));
    }

    @Override
    public Observable2<T> toFlowable() {
        return RxErrors.onAssembly(new WrappedSourceObservable(source));
    }
}
