/*
 * Runs a FutureFunction with a fresh CycleMonitor's deferred closer, moves the resulting future's
 * closeables into the outer result, and returns its future; the monitor itself is registered with
 * the result's closeables even if apply throws.
 */
package solretia;

public class ResourceCallable implements ResultCallable {
    final AbstractFuture result;
    final FutureFunction source;

    ResourceCallable(AbstractFuture result, FutureFunction source) {
        this.result = result;
        this.source = source;
    }

    @Override
    public ListenableFuture2 call() throws Exception {
        final CycleMonitor closer = new CycleMonitor();
        try {
            final AbstractFuture clValue = source.apply(closer.deferredCloser);
            clValue.subsumeInto(result.closeables);
            return clValue.future;
        }
        finally {
            result.closeables.add(closer, DirectExecutors.directExecutor());
        }
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
