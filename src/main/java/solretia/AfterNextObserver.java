package solretia;

public final class AfterNextObserver<T> extends BasicFuseableObserver<T, T> {
    final Consumer5<? super T> onAfterNext;

    AfterNextObserver(ElementFilter<? super T> actual, Consumer5<? super T> onAfterNext) {
        super(actual);
        this.onAfterNext = onAfterNext;
    }

    /**
     * The callback runs only after downstream has received the value, and only when sourceMode is 0. A
     * throw from it goes to fail(ex) instead of out of onNext.
     */
    @Override
    public void onNext(T t) {
        downstream.onNext(t);

        if (sourceMode == 0) {
            try {
                onAfterNext.accept(t);
            } catch (Throwable ex) {
                fail(ex);
            }
        }
    }

    /**
     * The callback runs even when matches returns false. The result is always the downstream's.
     */
    @Override
    public boolean matches(T t) {
        boolean b = downstream.matches(t);
        try {
            onAfterNext.accept(t);
        } catch (Throwable ex) {
            fail(ex);
        }
        return b;
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public T poll() throws Throwable {
        T v = upstream.poll();
        if (v != null) {
            onAfterNext.accept(v);
        }
        return v;
    }
}
