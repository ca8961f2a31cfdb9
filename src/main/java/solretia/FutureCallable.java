/*
 * Callable that returns the source Observable7's getResult each time it is called.
 */
package solretia;

import java.util.concurrent.Callable;

public final class FutureCallable implements Callable {

    final Observable7 source;

    FutureCallable(Observable7 source) {
        this.source = source;
    }

    @Override
    public FutureResult call() {
        return source.getResult();
    }
}
