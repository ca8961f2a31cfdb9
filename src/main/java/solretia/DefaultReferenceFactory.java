/*
 * Builds the weak reference for a binding's local field by creating a ReferenceHolder and
 * returning its listener.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

public class DefaultReferenceFactory implements ReferenceFactory {

    DefaultReferenceFactory() {
    }

    @Override
    public BindingWeakReference create(ViewDataBinding3 viewDataBinding, int localFieldId, ReferenceQueue<ViewDataBinding3> referenceQueue) {
        return new ReferenceHolder(viewDataBinding, localFieldId, referenceQueue).getListener();
    }
}
