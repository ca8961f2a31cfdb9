/*
 * Single-instance Callable that creates and returns a new NoSuchElementException on each call,
 * without throwing it.
 */
package solretia;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public enum NoSuchElementSupplier implements Callable<NoSuchElementException> {
    /**
     * Being an enum constant, this is the only instance.
     */
    INSTANCE;

    @Override
    public NoSuchElementException call() throws Exception {
        return new NoSuchElementException();
    }
}
