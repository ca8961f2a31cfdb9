/*
 * Passes completion straight downstream and, on error, asks the mapper's resume function for a
 * fallback source to continue with. If the function throws, downstream gets a CompositeException2
 * of the new and the original error. If it returns null, downstream gets a NullPointerException
 * whose cause is the original error. A non-null source is handed a ResumeObserver built around
 * this subscriber. Each disposable received through onSubscribe goes to the hook's replace rather
 * than being kept here.
 */
package solretia;

public class FallbackSubscriber3 implements EventObserver2 {

    final ErrorResumeSource mapper;
    final EventObserver2 downstream;
    final Consumer2 subscriptionHook;

    FallbackSubscriber3(ErrorResumeSource mapper, EventObserver2 downstream, Consumer2 subscriptionHook) {
        this.mapper = mapper;
        this.downstream = downstream;
        this.subscriptionHook = subscriptionHook;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        Callback7 next;
        try {
            // The function receives the original error; anything it throws is caught here and
            // reported downstream instead of being fed back to the function.
            next = mapper.resumeFunction.apply(t);
        }
        catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // In the composite, the function's own failure comes first and the original error
            // second.
            downstream.onError(new CompositeException2(e, t));
            return;
        }

        // A null fallback is reported as an error rather than subscribed to.
        if (next == null) {

            char[] obf = new char[42];
            obf[4] = (char) (0xffff955c ^ 0xffff951f);
            obf[17] = (char) (obf[4] ^ 45);
            obf[27] = (char) (obf[4] ^ 38);
            obf[29] = (char) (obf[17] ^ 27);
            obf[37] = (char) (obf[4] ^ 0x63);
            obf[16] = (char) (obf[17] ^ 1);
            obf[19] = (char) (obf[4] ^ 54);
            obf[14] = (char) (obf[19] ^ 0x10);
            obf[1] = (char) (obf[17] ^ 6);
            obf[3] = (char) (obf[1] ^ 72);
            obf[5] = (char) (obf[27] ^ 10);
            obf[2] = (char) (obf[17] ^ 11);
            obf[41] = (char) (obf[3] ^ 76);
            obf[35] = (char) (obf[4] ^ 42);
            obf[39] = (char) (obf[16] ^ 26);
            obf[31] = (char) (obf[4] ^ 45);
            obf[13] = (char) (obf[17] ^ 2);
            obf[30] = (char) (obf[4] ^ 0x31);
            obf[33] = (char) (obf[17] ^ 10);
            obf[38] = (char) (obf[37] ^ 0x4e);
            obf[10] = (char) (obf[31] ^ 26);
            obf[23] = (char) (obf[27] ^ 9);
            obf[15] = (char) (obf[17] ^ 45);
            obf[7] = (char) (obf[38] ^ 30);
            obf[8] = (char) (obf[39] ^ 25);
            obf[11] = (char) (obf[27] ^ 4);
            obf[20] = (char) (obf[11] ^ 12);
            obf[26] = (char) (obf[7] ^ 2);
            obf[25] = (char) (obf[38] ^ 0x4e);
            obf[40] = (char) (obf[39] ^ 0x19);
            obf[21] = (char) (obf[26] ^ 0x13);
            obf[36] = (char) (obf[21] ^ 18);
            obf[18] = (char) (obf[25] ^ 0x53);
            obf[6] = (char) (obf[20] ^ 0);
            obf[28] = (char) (obf[33] ^ 16);
            obf[9] = (char) (obf[23] ^ 9);
            obf[12] = (char) (obf[25] ^ 0x42);
            obf[22] = (char) (obf[2] ^ 7);
            obf[0] = (char) (obf[37] ^ 0x74);
            obf[24] = (char) (obf[10] ^ 17);
            obf[34] = (char) (obf[8] ^ 76);
            obf[32] = (char) (obf[5] ^ 0xa);
            String key = new String(obf).intern();
            NullPointerException e = new NullPointerException(key);

            // initCause succeeds here because the message-only constructor leaves the cause unset;
            // it keeps the original error reachable from the reported one.
            e.initCause(t);
            downstream.onError(e);
            return;
        }

        // Only a non-null fallback reaches this point, and onError sends nothing downstream itself
        // on this path.
        next.onResult(new ResumeObserver(this));
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // Nothing is stored in this class; the hook's replace receives each new disposable,
        // including those arriving after a switch to the fallback.
        subscriptionHook.replace(s);
    }
}
