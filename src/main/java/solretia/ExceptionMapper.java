/*
 * Recovers from a failure by asking the resolver's fallback for a replacement future for the
 * stored key.
 */
package solretia;

public class ExceptionMapper implements AsyncFunction {
    final AbstractFuture resolver;
    final LookupKey key;

    ExceptionMapper(AbstractFuture abstractFuture, LookupKey key) {
        this.resolver = abstractFuture;
        this.key = key;
    }

    @Override // solretia.AsyncFunction
    public ListenableFuture2 apply(Object obj) throws Exception {
        // The argument is cast to Throwable, so any other type throws ClassCastException.
        return handle((Throwable) obj);
    }

    public ListenableFuture2 handle(Throwable exception) throws Exception {
        return resolver.fallback.recover(key, exception);
    }

    @Override
    public String toString() {
        // Shows the key, so the mapper is identified by what it recovers.
        return key.toString();
    }
}
