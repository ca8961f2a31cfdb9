/*
 * Shared ValueSink whose four callbacks all ignore their arguments; accept leaves the incoming
 * subscription untouched.
 */
package solretia;

/**
 * An observer that does nothing.
 */
public enum NoOpObserver implements ValueSink<Object> {
    INSTANCE;

    @Override public void onNext(Object t) {}
    @Override public void onError(Throwable t) {}
    @Override public void onComplete() {}
    @Override public void accept(ReactiveSubscription s) {}
}
