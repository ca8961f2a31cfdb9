/*
 * Serves as the boundary listener for a buffering parent: each boundary item just triggers
 * parent.flush and its value is ignored, while errors and completion pass straight to the parent.
 */
package solretia;

import java.util.Collection;

final public class BufferSubscriber<T, U extends Collection<? super T>, B> extends Subscriber3<B> {
    final BufferBoundaryParent<T, U, B> parent;

    BufferSubscriber(BufferBoundaryParent<T, U, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        parent.flush();
    }

    @Override
    public void onError(Throwable t) {
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        parent.onComplete();
    }
}
