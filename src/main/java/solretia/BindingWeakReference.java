/*
 * Keeps a weak, queue-registered reference to a ViewDataBinding3 together with a field id and at
 * most one current value, and relays value changes to a ValueHolder4 callback. replaceValue always
 * releases the old value through clearValue before storing the new one and passing it to
 * callback.removeValue. getTarget releases the value once the binding has been collected.
 */
package solretia;

import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * WeakReference to a ViewDataBinding3 instance that clears its value
 * once the binding has been collected and forwards lifecycle and value
 * changes to the underlying ValueHolder4
 */
public class BindingWeakReference<T> extends WeakReference<ViewDataBinding3> {

    protected final int id;
    private final ValueHolder4<T> callback;
    private T value;

    public BindingWeakReference(ViewDataBinding3 referent, int localFieldId,
                             ValueHolder4<T> callback, ReferenceQueue<ViewDataBinding3> referenceQueue) {
        super(referent, referenceQueue);
        this.id = localFieldId;
        this.callback = callback;
    }

    public void forwardSubscription(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.callback.setListener(lifecycleOwner);
    }

    public void replaceValue(@Nullable T newValue) {
        this.clearValue();
        this.value = newValue;
        if (this.value != null) {
            this.callback.removeValue(this.value);
        }
    }

    /**
     * Returns true only when a non-null value was held; that value is passed to callback.setValue
     * before the field is nulled.
     */
    public boolean clearValue() {
        if (this.value != null) {
            this.callback.setValue(this.value);
            this.value = null;
            return true;
        }
        this.value = null;
        return false;
    }

    public T getValue() {
        return this.value;
    }

    @Nullable
    protected ViewDataBinding3 getTarget() {
        ViewDataBinding3 binding = this.get();
        if (binding == null) {
            this.clearValue();
        }

        return binding;
    }
}
