package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that owns one upstream Disposable plus any number of extra resources. Disposing it
 * releases the upstream and then all added resources.
 */
public abstract class ResourceObserver2<T> implements Observer<T>, Disposable2
{
    private final AtomicReference<Disposable2> upstream = new AtomicReference<Disposable2>();

    private final CompositeDisposable3 resources = new CompositeDisposable3();

    /**
     * Adds an additional resource to the Observer which will be disposed
     * when this Observer is disposed via {@link #dispose()}.
     * @param resource the resource to add, not null
     */
    public final void addResource(Disposable2 resource) {
        // The char array is filled at run time and turned into the message passed to
        // requireNonNull, which is used only when resource is null.
        char[] chars = new char[16];
        chars[3] = (char) (0x1e88 ^ 0x1ee7);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[14] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[5] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[5] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 6);
        chars[13] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[8] = (char) (chars[14] ^ 0x4c);
        chars[11] = (char) (chars[4] ^ 0x55);
        chars[10] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[0] ^ 1);
        chars[7] = (char) (chars[0] ^ 0x17);
        ObjectHelper2.requireNonNull(resource, new String(chars).intern());
        // Resources added after dispose() are handed to the already disposed composite, not kept
        // by this observer.
        resources.add(resource);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // onStart runs only when setOnce reports that this call stored the upstream, so a repeated
        // onSubscribe never starts the observer twice.
        if (DisposableHelper2.setOnce(upstream, disposable)) {
            onStart();
        }
    }

    /**
     * Called once the single upstream Disposable is set via {@link #onSubscribe(Disposable2)}.
     */
    protected void onStart() {

    }

    @Override
    public final void dispose() {
        // The extra resources are disposed only when disposing the upstream reports true.
        if (DisposableHelper2.dispose(upstream)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only the upstream slot decides the disposed state. Added resources play no part in it.
        return DisposableHelper2.isDisposed(upstream.get());
    }
}
