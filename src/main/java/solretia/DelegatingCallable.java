/*
 * Adapts a ThrowingFunction into a Callable that, when called, applies it to the value reached
 * through the held InputHolder.
 */
package solretia;


import java.util.concurrent.Callable;

public class DelegatingCallable implements Callable {

    final InputHolder holder;
    final ThrowingFunction delegate;

    DelegatingCallable(InputHolder holder, ThrowingFunction delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @ParametricNullness
    @Override
    public Object call() throws Exception {
        // The value is read when call runs, not at construction, so later changes to the holder's
        // input are seen.
        return delegate.apply(this.holder.input.value);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

}
