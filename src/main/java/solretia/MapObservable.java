/*
 * Turns a downstream subscriber of R into a subscriber of T through an operator, then subscribes
 * the result to the upstream source, so every downstream subscription passes through the operator
 * first. subscribeActual calls operator.apply on the incoming observer, requires a non-null
 * result, and only then hands it to source.subscribe. A NullPointerException, whether thrown by
 * apply or by the null check, propagates unchanged. Any other Throwable goes to
 * ErrorHandler3.throwIfFatal and RxErrors.onError and is then rethrown inside a new
 * NullPointerException that carries it as the cause. The message texts are built at run time from
 * XOR chains over char arrays.
 */
package solretia;

import java.util.Objects;

public final class MapObservable<R, T> extends Observable8<T, R> {
    /**
     * Called once per subscription with the downstream observer; it must return a non-null
     * subscriber that accepts T values from the source.
     */
    final ObserverOperator<? extends R, ? super T> operator;

    /**
     * The source is stored by Observable8 and read back as this.source when subscribing at the end
     * of subscribeActual.
     */
    public MapObservable(Subscriber2<T> source, ObserverOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> observer) {
        // Encoded start of the null-result message
        char[] prefixChars = new char[9];
        // The prefix is rebuilt on every call, even when apply succeeds. Slot 3 is the anchor and
        // every other slot XORs an already set slot with a constant, so the assignments cannot be
        // reordered.
        prefixChars[3] = (char) (0xffff9b6b ^ 0xffff9b19);
        prefixChars[7] = (char) (prefixChars[3] ^ 0);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x52);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[7] ^ 2);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x13);
        prefixChars[5] = (char) (prefixChars[3] ^ 6);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x3b);
        String prefix = new String(prefixChars).intern();
        ReactiveSubscriber liftedObserver;
        try {
            // apply runs before the message is assembled; if it throws, the rest of this block is
            // skipped and the catch clauses decide what the caller sees.
            ReactiveSubscriber<? super T> applied = this.operator.apply(observer);
            // append(Object) embeds the operator's toString() text between the prefix and suffix
            // of the message.
            StringBuilder builder = new StringBuilder(prefix).append(this.operator);
            char[] suffixChars = new char[25];
            // The suffix is derived from slot 3 in the same way as the prefix.
            suffixChars[3] = (char) (0xffffe585 ^ 0xffffe5f1);
            suffixChars[14] = (char) (suffixChars[3] ^ 0x18);
            suffixChars[8] = (char) (suffixChars[3] ^ 0x10);
            suffixChars[21] = (char) (suffixChars[3] ^ 6);
            suffixChars[9] = (char) (suffixChars[21] ^ 0x52);
            suffixChars[1] = (char) (suffixChars[14] ^ 0x1e);
            suffixChars[18] = (char) (suffixChars[9] ^ 0x42);
            suffixChars[22] = (char) (suffixChars[3] ^ 2);
            suffixChars[0] = (char) (suffixChars[9] ^ 0);
            suffixChars[6] = (char) (suffixChars[9] ^ 0x4e);
            suffixChars[12] = (char) (suffixChars[6] ^ 0);
            suffixChars[13] = (char) (suffixChars[1] ^ 7);
            suffixChars[2] = (char) (suffixChars[1] ^ 0x17);
            suffixChars[10] = (char) (suffixChars[1] ^ 0x13);
            suffixChars[17] = (char) (suffixChars[1] ^ 0x3d);
            suffixChars[7] = (char) (suffixChars[0] ^ 0x45);
            suffixChars[15] = (char) (suffixChars[2] ^ 9);
            suffixChars[16] = (char) (suffixChars[17] ^ 0x6f);
            suffixChars[4] = (char) (suffixChars[8] ^ 0x11);
            suffixChars[5] = (char) (suffixChars[4] ^ 7);
            suffixChars[20] = (char) (suffixChars[1] ^ 0x17);
            suffixChars[19] = (char) (suffixChars[1] ^ 1);
            suffixChars[23] = (char) (suffixChars[14] ^ 9);
            suffixChars[24] = (char) (suffixChars[2] ^ 0x17);
            suffixChars[11] = (char) (suffixChars[22] ^ 0x56);
            // Objects.requireNonNull returns applied unchanged when it is non-null and otherwise
            // throws NullPointerException with prefix, operator text and suffix; the message is
            // built before the null test is made.
            liftedObserver = Objects.requireNonNull(applied, builder.append(new String(suffixChars).intern()).toString());
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable th) {
            // Runs before RxErrors.onError, so anything throwIfFatal throws leaves this method
            // without being reported.
            ErrorHandler3.throwIfFatal(th);
            RxErrors.onError(th);
            // The wrapping message comes from a 56-char XOR chain anchored at slot 5.
            char[] messageChars = new char[56];
            messageChars[5] = (char) (0xfffffa69 ^ 0xfffffa05);
            messageChars[18] = (char) (messageChars[5] ^ 0xf);
            messageChars[1] = (char) (messageChars[5] ^ 0xf);
            messageChars[22] = (char) (messageChars[18] ^ 0x17);
            messageChars[29] = (char) (messageChars[22] ^ 0x54);
            messageChars[45] = (char) (messageChars[18] ^ 0x10);
            messageChars[14] = (char) (messageChars[18] ^ 1);
            messageChars[26] = (char) (messageChars[45] ^ 1);
            messageChars[51] = (char) (messageChars[26] ^ 6);
            messageChars[32] = (char) (messageChars[22] ^ 0x1c);
            messageChars[48] = (char) (messageChars[26] ^ 7);
            messageChars[10] = (char) (messageChars[22] ^ 0x1b);
            messageChars[24] = (char) (messageChars[18] ^ 0x17);
            messageChars[49] = (char) (messageChars[51] ^ 0x11);
            messageChars[19] = (char) (messageChars[24] ^ 0x15);
            messageChars[34] = (char) (messageChars[49] ^ 0x17);
            messageChars[7] = (char) (messageChars[26] ^ 0xb);
            messageChars[15] = (char) (messageChars[29] ^ 0x55);
            messageChars[37] = (char) (messageChars[51] ^ 0xc);
            messageChars[47] = (char) (messageChars[32] ^ 0xc);
            messageChars[54] = (char) (messageChars[24] ^ 0x26);
            messageChars[13] = (char) (messageChars[51] ^ 0x54);
            messageChars[8] = (char) (messageChars[26] ^ 0x52);
            messageChars[52] = (char) (messageChars[24] ^ 0x1b);
            messageChars[28] = (char) (messageChars[45] ^ 4);
            messageChars[46] = (char) (messageChars[15] ^ 0x55);
            messageChars[27] = (char) (messageChars[8] ^ 0x4f);
            messageChars[6] = (char) (messageChars[47] ^ 8);
            messageChars[53] = (char) (messageChars[22] ^ 0x54);
            messageChars[31] = (char) (messageChars[34] ^ 6);
            messageChars[25] = (char) (messageChars[22] ^ 0x1c);
            messageChars[12] = (char) (messageChars[37] ^ 0x54);
            messageChars[17] = (char) (messageChars[27] ^ 0x4f);
            messageChars[20] = (char) (messageChars[45] ^ 0x1d);
            messageChars[30] = (char) (messageChars[10] ^ 0);
            messageChars[16] = (char) (messageChars[29] ^ 0x54);
            messageChars[38] = (char) (messageChars[48] ^ 0x16);
            messageChars[42] = (char) (messageChars[25] ^ 1);
            messageChars[4] = (char) (messageChars[42] ^ 8);
            messageChars[0] = (char) (messageChars[19] ^ 0x20);
            messageChars[35] = (char) (messageChars[47] ^ 0x44);
            messageChars[21] = (char) (messageChars[5] ^ 0x4b);
            messageChars[55] = (char) (messageChars[51] ^ 0x27);
            messageChars[39] = (char) (messageChars[28] ^ 0x12);
            messageChars[44] = (char) (messageChars[10] ^ 1);
            messageChars[2] = (char) (messageChars[28] ^ 3);
            messageChars[43] = (char) (messageChars[24] ^ 0x1b);
            messageChars[50] = (char) (messageChars[17] ^ 0);
            messageChars[40] = (char) (messageChars[8] ^ 0x50);
            messageChars[11] = (char) (messageChars[6] ^ 0x18);
            messageChars[36] = (char) (messageChars[35] ^ 0x45);
            messageChars[3] = (char) (messageChars[10] ^ 0x1a);
            messageChars[9] = (char) (messageChars[49] ^ 0xb);
            messageChars[23] = (char) (messageChars[25] ^ 0x48);
            messageChars[33] = (char) (messageChars[37] ^ 0x1d);
            messageChars[41] = (char) (messageChars[9] ^ 0x1a);
            String message = new String(messageChars).intern();
            NullPointerException npe2 = new NullPointerException(message);
            // The NullPointerException(String) constructor leaves the cause unset, so initCause
            // succeeds here and keeps the original Throwable in the stack trace.
            npe2.initCause(th);
            throw npe2;
        }
        // Reached only when liftedObserver holds a non-null value, since every catch path throws.
        this.source.subscribe(liftedObserver);
    }
}
