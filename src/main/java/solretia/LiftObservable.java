/*
 * Wraps an upstream source with an operator. At each subscription the operator turns the
 * downstream observer into an upstream one, and the source is then subscribed with that result.
 * Errors from the operator, including a null result, go to ErrorHandler3.handle and then to the
 * downstream observer through ErrorNotifier.error. In that case the source is not subscribed.
 */
package solretia;

import java.util.Objects;

public final class LiftObservable<T, R> extends AbstractObservable2<T, R> {

    /**
     * Applied once per subscribeActual call, so one operator instance may see many downstream
     * observers.
     */
    final OperatorFunction<? extends R, ? super T> operator;

    public LiftObservable(SourceAcceptor<T> source,
                          OperatorFunction<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    /**
     * The downstream observer passed in is never subscribed to the source directly; it reaches the
     * source only inside whatever the operator returns.
     */
    @Override
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        ReactiveObserver<? super T> observer1;
        try {
            observer1 = operator.apply(observer);
            // The null-check message is rebuilt and interned on every subscription, after apply
            // has already returned; it is never built when apply throws.
            char[] message = new char[42];
            message[25] = (char) (0x3d8c ^ 0x3df9);
            message[37] = (char) (message[25] ^ 0x10);
            message[6] = (char) (message[25] ^ 0x10);
            message[1] = (char) (message[25] ^ 0x1d);
            message[0] = (char) (message[1] ^ 0x3c);
            message[38] = (char) (message[1] ^ 0x1a);
            message[10] = (char) (message[1] ^ 7);
            message[39] = (char) (message[1] ^ 0x1e);
            message[16] = (char) (message[37] ^ 0x10);
            message[22] = (char) (message[0] ^ 0x35);
            message[7] = (char) (message[10] ^ 0x1d);
            message[28] = (char) (message[0] ^ 0x74);
            message[14] = (char) (message[22] ^ 4);
            message[13] = (char) (message[28] ^ 0x52);
            message[35] = (char) (message[7] ^ 0x10);
            message[32] = (char) (message[13] ^ 0x10);
            message[11] = (char) (message[22] ^ 0x13);
            message[9] = (char) (message[1] ^ 0x1c);
            message[8] = (char) (message[37] ^ 4);
            message[31] = (char) (message[38] ^ 0xb);
            message[23] = (char) (message[9] ^ 0x54);
            message[19] = (char) (message[10] ^ 0xa);
            message[2] = (char) (message[39] ^ 0x13);
            message[5] = (char) (message[13] ^ 2);
            message[36] = (char) (message[16] ^ 6);
            message[21] = (char) (message[35] ^ 0x42);
            message[30] = (char) (message[7] ^ 0x13);
            message[15] = (char) (message[22] ^ 0x15);
            message[40] = (char) (message[13] ^ 0x17);
            message[24] = (char) (message[8] ^ 0xf);
            message[29] = (char) (message[13] ^ 0x3f);
            message[41] = (char) (message[16] ^ 7);
            message[3] = (char) (message[21] ^ 0);
            message[17] = (char) (message[28] ^ 0x52);
            message[4] = (char) (message[40] ^ 0xa);
            message[34] = (char) (message[40] ^ 0x2a);
            message[33] = (char) (message[34] ^ 0x2a);
            message[26] = (char) (message[15] ^ 0x18);
            message[27] = (char) (message[3] ^ 0x4c);
            message[18] = (char) (message[32] ^ 0xc);
            message[20] = (char) (message[27] ^ 8);
            message[12] = (char) (message[32] ^ 0x42);
            // requireNonNull throws NullPointerException with the built message when apply
            // returned null; the catch below handles it like any other operator failure.
            observer1 = Objects.requireNonNull(observer1, new String(message).intern());
        } catch (Throwable ex) {
            // Both handlers run in this order. The return then keeps source.accept from being
            // called with an unset observer1.
            ErrorHandler3.handle(ex);
            ErrorNotifier.error(ex, observer);
            return;
        }

        // Outside the try block, so a failure inside source.accept is not routed to
        // ErrorNotifier.error for this observer.
        source.accept(observer1);
    }
}
