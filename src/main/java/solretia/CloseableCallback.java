/*
 * Future callback that, on success, passes the resulting Closeable (which may be null) and the
 * stored executor on to future.c.a.a. It reaches that call through the cGE given at construction.
 * On failure it does nothing, so the thrown error is dropped here.
 */
package solretia;

import java.io.Closeable;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public class CloseableCallback implements FutureCallback<Closeable> {

    final cGE future;

    final Executor executor;

    CloseableCallback(cGE future, Executor executor) {
        this.future = future;
        this.executor = executor;
    }

    @Override
    public void onSuccess(@CheckForNull Closeable c) {
        this.future.c.a.a(c, this.executor);
    }

    @Override
    public void onFailure(Throwable thrown) {
    }
}
