package solretia;

/**
 * Subscriber of one boundary publisher of WindowBoundaryMainSubscriber (the boundary supplier
 * form): its first item closes the current window, after which it cancels itself (the main
 * subscriber subscribes a fresh one to the next boundary). Its end before that ends the main
 * subscriber.
 */
final class WindowBoundarySubscriber<T, B> extends DisposableSubscriber2<B> {
    final WindowBoundaryMainSubscriber<T, B> parent;

    boolean done;

    WindowBoundarySubscriber(WindowBoundaryMainSubscriber<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        done = true;
        dispose();
        parent.onBoundary();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        parent.onComplete();
    }
}
