/*
 * Subscribes the upstream source through a ToCollectionSubscriber that is given the downstream
 * subscriber and a collection obtained from the supplier at subscribe time. If the supplier
 * throws, or the null check on its result fails, the error goes to ErrorHandler3 and is signalled
 * downstream through EmptySubscription. In that case the upstream source is not subscribed.
 */
package solretia;

import java.util.Collection;

public final class ObservableToCollect<T, U extends Collection<? super T>> extends Observable4<T, U> {
    /**
     * Invoked once on every subscribe, so each subscription gets whatever instance the supplier
     * returns at that moment.
     */
    final ThrowingSupplier<U> collectionSupplier;

    public ObservableToCollect(Observable2<T> source, ThrowingSupplier<U> collectionSupplier) {
        super(source);
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> e) {
        // Raw type because the supplied value arrives as Object and is cast only after it passes
        // the null check.
        Collection collection;
        try {
            Object supplied = this.collectionSupplier.get();
            // The characters assembled here form the message passed with the supplied value to
            // Errors.checkNotNull.
            char[] chars = new char[50];
            chars[5] = (char)(0xffff9d79 ^ 0xffff9d16);
            chars[35] = (char) (chars[5] ^ 26);
            chars[4] = (char) (chars[35] ^ 22);
            chars[7] = (char)(chars[35] ^ 25);
            chars[23] = (char) (chars[4] ^ 17);
            chars[11] = (char)(chars[5] ^ 6);
            chars[48] = (char) (chars[23] ^ 28);
            chars[1] = (char)(chars[7] ^ 4);
            chars[43] = (char)(chars[7] ^ 9);
            chars[9] = (char)(chars[7] ^ 15);
            chars[10] = (char) (chars[11] ^ 29);
            chars[36] = (char) (chars[10] ^ 24);
            chars[32] = (char)(chars[4] ^ 2);
            chars[46] = (char)(chars[9] ^ 10);
            chars[15] = (char)(chars[5] ^ 26);
            chars[42] = (char)(chars[43] ^ 9);
            chars[24] = (char)(chars[43] ^ 0);
            chars[6] = (char)(chars[24] ^ 9);
            chars[29] = (char)(chars[9] ^ 6);
            chars[37] = (char) (chars[36] ^ 0);
            chars[17] = (char)(chars[29] ^ 21);
            chars[25] = (char) (chars[36] ^ 24);
            chars[47] = (char)(chars[46] ^ 6);
            chars[16] = (char)(chars[46] ^ 25);
            chars[33] = (char)(chars[15] ^ 85);
            chars[21] = (char)(chars[43] ^ 23);
            chars[14] = (char)(chars[42] ^ 63);
            chars[41] = (char)(chars[46] ^ 5);
            chars[12] = (char)(chars[36] ^ 3);
            chars[39] = (char)(chars[37] ^ 47);
            chars[28] = (char)(chars[10] ^ 26);
            chars[45] = (char)(chars[23] ^ 6);
            chars[20] = (char)(chars[12] ^ 10);
            chars[3] = (char)(chars[37] ^ 76);
            chars[40] = (char)(chars[24] ^ 10);
            chars[34] = (char)(chars[29] ^ 11);
            chars[27] = (char)(chars[9] ^ 17);
            chars[22] = (char)(chars[7] ^ 76);
            chars[44] = (char)(chars[47] ^ 12);
            chars[49] = (char)(chars[7] ^ 66);
            chars[8] = (char)(chars[5] ^ 10);
            chars[0] = (char)(chars[48] ^ 58);
            chars[19] = (char)(chars[29] ^ 12);
            chars[31] = (char)(chars[24] ^ 69);
            chars[30] = (char)(chars[5] ^ 11);
            chars[18] = (char)(chars[29] ^ 9);
            chars[13] = (char)(chars[34] ^ 0);
            chars[2] = (char)(chars[36] ^ 9);
            chars[26] = (char)(chars[8] ^ 16);
            chars[38] = (char)(chars[31] ^ 0);
            String message = new String(chars);
            message = message.intern();
            Object checked = Errors.checkNotNull(supplied, message);
            collection = (Collection)checked;
        } catch (Throwable error) {
            // The failure is reported to ErrorHandler3 first and then delivered downstream; the
            // return keeps the source from being subscribed without a collection.
            ErrorHandler3.handle(error);
            EmptySubscription.error(error, e);
            return;
        }

        // Reached only after the supplier returned a value that passed the check.
        this.source.subscribe(new ToCollectionSubscriber(e, collection));
    }
}
