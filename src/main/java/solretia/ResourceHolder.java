/*
 * An observer that is also disposable. The upstream handle from onSubscribe sits in resourceRef,
 * and extra resources added later sit in composite. Disposing acts on the upstream first and on
 * the composite only when that step reports success. isDisposed looks solely at the upstream slot.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceHolder<T> implements ReactiveObserver<T>, Disposable3 {
    /**
     * Single slot for the upstream handle; SlotUpdater.setOnce decides whether a handle is
     * accepted.
     */
    private final AtomicReference<Disposable3> resourceRef = new AtomicReference<>();
    private final CompositeDisposable composite = new CompositeDisposable();


     public final void add(Disposable3 resource) {
        char[] chars = new char[16];
        chars[14] = (char) (0xffffffb3 ^ 0xffffffdf);
        chars[2] = (char) (chars[14] ^ 0x1f);
        chars[7] = (char) (chars[14] ^ 9);
        chars[4] = (char) (chars[14] ^ 0x19);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[0] ^ 0x1d);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[11] = (char) (chars[1] ^ 0x45);
        chars[10] = (char) (chars[2] ^ 0);
        chars[15] = (char) (chars[1] ^ 9);
        chars[13] = (char) (chars[14] ^ 0x19);
        chars[8] = (char) (chars[0] ^ 0x52);
        chars[5] = (char) (chars[15] ^ 0x1e);
        chars[12] = (char) (chars[5] ^ 0x1c);
        chars[6] = (char) (chars[11] ^ 0x43);
        // A null resource fails here with NullPointerException before reaching composite.
        Objects.requireNonNull(resource, new String(chars).intern());
        composite.add(resource);
    }


    @Override
    public final void onSubscribe(Disposable3 disposable) {
        // onAdded runs only when setOnce accepts this disposable, so a rejected second call never
        // triggers the hook.
        if (SlotUpdater.setOnce(resourceRef, disposable, getClass())) {
            onAdded();
        }
    }


    @Override
    public final void dispose() {
        // Extra resources are disposed only when DisposableHelper.dispose returns true for the
        // upstream slot.
        if (DisposableHelper.dispose(resourceRef)) {
            composite.dispose();
        }
    }


    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(resourceRef.get());
    }


    /**
     * Subclass hook invoked after the upstream handle is stored; the default does nothing.
     */
    protected void onAdded() {
        // no-op
    }
}
