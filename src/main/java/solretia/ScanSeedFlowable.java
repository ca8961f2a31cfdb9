package solretia;

import java.util.concurrent.Callable;

/**
 * A scan whose starting value comes from initialSupplier, obtained anew for each subscriber.
 */
public final class ScanSeedFlowable<T, U> extends AbstractObservable<T, U> {

    final Callable<? extends U> initialSupplier;

    final ThrowingBiConsumer<? super U, ? super T> accumulator;

    public ScanSeedFlowable(Publisher<T> source, Callable<? extends U> initialSupplier, ThrowingBiConsumer<? super U, ? super T> accumulator) {
        super(source);
        this.initialSupplier = initialSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // initialSupplier is called on every subscription, so subscribers never share a seed.
        U initialValue;

        try {
            U supplied = initialSupplier.call();
            char[] messageChars = new char[34];
            messageChars[19] = (char) (0x2b88 ^ 0x2bfd);
            messageChars[32] = (char) (messageChars[19] ^ 0x19);
            messageChars[5] = (char) (messageChars[32] ^ 2);
            messageChars[20] = (char) (messageChars[19] ^ 5);
            messageChars[8] = (char) (messageChars[20] ^ 0x19);
            messageChars[4] = (char) (messageChars[8] ^ 0);
            messageChars[27] = (char) (messageChars[8] ^ 0);
            messageChars[3] = (char) (messageChars[20] ^ 0x50);
            messageChars[29] = (char) (messageChars[32] ^ 0x4c);
            messageChars[33] = (char) (messageChars[3] ^ 0x4c);
            messageChars[24] = (char) (messageChars[4] ^ 0xc);
            messageChars[18] = (char) (messageChars[24] ^ 0x16);
            messageChars[6] = (char) (messageChars[20] ^ 0x19);
            messageChars[11] = (char) (messageChars[5] ^ 0x4e);
            messageChars[23] = (char) (messageChars[6] ^ 0);
            messageChars[12] = (char) (messageChars[5] ^ 0x18);
            messageChars[26] = (char) (messageChars[23] ^ 0x49);
            messageChars[7] = (char) (messageChars[20] ^ 4);
            messageChars[0] = (char) (messageChars[18] ^ 0x27);
            messageChars[1] = (char) (messageChars[8] ^ 1);
            messageChars[17] = (char) (messageChars[8] ^ 0x49);
            messageChars[30] = (char) (messageChars[33] ^ 2);
            messageChars[15] = (char) (messageChars[17] ^ 0x55);
            messageChars[25] = (char) (messageChars[0] ^ 0x30);
            messageChars[31] = (char) (messageChars[0] ^ 0x21);
            messageChars[9] = (char) (messageChars[15] ^ 0x14);
            messageChars[2] = (char) (messageChars[30] ^ 0xb);
            messageChars[14] = (char) (messageChars[19] ^ 0x19);
            messageChars[28] = (char) (messageChars[6] ^ 0x1a);
            messageChars[21] = (char) (messageChars[9] ^ 0x11);
            messageChars[13] = (char) (messageChars[33] ^ 0xd);
            messageChars[10] = (char) (messageChars[25] ^ 8);
            messageChars[16] = (char) (messageChars[24] ^ 0);
            messageChars[22] = (char) (messageChars[6] ^ 5);
            // The supplied value goes through iBY.a with a message built at run time, and the
            // result becomes the seed.
            initialValue = ObjectHelper2.requireNonNull(supplied, new String(messageChars).intern());
        } catch (Throwable e) {
            EmptySubscription.error(e, s);
            return;
        }

        // Reached only with a seed in hand; the seed and accumulator go to the CollectIntoSubscriber.
        source.subscribe(new CollectIntoSubscriber<>(s, initialValue, accumulator));
    }
}
