package solretia;

public abstract class BaseObserver<T> implements Observer<T> {

    /** The upstream disposable; null until onSubscribe is called. */
    private Disposable upstream;

    @Override
    public final void onSubscribe(Disposable d) {
        // d is stored and onStart is called only when validate accepts it, so onStart always sees
        // upstream set.
        if (DisposableStates.validate(this.upstream, d)) {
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
        Disposable d = upstream;
        upstream = DisposableStates.DISPOSED;
        d.dispose();
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    protected void onStart() {
    }
}
