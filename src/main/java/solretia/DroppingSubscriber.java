/*
 * Passes items to the downstream subscriber and keeps the superclass's atomic counter in step with
 * each one. onNext is the only override: it forwards a non-null item first, then lowers the
 * counter by one, never below zero. A null item is not forwarded but becomes a
 * NullPointerException sent through onError.
 */
package solretia;

public final class DroppingSubscriber<T> extends AbstractSubscriber3<T> {
    private static final long serialVersionUID = 3776720187248809713L;

    public DroppingSubscriber(FlowableSubscriber<? super T> subscriber) {
        super(subscriber);
    }

    @Override
    public void onNext(T t) {
        // Once cancelled, every item is ignored, null ones included, so no error is raised either.
        if (!isCancelled()) {
            if (t != null) {
                this.downstream.onNext(t);
                long j;
                // CAS loop: if another thread changes the counter between get and compareAndSet,
                // the loop reads it again and retries; e.g. 3 becomes 2, while 0 returns at once
                // and stays 0.
                do {
                    j = this.get();
                    if (j == 0) {
                        return;
                    }
                } while (!this.compareAndSet(j, j - 1));
                return;
            }

            // The message text is assembled in a char array before the failure is reported.
            char[] cs = new char[32];
            cs[4] = (char) (0x6d58 ^ 0x6d20);
            cs[16] = (char) (cs[4] ^ 0xc);
            cs[8] = (char) (cs[16] ^ 0x15);
            cs[14] = (char) (cs[4] ^ 0xf);
            cs[7] = (char) (cs[8] ^ 2);
            cs[28] = (char) (cs[7] ^ 0xf);
            cs[9] = (char) (cs[7] ^ 0xf);
            cs[29] = (char) (cs[7] ^ 0x16);
            cs[6] = (char) (cs[7] ^ 0x43);
            cs[10] = (char) (cs[16] ^ 0x18);
            cs[31] = (char) (cs[28] ^ 0x42);
            cs[24] = (char) (cs[7] ^ 0xf);
            cs[2] = (char) (cs[16] ^ 0x3a);
            cs[27] = (char) (cs[16] ^ 0x15);
            cs[3] = (char) (cs[14] ^ 0x12);
            cs[26] = (char) (cs[29] ^ 3);
            cs[18] = (char) (cs[9] ^ 0x4c);
            cs[19] = (char) (cs[31] ^ 0x4f);
            cs[1] = (char) (cs[7] ^ 0xd);
            cs[20] = (char) (cs[31] ^ 0xe);
            cs[21] = (char) (cs[2] ^ 0x20);
            cs[22] = (char) (cs[8] ^ 0x14);
            cs[0] = (char) (cs[28] ^ 3);
            cs[13] = (char) (cs[27] ^ 0x41);
            cs[12] = (char) (cs[8] ^ 5);
            cs[5] = (char) (cs[16] ^ 0);
            cs[15] = (char) (cs[2] ^ 0x27);
            cs[11] = (char) (cs[1] ^ 0xb);
            cs[25] = (char) (cs[2] ^ 0x6e);
            cs[17] = (char) (cs[9] ^ 4);
            cs[23] = (char) (cs[8] ^ 0xd);
            cs[30] = (char) (cs[1] ^ 0xb);
            onError(Errors.newNullPointer(new String(cs).intern()));
        }
    }
}
