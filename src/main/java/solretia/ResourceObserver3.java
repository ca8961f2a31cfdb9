/*
 * Base class for an observer that holds one upstream subscription plus any number of extra
 * resources, and tears them down together. onSubscribe stores the upstream through
 * SlotUpdater.setOnce and calls the onStart hook only when that succeeds; dispose disposes the
 * upstream and, only when that call reports success, the added resources.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver3<T> implements ReactiveSubscriber<T>, Disposable3 {

    private final AtomicReference<Disposable3> upstream = new AtomicReference<>();

    private final DisposableList resources = new DisposableList();

    public final void add(Disposable3 resource) {
        // Null resources are rejected with a message assembled character by character.
        char[] cArr = new char[16];
        cArr[4] = (char) (0xffffa7c2 ^ 0xffffa7b7);
        cArr[12] = (char) (cArr[4] ^ 0x1b);
        cArr[13] = (char) (cArr[12] ^ 0x1b);
        cArr[7] = (char) (cArr[4] ^ 0x10);
        cArr[14] = (char) (cArr[7] ^ 9);
        cArr[11] = (char) (cArr[12] ^ 0x4e);
        cArr[1] = (char) (cArr[14] ^ 9);
        cArr[3] = (char) (cArr[11] ^ 0x4f);
        cArr[5] = (char) (cArr[11] ^ 0x52);
        cArr[10] = (char) (cArr[5] ^ 1);
        cArr[0] = (char) (cArr[13] ^ 7);
        cArr[6] = (char) (cArr[13] ^ 0x16);
        cArr[9] = (char) (cArr[1] ^ 0xc);
        cArr[2] = (char) (cArr[4] ^ 6);
        cArr[15] = (char) (cArr[10] ^ 0x1f);
        cArr[8] = (char) (cArr[10] ^ 0x53);
        Objects.requireNonNull(resource, new String(cArr).intern());
        this.resources.add(resource);
    }

    @Override
    public final void onSubscribe(Disposable3 s) {
        if (SlotUpdater.setOnce(this.upstream, s, this.getClass())) {
            this.onStart();
        }
    }

    @Override
    public final void dispose() {
        if (DisposableHelper.dispose(this.upstream)) {
            this.resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed state is read from the upstream slot alone, not from the resource list.
        return DisposableHelper.isDisposed(this.upstream.get());
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void onStart() {
    }
}
