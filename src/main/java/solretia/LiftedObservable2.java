/*
 * Adapts a downstream Subscriber through an operator function and subscribes the result to source.
 * subscribeActual calls operator.apply and rejects a null result with a NullPointerException whose
 * message is fixed text, then operator, then more fixed text. A non-null result goes to
 * source.subscribe. A NullPointerException passes through unchanged; any other throwable is
 * reported to ErrorHandler3 and RxErrors.handle, then rethrown as the cause of a new
 * NullPointerException.
 */
package solretia;

import solretia.functions.Function4;

public final class LiftedObservable2<R, T> extends Observable4<T, R> {
    /**
     * Maps the downstream subscriber of R to an upstream subscriber of T.
     */
    final Function4<? super Subscriber<? super R>, ? extends Subscriber<? super T>> operator;

    public LiftedObservable2(Observable2<T> source, Function4<? super Subscriber<? super R>, ? extends Subscriber<? super T>> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> observer) {
        try {
            // apply runs on every subscription, so each downstream subscriber gets its own
            // upstream subscriber.
            Subscriber<? super T> st = operator.apply(observer);

            if (st == null) {
                // Builds the message prefix in a char array. Every element after the first is
                // computed from one set earlier, so reordering these assignments would read a
                // still-zero char and change the text.
                char[] string = new char[9];
                string[4] = (char)(0xffffcd65 ^ 0xffffcd04);
                string[7] = (char)(string[4] ^ 0x13);
                string[0] = (char)(string[4] ^ 0x2e);
                string[1] = (char)(string[4] ^ 0x11);
                string[6] = (char)(string[7] ^ 0x1d);
                string[8] = (char)(string[1] ^ 0x50);
                string[5] = (char)(string[0] ^ 0x3b);
                string[2] = (char)(string[4] ^ 4);
                string[3] = (char)(string[5] ^ 6);

                StringBuilder sb = new StringBuilder(new String(string).intern());
                // operator enters the message through its string form.
                sb.append(operator);

                // The variable is reused for the 27-char suffix, built with the same dependence on
                // assignment order.
                string = new char[27];
                string[7] = (char)(0xffffb477 ^ 0xffffb412);
                string[23] = (char)(string[7] ^ 0xc);
                string[1] = (char)(string[23] ^ 0x1b);
                string[26] = (char)(string[1] ^ 0);
                string[4] = (char)(string[1] ^ 7);
                string[17] = (char)(string[4] ^ 0x26);
                string[3] = (char)(string[26] ^ 6);
                string[15] = (char)(string[26] ^ 0x1e);
                string[5] = (char)(string[1] ^ 0);
                string[24] = (char)(string[1] ^ 0x10);
                string[12] = (char)(string[1] ^ 0x1c);
                string[21] = (char)(string[5] ^ 0x11);
                string[9] = (char)(string[12] ^ 0x4e);
                string[0] = (char)(string[26] ^ 0x52);
                string[11] = (char)(string[5] ^ 0x52);
                string[18] = (char)(string[12] ^ 0x1b);
                string[20] = (char)(string[3] ^ 7);
                string[25] = (char)(string[24] ^ 7);
                string[10] = (char)(string[21] ^ 2);
                string[16] = (char)(string[3] ^ 0x54);
                string[19] = (char)(string[21] ^ 1);
                string[8] = (char)(string[7] ^ 1);
                string[6] = (char)(string[24] ^ 0xc);
                string[14] = (char)(string[8] ^ 8);
                string[2] = (char)(string[20] ^ 0x16);
                string[22] = (char)(string[4] ^ 7);
                string[13] = (char)(string[6] ^ 0x1b);

                // Thrown inside the try, so the NullPointerException branch below rethrows it as
                // it is.
                throw new NullPointerException(sb.append(new String(string).intern()).toString());
            }

            source.subscribe(st);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Other failures from apply or source.subscribe are reported to both handlers before
            // being wrapped.
            ErrorHandler3.report(ex);
            RxErrors.handle(ex);
            // Builds the fixed 56-char message for the wrapping exception, each element again
            // derived from one assigned earlier.
            char[] string = new char[56];
            string[11] = (char)(0x1061 ^ 0x1015);
            string[53] = (char)(string[11] ^ 0x54);
            string[44] = (char)(string[53] ^ 0x4e);
            string[13] = (char)(string[11] ^ 0x54);
            string[2] = (char)(string[44] ^ 0x1a);
            string[41] = (char)(string[13] ^ 0x54);
            string[35] = (char)(string[13] ^ 0);
            string[46] = (char)(string[44] ^ 0x4e);
            string[18] = (char)(string[53] ^ 0x43);
            string[23] = (char)(string[2] ^ 0x54);
            string[29] = (char)(string[18] ^ 0x43);
            string[52] = (char)(string[23] ^ 0x4f);
            string[39] = (char)(string[13] ^ 0x45);
            string[47] = (char)(string[46] ^ 0x44);
            string[4] = (char)(string[41] ^ 0x15);
            string[49] = (char)(string[4] ^ 4);
            string[7] = (char)(string[44] ^ 0x17);
            string[3] = (char)(string[2] ^ 1);
            string[33] = (char)(string[29] ^ 0x45);
            string[21] = (char)(string[39] ^ 0x42);
            string[50] = (char)(string[3] ^ 0x55);
            string[55] = (char)(string[18] ^ 0x30);
            string[1] = (char)(string[44] ^ 0xd);
            string[26] = (char)(string[29] ^ 0x52);
            string[22] = (char)(string[1] ^ 0x17);
            string[45] = (char)(string[29] ^ 0x53);
            string[20] = (char)(string[4] ^ 0xf);
            string[14] = (char)(string[50] ^ 0x42);
            string[24] = (char)(string[20] ^ 0x1a);
            string[51] = (char)(string[18] ^ 0x17);
            string[16] = (char)(string[52] ^ 0x1b);
            string[43] = (char)(string[16] ^ 0x1b);
            string[36] = (char)(string[2] ^ 0x11);
            string[25] = (char)(string[44] ^ 6);
            string[9] = (char)(string[26] ^ 0x1c);
            string[12] = (char)(string[20] ^ 0x42);
            string[28] = (char)(string[7] ^ 0xe);
            string[27] = (char)(string[4] ^ 0xe);
            string[54] = (char)(string[3] ^ 0x27);
            string[15] = (char)(string[9] ^ 0x1b);
            string[0] = (char)(string[27] ^ 0x2e);
            string[17] = (char)(string[45] ^ 0x53);
            string[42] = (char)(string[35] ^ 0x49);
            string[48] = (char)(string[14] ^ 0x17);
            string[34] = (char)(string[17] ^ 0x52);
            string[31] = (char)(string[33] ^ 0x11);
            string[8] = (char)(string[53] ^ 0);
            string[37] = (char)(string[33] ^ 0x1d);
            string[19] = (char)(string[50] ^ 0x41);
            string[5] = (char)(string[14] ^ 0xe);
            string[32] = (char)(string[11] ^ 0x1c);
            string[6] = (char)(string[7] ^ 0x15);
            string[10] = (char)(string[21] ^ 0x48);
            string[38] = (char)(string[36] ^ 6);
            string[40] = (char)(string[27] ^ 0x1f);
            string[30] = (char)(string[22] ^ 0x1b);

            NullPointerException npe = new NullPointerException(new String(string).intern());
            // The original throwable stays reachable as the cause.
            npe.initCause(ex);
            throw npe;
        }
    }
}
