/*
 * Turns a completion signal into a single value for downstream. On completion it takes the value
 * from the parent source, calling its callable when present or reading its stored value otherwise,
 * and reports either success or an error. Errors and subscriptions from upstream are passed to
 * downstream unchanged.
 */
package solretia;

public final class ValueObserver4 implements CompletionObserver2 {
    /**
     * Read on each onComplete; its callable, when non-null, takes priority over its value field.
     */
    final CompletionValueSource parent;
    private final Observer3 downstream;

    ValueObserver4(final CompletionValueSource parent, Observer3 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        Object v;

        if (this.parent.callable != null) {
            // A throwing callable is first passed to ErrorHandler3.handle and then sent downstream
            // through onError, so onSuccess is never reached.
            try {
                v = this.parent.callable.call();
            } catch (Throwable e) {
                ErrorHandler3.handle(e);
                this.downstream.onError(e);
                return;
            }
        } else {
            v = this.parent.value;
        }

        // A null result becomes a NullPointerException, with a message assembled from a char
        // array, and is delivered through onError rather than thrown.
        if (v == null) {
            char[] cs = new char[26];
            cs[15] = (char) (0x1595 ^ 0x15fc);
            cs[1] = (char) (cs[15] ^ 1);
            cs[4] = (char) (cs[1] ^ 0x1e);
            cs[5] = (char) (cs[1] ^ 9);
            cs[3] = (char) (cs[4] ^ 0x56);
            cs[19] = (char) (cs[3] ^ 0x49);
            cs[2] = (char) (cs[15] ^ 0xc);
            cs[16] = (char) (cs[19] ^ 0xc);
            cs[18] = (char) (cs[15] ^ 0x49);
            cs[12] = (char) (cs[16] ^ 0x15);
            cs[6] = (char) (cs[4] ^ 0x1a);
            cs[0] = (char) (cs[2] ^ 0x31);
            cs[10] = (char) (cs[15] ^ 0x1a);
            cs[24] = (char) (cs[4] ^ 0x1a);
            cs[7] = (char) (cs[12] ^ 5);
            cs[9] = (char) (cs[15] ^ 0x49);
            cs[11] = (char) (cs[3] ^ 0x55);
            cs[17] = (char) (cs[5] ^ 5);
            cs[22] = (char) (cs[17] ^ 0xa);
            cs[13] = (char) (cs[11] ^ 5);
            cs[25] = (char) (cs[1] ^ 4);
            cs[14] = (char) (cs[12] ^ 0x1c);
            cs[8] = (char) (cs[14] ^ 9);
            cs[23] = (char) (cs[25] ^ 0x19);
            cs[20] = (char) (cs[13] ^ 3);
            cs[21] = (char) (cs[9] ^ 0);
            String s = new String(cs).intern();
            this.downstream.onError(new NullPointerException(s));
        } else {
            this.downstream.onSuccess(v);
        }

    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        this.downstream.onSubscribe(d);
    }


}
