/*
 * Contract for building a BindingWeakReference from a binder, field id and queue.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
	BindingWeakReference create(ViewDataBinding3 binder, int localFieldId,
			ReferenceQueue<ViewDataBinding3> referenceQueue);

}
