/*
 * Implements a multicast-with-selector operator: for each subscription it creates a fresh
 * connectable source, lets the selector build a result publisher on top of it, subscribes the
 * downstream subscriber (wrapped) to that result, and only then connects the source. Connecting
 * last means every subscription the selector made to the source exists before the source starts
 * emitting, so none of them misses early values. A failure in the factory or the selector,
 * including a null result, goes to the subscriber as an error instead of being thrown. In that
 * case nothing is subscribed or connected.
 */
package solretia;

import solretia.functions.Function4;

/**
 * Obtains a connectable source from the factory, passes it to the selector, subscribes the
 * child to the selector's result and then connects the source.
 *
 * @param <R> the result type
 * @param <U> the upstream value type
 */
public final class MulticastSelectorObservable<R, U> extends Observable2<R> {

    /**
     * Called once per subscription, so each subscriber gets its own connectable source and nothing
     * is shared across subscriptions.
     */
    private final ThrowingSupplier<? extends ConnectableObservable2<U>> connectableFactory;

    /**
     * Receives the connectable source as a plain observable and returns the publisher whose values
     * reach the subscriber; it may subscribe to the source any number of times before the connect
     * step.
     */
    private final Function4<? super Observable2<U>, ? extends Publisher<R>> selector;

    MulticastSelectorObservable(
            ThrowingSupplier<? extends ConnectableObservable2<U>> connectableFactory,
            Function4<? super Observable2<U>, ? extends Publisher<R>> selector) {
        this.connectableFactory = connectableFactory;
        this.selector = selector;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {

        ConnectableObservable2<U> co;

        Publisher<R> o;

        try {
            // The factory may throw; the catch below turns that into an error signal for s.
            Object created = connectableFactory.get();
            // Builds, one character at a time from constant values, the message text that the null
            // check below reports if the factory returned null.
            char[] chars = new char[59];
            chars[12] = (char) (0x2bac ^ 0x2bce);
            chars[34] = (char) (chars[12] ^ 0xc);
            chars[49] = (char) (chars[34] ^ 0xb);
            chars[29] = (char) (chars[49] ^ 0);
            chars[31] = (char) (chars[12] ^ 0x42);
            chars[48] = (char) (chars[49] ^ 9);
            chars[5] = (char) (chars[48] ^ 3);
            chars[40] = (char) (chars[12] ^ 0xd);
            chars[7] = (char) (chars[31] ^ 0x4e);
            chars[32] = (char) (chars[12] ^ 3);
            chars[8] = (char) (chars[7] ^ 0xb);
            chars[50] = (char) (chars[49] ^ 0x23);
            chars[13] = (char) (chars[12] ^ 0xe);
            chars[33] = (char) (chars[31] ^ 0);
            chars[14] = (char) (chars[32] ^ 4);
            chars[30] = (char) (chars[13] ^ 8);
            chars[15] = (char) (chars[33] ^ 0x66);
            chars[2] = (char) (chars[48] ^ 9);
            chars[54] = (char) (chars[33] ^ 0x41);
            chars[43] = (char) (chars[7] ^ 0xb);
            chars[37] = (char) (chars[49] ^ 9);
            chars[38] = (char) (chars[30] ^ 0x44);
            chars[10] = (char) (chars[34] ^ 0x1a);
            chars[46] = (char) (chars[29] ^ 4);
            chars[21] = (char) (chars[49] ^ 0x1c);
            chars[57] = (char) (chars[13] ^ 9);
            chars[39] = (char) (chars[30] ^ 0x27);
            chars[58] = (char) (chars[10] ^ 0x5a);
            chars[19] = (char) (chars[13] ^ 3);
            chars[27] = (char) (chars[30] ^ 0x16);
            chars[41] = (char) (chars[31] ^ 0x4e);
            chars[23] = (char) (chars[21] ^ 0xb);
            chars[4] = (char) (chars[32] ^ 2);
            chars[44] = (char) (chars[50] ^ 0x25);
            chars[22] = (char) (chars[46] ^ 0x41);
            chars[1] = (char) (chars[48] ^ 4);
            chars[56] = (char) (chars[32] ^ 0xd);
            chars[16] = (char) (chars[38] ^ 0x41);
            chars[36] = (char) (chars[58] ^ 0x42);
            chars[18] = (char) (chars[33] ^ 0x54);
            chars[25] = (char) (chars[18] ^ 0);
            chars[20] = (char) (chars[13] ^ 0x1e);
            chars[6] = (char) (chars[34] ^ 0);
            chars[52] = (char) (chars[21] ^ 0x16);
            chars[28] = (char) (chars[36] ^ 2);
            chars[55] = (char) (chars[30] ^ 6);
            chars[47] = (char) (chars[33] ^ 0x42);
            chars[45] = (char) (chars[5] ^ 0x1b);
            chars[11] = (char) (chars[13] ^ 0xd);
            chars[51] = (char) (chars[21] ^ 0x15);
            chars[26] = (char) (chars[1] ^ 0x1d);
            chars[17] = (char) (chars[8] ^ 6);
            chars[0] = (char) (chars[27] ^ 0x26);
            chars[35] = (char) (chars[11] ^ 0x14);
            chars[42] = (char) (chars[6] ^ 0);
            chars[53] = (char) (chars[27] ^ 5);
            chars[9] = (char) (chars[54] ^ 2);
            chars[3] = (char) (chars[16] ^ 0x41);
            chars[24] = (char) (chars[50] ^ 0x23);
            // Rejects a null factory result with the message built above; the cast to
            // ConnectableObservable2 is unchecked.
            co = (ConnectableObservable2<U>) Errors.checkNotNull(created, new String(chars).intern());
            // The raw Function4 cast lets the selector be applied to co directly; any
            // subscriptions it makes to co are registered here, but co is not connected yet, so no
            // values flow.
            Object selected = ((Function4) selector).apply(co);
            // Builds, in the same way, the message for the null check on the selector's result.
            char[] chars2 = new char[39];
            chars2[33] = (char) (0xffff865f ^ 0xffff8636);
            chars2[12] = (char) (chars2[33] ^ 0x49);
            chars2[37] = (char) (chars2[33] ^ 0x1b);
            chars2[15] = (char) (chars2[37] ^ 6);
            chars2[22] = (char) (chars2[37] ^ 0x13);
            chars2[3] = (char) (chars2[15] ^ 0x54);
            chars2[13] = (char) (chars2[3] ^ 0x52);
            chars2[30] = (char) (chars2[37] ^ 7);
            chars2[34] = (char) (chars2[37] ^ 1);
            chars2[23] = (char) (chars2[30] ^ 0x55);
            chars2[5] = (char) (chars2[12] ^ 0x45);
            chars2[26] = (char) (chars2[3] ^ 0x4c);
            chars2[24] = (char) (chars2[22] ^ 0xf);
            chars2[16] = (char) (chars2[34] ^ 6);
            chars2[18] = (char) (chars2[22] ^ 0xf);
            chars2[14] = (char) (chars2[30] ^ 0x10);
            chars2[31] = (char) (chars2[30] ^ 0x17);
            chars2[2] = (char) (chars2[37] ^ 0x17);
            chars2[19] = (char) (chars2[14] ^ 0);
            chars2[32] = (char) (chars2[34] ^ 0x1f);
            chars2[38] = (char) (chars2[5] ^ 0x4b);
            chars2[29] = (char) (chars2[15] ^ 0x24);
            chars2[8] = (char) (chars2[34] ^ 0x10);
            chars2[4] = (char) (chars2[31] ^ 0x11);
            chars2[28] = (char) (chars2[13] ^ 0x52);
            chars2[7] = (char) (chars2[2] ^ 0);
            chars2[21] = (char) (chars2[4] ^ 0x53);
            chars2[27] = (char) (chars2[24] ^ 2);
            chars2[6] = (char) (chars2[34] ^ 0x1f);
            chars2[17] = (char) (chars2[4] ^ 1);
            chars2[20] = (char) (chars2[6] ^ 8);
            chars2[36] = (char) (chars2[14] ^ 0);
            chars2[25] = (char) (chars2[6] ^ 0x19);
            chars2[9] = (char) (chars2[15] ^ 0);
            chars2[1] = (char) (chars2[18] ^ 6);
            chars2[35] = (char) (chars2[4] ^ 0x1b);
            chars2[0] = (char) (chars2[30] ^ 0x21);
            chars2[10] = (char) (chars2[7] ^ 0xa);
            chars2[11] = (char) (chars2[8] ^ 0x11);
            // Rejects a null publisher from the selector, so o is non-null on every path that
            // reaches the subscribe call.
            o = (Publisher<R>) Errors.checkNotNull(selected, new String(chars2).intern());
        } catch (Throwable ex) {
            // ErrorHandler3.throwIfFatal sees the error first; whatever it lets through is
            // delivered to s below.
            ErrorHandler3.throwIfFatal(ex);
            // Reports the failure to s through EmptySubscription and returns, so neither subscribe
            // nor connect runs for a failed setup.
            EmptySubscription.error(ex, s);
            return;
        }

        // The same wrapper is both subscribed to the result and handed to ConnectionConsumer,
        // linking the downstream subscriber to the connection.
        WrappedSubscriber srw = new WrappedSubscriber<R>(s);

        // Subscribing before connecting puts the whole chain built by the selector in place before
        // co emits anything.
        o.subscribe(srw);

        // Starts the shared source last; ConnectionConsumer receives this operator and the wrapped
        // subscriber.
        co.connect(new ConnectionConsumer(this, srw));
    }
}
