/*
 * Operator over a source that wraps each subscriber together with onFinally. An ElementFilter
 * downstream gets a FinallySubscriber, and any other subscriber gets a FinallySubscriber2.
 */
package solretia;

public final class FinallyOperator<T> extends Observable4<T, T> {
    /**
     * The same callback instance is handed to the wrapper of every subscription.
     */
    final ThrowingRunnable2 onFinally;

    public FinallyOperator(Observable2<T> source, ThrowingRunnable2 onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        if (s instanceof ElementFilter) {
            source.subscribe(
                    new FinallySubscriber((ElementFilter) s, onFinally));
        } else {
            source.subscribe(
                    new FinallySubscriber2(s, onFinally));
        }
    }

}
