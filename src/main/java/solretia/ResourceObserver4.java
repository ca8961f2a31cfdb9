/*
 * Base observer that keeps the upstream Disposable3 in an AtomicReference set once through
 * SlotUpdater.setOnce, together with a DisposableList of extra resources. onStart runs only when
 * that first set succeeds. dispose clears the extra resources only when DisposableHelper3.a
 * returns true for the slot, and isDisposed asks DisposableHelper3.a about the slot's current
 * value.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver4<T> implements Observer3<T>, Disposable3 {

    private final AtomicReference<Disposable3> disposable = new AtomicReference<Disposable3>();
    private final DisposableList resources = new DisposableList();

    public final void addResource(Disposable3 resource) {
        char[] chars = new char[16];
        chars[14] = (char)(0x4B24 ^ 0x4B48);
        chars[6] = (char)(chars[14] ^ 15);
        chars[15] = (char)(chars[6] ^ 15);
        chars[7] = (char)(chars[14] ^ 9);
        chars[12] = (char)(chars[7] ^ 0xB);
        chars[11] = (char)(chars[14] ^ 76);
        chars[3] = (char)(chars[6] ^ 0xC);
        chars[1] = (char)(chars[12] ^ 0xB);
        chars[0] = (char)(chars[15] ^ 30);
        chars[13] = (char)(chars[7] ^ 16);
        chars[2] = (char)(chars[7] ^ 22);
        chars[10] = (char)(chars[15] ^ 31);
        chars[4] = (char)(chars[2] ^ 6);
        chars[8] = (char)(chars[10] ^ 83);
        chars[9] = (char)(chars[13] ^ 28);
        chars[5] = (char)(chars[6] ^ 17);
        String text = new String(chars);
        // A null resource throws NullPointerException carrying the message text built above, and
        // is never added to the list.
        Objects.requireNonNull(resource, text.intern());
        this.resources.add(resource);
    }

    @Override
    public final void onSubscribe(Disposable3 d) {
        // The class is passed so that setOnce has it; onStart runs only when setOnce returns true.
        if (SlotUpdater.setOnce(this.disposable, d, this.getClass())) {
            this.onStart();
        }
    }

    @Override
    public final void dispose() {
        // The resource list is disposed only when DisposableHelper3.a returns true for the slot.
        if (DisposableHelper3.a(this.disposable)) {
            this.resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Tests the value held at this moment, not the reference itself.
        return DisposableHelper3.a(this.disposable.get());
    }

    protected void onStart() {
    }
}
