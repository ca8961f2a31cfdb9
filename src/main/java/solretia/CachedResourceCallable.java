/*
 * A Callable that returns its fixed CachedResource wrapped in a new ResultHolder on every call,
 * without doing any other work.
 */
package solretia;

import java.util.concurrent.Callable;

public class CachedResourceCallable implements Callable<ResultHolder<CachedResource>> {
    final CachedResource resource;

    CachedResourceCallable(CachedResource resource) {
        this.resource = resource;
    }

    @Override
    public ResultHolder<CachedResource> call() {
        return new ResultHolder<>(resource);
    }
}
