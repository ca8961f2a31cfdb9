/*
 * Narrows Callable so that call() declares no checked exception.
 */
package solretia;

import java.util.concurrent.Callable;

public interface ThrowingCallable<T> extends Callable<T> {
    @Override
    T call();
}
