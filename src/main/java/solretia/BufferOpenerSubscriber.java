/*
 * Forwards each opening signal to a parent buffer subscriber and reports its own end to that
 * parent once. The done flag drops later signals, and a second error goes to RxErrors.report
 * instead of the parent.
 */
package solretia;

import java.util.Collection;

public final class BufferOpenerSubscriber<T, U extends Collection<? super T>, Open, Close> extends DisposableSubscriber2<Open> {
    final BufferOpenCloseSubscriber<T, U, Open, Close> parent;

    boolean done;

    BufferOpenerSubscriber(BufferOpenCloseSubscriber<T, U, Open, Close> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Open t) {
        if (done) {
            return;
        }
        parent.onOpen(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.report(t);
            return;
        }
        // Set before notifying the parent, so any signal that arrives while the parent handles
        // this one is ignored.
        done = true;
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        parent.onCloseComplete(this);
    }
}
