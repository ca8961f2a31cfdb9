/*
 * Runnable that, when run, has the dispatcher process the stored request and passes the result to
 * that request's own callback.
 */
package solretia;

public final class DeferredDispatch implements Runnable {
    final Dispatcher outer;
    private final DispatchRequest request;

    DeferredDispatch(final Dispatcher dispatcher, final DispatchRequest request) {
        this.outer = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        request.callback.deliver(outer.process(request));
    }
}
