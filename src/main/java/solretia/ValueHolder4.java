/*
 * Contract to get, set and remove a value and attach a lifecycle owner.
 */
package solretia;

public interface ValueHolder4<T> {

    BindingWeakReference<T> getValue();

    void setListener(androidx.lifecycle.LifecycleOwner listener);

    void setValue(T value);

    void removeValue(T value);
}
