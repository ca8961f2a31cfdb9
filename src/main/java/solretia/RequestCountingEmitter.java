/*
 * Delivers values to a receiver while counting down an outstanding request total kept in the
 * counter that get reads and compareAndSet changes. emitNext drops values once cancelled, forwards
 * each non-null value and then takes one off the count, and turns a null value into a
 * NullPointerException passed to signalError instead of forwarding it.
 */
package solretia;

public final class RequestCountingEmitter<T> extends AbstractEmitter<T> {
    /**
     * A fixed id keeps the serialized form compatible across recompiles.
     */
    private static final long serialVersionUID = 3776720187248809713L;

    /**
     * Hands the receiver to the parent, which holds it as the receiver field that emitNext
     * forwards to.
     */
    public RequestCountingEmitter(Receiver<? super T> receiver) {
        super(receiver);
    }

    @Override
    public void emitNext(T value) {
        // A cancelled emitter ignores every value, null included, and leaves the count alone.
        if (isCancelled()) {
            return;
        }
        if (value != null) {
            receiver.onNext(value);
            // Consume one outstanding request unless none are left
            long requested;
            // Compare-and-set retry: if another thread changes the count between get and
            // compareAndSet, the loop rereads and tries again. From 3 it ends at 2; at 0 the loop
            // exits at once, so the count never drops below zero.
            do {
                requested = get();
            } while (requested != 0L && !compareAndSet(requested, requested - 1L));
            // Returning here keeps the code below for null values only.
            return;
        }
        // Builds the error message one character at a time into a 92-char array through fixed XOR
        // steps, each entry derived from one set before it.
        char[] chars = new char[92];
        chars[59] = (char) (0x340d ^ 0x347a);
        chars[35] = (char) (chars[59] ^ 4);
        chars[46] = (char) (chars[35] ^ 0x12);
        chars[63] = (char) (chars[35] ^ 0x1a);
        chars[50] = (char) (chars[46] ^ 0x41);
        chars[65] = (char) (chars[35] ^ 0x53);
        chars[24] = (char) (chars[63] ^ 0x49);
        chars[13] = (char) (chars[24] ^ 0);
        chars[69] = (char) (chars[50] ^ 0);
        chars[79] = (char) (chars[59] ^ 0x57);
        chars[43] = (char) (chars[46] ^ 0xf);
        chars[83] = (char) (chars[43] ^ 0x4e);
        chars[67] = (char) (chars[50] ^ 0xe);
        chars[39] = (char) (chars[24] ^ 0x45);
        chars[44] = (char) (chars[59] ^ 0x12);
        chars[74] = (char) (chars[35] ^ 0x12);
        chars[5] = (char) (chars[39] ^ 0x11);
        chars[30] = (char) (chars[65] ^ 0x56);
        chars[2] = (char) (chars[30] ^ 0x38);
        chars[68] = (char) (chars[59] ^ 0xf);
        chars[29] = (char) (chars[69] ^ 0);
        chars[87] = (char) (chars[2] ^ 0x3c);
        chars[52] = (char) (chars[63] ^ 6);
        chars[90] = (char) (chars[43] ^ 0x1d);
        chars[80] = (char) (chars[43] ^ 0xf);
        chars[85] = (char) (chars[50] ^ 0x4f);
        chars[12] = (char) (chars[52] ^ 0xb);
        chars[11] = (char) (chars[13] ^ 0x45);
        chars[64] = (char) (chars[11] ^ 0xb);
        chars[31] = (char) (chars[24] ^ 0x41);
        chars[0] = (char) (chars[79] ^ 0x4f);
        chars[51] = (char) (chars[50] ^ 0x4e);
        chars[6] = (char) (chars[79] ^ 0);
        chars[10] = (char) (chars[11] ^ 9);
        chars[26] = (char) (chars[74] ^ 0x14);
        chars[57] = (char) (chars[83] ^ 0x4c);
        chars[4] = (char) (chars[79] ^ 0x58);
        chars[7] = (char) (chars[68] ^ 0x1b);
        chars[73] = (char) (chars[29] ^ 0x52);
        chars[60] = (char) (chars[79] ^ 0x45);
        chars[41] = (char) (chars[13] ^ 0x47);
        chars[16] = (char) (chars[51] ^ 0x1a);
        chars[28] = (char) (chars[83] ^ 0x4c);
        chars[20] = (char) (chars[43] ^ 0x1b);
        chars[48] = (char) (chars[51] ^ 2);
        chars[61] = (char) (chars[44] ^ 1);
        chars[34] = (char) (chars[79] ^ 0x45);
        chars[70] = (char) (chars[60] ^ 0xa);
        chars[84] = (char) (chars[61] ^ 0x17);
        chars[62] = (char) (chars[90] ^ 0x53);
        chars[88] = (char) (chars[68] ^ 0x1b);
        chars[9] = (char) (chars[61] ^ 8);
        chars[56] = (char) (chars[26] ^ 0x19);
        chars[66] = (char) (chars[62] ^ 0x12);
        chars[15] = (char) (chars[65] ^ 0x49);
        chars[86] = (char) (chars[46] ^ 0x14);
        chars[58] = (char) (chars[5] ^ 0x1b);
        chars[17] = (char) (chars[39] ^ 0xd);
        chars[23] = (char) (chars[17] ^ 0x46);
        chars[76] = (char) (chars[41] ^ 8);
        chars[54] = (char) (chars[52] ^ 0x4f);
        chars[42] = (char) (chars[52] ^ 0xa);
        chars[27] = (char) (chars[73] ^ 0x1e);
        chars[14] = (char) (chars[52] ^ 0x18);
        chars[81] = (char) (chars[76] ^ 1);
        chars[55] = (char) (chars[90] ^ 0x12);
        chars[18] = (char) (chars[56] ^ 0x4c);
        chars[19] = (char) (chars[46] ^ 0xf);
        chars[53] = (char) (chars[54] ^ 0x54);
        chars[40] = (char) (chars[31] ^ 0x41);
        chars[3] = (char) (chars[53] ^ 0x11);
        chars[21] = (char) (chars[7] ^ 0xf);
        chars[1] = (char) (chars[56] ^ 2);
        chars[71] = (char) (chars[19] ^ 0x1e);
        chars[91] = (char) (chars[88] ^ 0x4d);
        chars[38] = (char) (chars[55] ^ 0x13);
        chars[37] = (char) (chars[85] ^ 0xe);
        chars[32] = (char) (chars[70] ^ 3);
        chars[22] = (char) (chars[84] ^ 0x1f);
        chars[25] = (char) (chars[52] ^ 0x21);
        chars[77] = (char) (chars[66] ^ 0x40);
        chars[36] = (char) (chars[68] ^ 0x58);
        chars[75] = (char) (chars[71] ^ 4);
        chars[49] = (char) (chars[29] ^ 0x59);
        chars[8] = (char) (chars[42] ^ 4);
        chars[78] = (char) (chars[26] ^ 6);
        chars[47] = (char) (chars[7] ^ 0xf);
        chars[33] = (char) (chars[6] ^ 0x55);
        chars[82] = (char) (chars[75] ^ 0x10);
        chars[72] = (char) (chars[91] ^ 0x4b);
        chars[45] = (char) (chars[31] ^ 0x13);
        chars[89] = (char) (chars[13] ^ 0x45);
        // Interning returns the pooled String for this text, so repeated null errors share one
        // message instance.
        String message = new String(chars).intern();
        // The receiver learns of the null through signalError; onNext is not called for it.
        signalError(new NullPointerException(message));
    }
}
