/*
 * Listens to an ObservableList for a ViewDataBinding3 held through a BindingWeakReference and
 * reports list changes back to that binding. Every item-range callback funnels into clearRef,
 * which forwards a field change only while the binding is still reachable and the list is the one
 * the reference currently holds. enqueueTarget removes this listener from a list and releaseTarget
 * adds it.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner extends Listener8 implements ValueHolder4 {

    final BindingWeakReference<ObservableList> ref;

    @Override
    public void enqueueTarget(Object o) {
        enqueueWith((ObservableList) o);
    }

    @Override
    public void releaseTarget(Object o) {
        releaseWith((ObservableList) o);
    }

    public ReferenceCleaner(ViewDataBinding3 binder, int index, ReferenceQueue<ViewDataBinding3> queue) {
        this.ref = new BindingWeakReference<>(binder, index, this, queue);
    }

    @Override
    public BindingWeakReference<ObservableList> getValue() {
        return this.ref;
    }

    @Override
    public void setListener(LifecycleOwner owner) {
    }

    public void releaseWith(ObservableList nw) {
        nw.addCallback(this);
    }

    public void enqueueWith(ObservableList nw) {
        nw.removeCallback(this);
    }

    @Override
    public void clearRef(ObservableList nw) {
        ViewDataBinding3 binder = this.ref.getTarget();
        // If the binding has already been collected, the change is dropped.
        if (binder == null) {
            return;
        }
        ObservableList r = this.ref.getValue();
        // Changes from any list other than the one currently held are ignored.
        if (r != nw) {
            return;
        }
        // Reports the change to the binding under the reference's id.
        binder.onFieldChange(this.ref.id, (Object) r, 0);
    }

    @Override
    public void onItemRangeChanged(ObservableList nw, int start, int end) {
        clearRef(nw);
    }

    @Override
    public void onItemRangeInserted(ObservableList nw, int start, int end) {
        clearRef(nw);
    }

    @Override
    public void onItemRangeMoved(ObservableList nw, int start, int end, int value) {
        clearRef(nw);
    }

    @Override
    public void onItemRangeRemoved(ObservableList nw, int start, int end) {
        clearRef(nw);
    }
}
