package solretia;

public abstract class BaseObserver<T> implements Observer<T> {

    /** The upstream disposable; null until onSubscribe is called. */
    private Disposable2 upstream;

    @Override
    public final void onSubscribe(Disposable2 d) {
        // d is stored and onStart is called only when validate accepts it, so onStart always sees
        // upstream set.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            onStart();
        }
    }

    /**
     * Cancels the upstream's disposable.
     */
    protected final void dispose() {
        // Requires a prior onSubscribe, because upstream is null until then. DISPOSED is stored
        // before disposing d.
        Disposable2 d = upstream;
        upstream = DisposableHelper2.DISPOSED;
        d.dispose();
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    protected void onStart() {
    }
}
