/*
 * Adapts an Observer stream into calls on a single consumer. Each onNext, onError and onComplete
 * signal is wrapped in a Notification3 and handed to downstream. The Disposable2 received in
 * onSubscribe is kept so that a null item or a consumer failure during onNext can cancel the
 * upstream before the failure becomes an error notification. When the consumer fails while
 * receiving an error or a completion, that failure goes to ErrorHandler2 and downstream is not
 * called again.
 */
package solretia;

public final class ResultObserver2<T> implements Observer<T> {
    /**
     * Receives every signal as a Notification3 of Object, so one consumer handles items, errors
     * and completion through the same accept call.
     */
    final ThrowingConsumer2<? super Notification3<Object>> downstream;
    /**
     * Set by onSubscribe. The null-item and consumer-failure paths in onNext call dispose on it,
     * so onSubscribe must run before such an item arrives, or those paths throw
     * NullPointerException.
     */
    Disposable2 subscription;

    public ResultObserver2(ThrowingConsumer2<? super Notification3<Object>> consumer) {
        this.downstream = consumer;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // DisposableHelper2.validate decides from the current and the incoming disposable whether
        // to accept the new one; when it rejects, the field keeps its earlier value.
        if (DisposableHelper2.validate(this.subscription, disposable)) {
            this.subscription = disposable;
        }
    }

    @Override
    public void onNext(T t) {
        // A null item is handled as an error: the upstream is cancelled and the consumer gets an
        // error notification in place of an item.
        if (t == null) {
            this.subscription.dispose();
            // The NullPointerException message is written into a 92-character array by
            // fillElementData and then interned.
            char[] chars = new char[92];
            fillElementData(chars);
            onError(new NullPointerException(new String(chars).intern()));
            // Returning here means the null item itself is never wrapped or passed on.
            return;
        }
        try {
            this.downstream.accept(Notification3.createOnNext(t));
        } catch (Throwable e) {
            // Exceptions.throwIfFatal runs before disposal, so anything it rethrows leaves the
            // subscription undisposed and sends no error notification.
            Exceptions.throwIfFatal(e);
            // After a consumer failure the upstream is cancelled first, then the same throwable
            // goes through onError. If the consumer fails again there, both throwables end up in
            // ErrorHandler2 together.
            this.subscription.dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            this.downstream.accept(Notification3.createOnError(th));
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // The consumer failed while receiving the error, so the original error and the new one
            // are combined in a CompositeException2 and sent to ErrorHandler2, not back to
            // downstream.
            ErrorHandler2.onError(new CompositeException2(th, th2));
        }
    }

    @Override
    public void onComplete() {
        try {
            this.downstream.accept(Notification3.createOnComplete());
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A failure while accepting the completion has no earlier error to pair with, so only
            // that throwable is sent to ErrorHandler2.
            ErrorHandler2.onError(th);
        }
    }

    /**
     * The highest index written is 91, so the array passed in must hold at least 92 chars.
     */
    private static void fillElementData(char[] elementData) {
        // Only this first assignment combines two literals; every later line XORs a literal with a
        // slot already written above it, so reordering the lines changes the result.
        elementData[57] = (char) (0xffffcc86 ^ 0xffffccea);
        elementData[0] = (char) (3 ^ elementData[57]);
        elementData[7] = (char) (12 ^ elementData[0]);
        elementData[38] = (char) (29 ^ elementData[0]);
        elementData[89] = (char) (9 ^ elementData[57]);
        elementData[2] = (char) (45 ^ elementData[7]);
        elementData[76] = (char) (10 ^ elementData[89]);
        elementData[56] = (char) (3 ^ elementData[0]);
        elementData[20] = (char) (26 ^ elementData[76]);
        elementData[86] = (char) (25 ^ elementData[57]);
        elementData[62] = (char) (69 ^ elementData[89]);
        elementData[11] = (char) (10 ^ elementData[76]);
        elementData[47] = (char) (25 ^ elementData[20]);
        elementData[29] = (char) (76 ^ elementData[56]);
        elementData[55] = (char) (65 ^ elementData[62]);
        elementData[82] = (char) (17 ^ elementData[86]);
        elementData[23] = (char) (77 ^ elementData[7]);
        elementData[81] = (char) (11 ^ elementData[89]);
        elementData[8] = (char) (0 ^ elementData[55]);
        elementData[36] = (char) (110 ^ elementData[2]);
        elementData[21] = (char) (0 ^ elementData[47]);
        elementData[60] = (char) (4 ^ elementData[8]);
        elementData[15] = (char) (10 ^ elementData[7]);
        elementData[78] = (char) (18 ^ elementData[55]);
        elementData[31] = (char) (0 ^ elementData[55]);
        elementData[13] = (char) (79 ^ elementData[76]);
        elementData[9] = (char) (0 ^ elementData[56]);
        elementData[30] = (char) (5 ^ elementData[78]);
        elementData[10] = (char) (13 ^ elementData[31]);
        elementData[85] = (char) (14 ^ elementData[8]);
        elementData[87] = (char) (30 ^ elementData[21]);
        elementData[45] = (char) (82 ^ elementData[29]);
        elementData[51] = (char) (2 ^ elementData[56]);
        elementData[44] = (char) (9 ^ elementData[47]);
        elementData[27] = (char) (9 ^ elementData[89]);
        elementData[24] = (char) (78 ^ elementData[81]);
        elementData[63] = (char) (12 ^ elementData[60]);
        elementData[22] = (char) (13 ^ elementData[8]);
        elementData[25] = (char) (47 ^ elementData[31]);
        elementData[77] = (char) (27 ^ elementData[15]);
        elementData[28] = (char) (2 ^ elementData[51]);
        elementData[65] = (char) (76 ^ elementData[9]);
        elementData[19] = (char) (2 ^ elementData[21]);
        elementData[90] = (char) (23 ^ elementData[82]);
        elementData[67] = (char) (66 ^ elementData[57]);
        elementData[48] = (char) (13 ^ elementData[55]);
        elementData[41] = (char) (8 ^ elementData[0]);
        elementData[74] = (char) (0 ^ elementData[8]);
        elementData[32] = (char) (76 ^ elementData[13]);
        elementData[5] = (char) (26 ^ elementData[19]);
        elementData[70] = (char) (33 ^ elementData[2]);
        elementData[26] = (char) (1 ^ elementData[5]);
        elementData[64] = (char) (28 ^ elementData[87]);
        elementData[16] = (char) (84 ^ elementData[36]);
        elementData[1] = (char) (2 ^ elementData[9]);
        elementData[72] = (char) (11 ^ elementData[81]);
        elementData[12] = (char) (8 ^ elementData[47]);
        elementData[46] = (char) (20 ^ elementData[86]);
        elementData[3] = (char) (23 ^ elementData[77]);
        elementData[52] = (char) (6 ^ elementData[63]);
        elementData[68] = (char) (86 ^ elementData[23]);
        elementData[61] = (char) (17 ^ elementData[26]);
        elementData[73] = (char) (7 ^ elementData[86]);
        elementData[50] = (char) (83 ^ elementData[90]);
        elementData[33] = (char) (16 ^ elementData[3]);
        elementData[4] = (char) (29 ^ elementData[44]);
        elementData[91] = (char) (0 ^ elementData[67]);
        elementData[17] = (char) (7 ^ elementData[76]);
        elementData[69] = (char) (0 ^ elementData[13]);
        elementData[37] = (char) (5 ^ elementData[82]);
        elementData[43] = (char) (13 ^ elementData[7]);
        elementData[34] = (char) (17 ^ elementData[16]);
        elementData[49] = (char) (22 ^ elementData[76]);
        elementData[59] = (char) (18 ^ elementData[60]);
        elementData[80] = (char) (14 ^ elementData[0]);
        elementData[79] = (char) (0 ^ elementData[24]);
        elementData[66] = (char) (92 ^ elementData[81]);
        elementData[71] = (char) (31 ^ elementData[52]);
        elementData[54] = (char) (89 ^ elementData[49]);
        elementData[75] = (char) (23 ^ elementData[7]);
        elementData[35] = (char) (93 ^ elementData[23]);
        elementData[58] = (char) (10 ^ elementData[72]);
        elementData[83] = (char) (80 ^ elementData[71]);
        elementData[18] = (char) (69 ^ elementData[72]);
        elementData[6] = (char) (85 ^ elementData[33]);
        elementData[53] = (char) (12 ^ elementData[4]);
        elementData[39] = (char) (69 ^ elementData[36]);
        elementData[88] = (char) (15 ^ elementData[47]);
        elementData[42] = (char) (21 ^ elementData[71]);
        elementData[14] = (char) (89 ^ elementData[91]);
        elementData[40] = (char) (0 ^ elementData[6]);
        elementData[84] = (char) (6 ^ elementData[33]);
    }
}
