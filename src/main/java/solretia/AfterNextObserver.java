package solretia;

public final class AfterNextObserver<T> extends cVO<T, T> {
    final Consumer5<? super T> onAfterNext;

    AfterNextObserver(ElementFilter<? super T> actual, Consumer5<? super T> onAfterNext) {
        super(actual);
        this.onAfterNext = onAfterNext;
    }

    /**
     * The callback runs only after downstream has received the value, and only when j is 0. A
     * throw from it goes to a(ex) instead of out of onNext.
     */
    @Override
    public void onNext(T t) {
        i.onNext(t);

        if (j == 0) {
            try {
                onAfterNext.accept(t);
            } catch (Throwable ex) {
                a(ex);
            }
        }
    }

    /**
     * The callback runs even when matches returns false. The result is always the downstream's.
     */
    @Override
    public boolean matches(T t) {
        boolean b = i.matches(t);
        try {
            onAfterNext.accept(t);
        } catch (Throwable ex) {
            a(ex);
        }
        return b;
    }

    @Override
    public int c(int mode) {
        return a(mode);
    }

    @Override
    public T poll() throws Throwable {
        T v = b.poll();
        if (v != null) {
            onAfterNext.accept(v);
        }
        return v;
    }
}
