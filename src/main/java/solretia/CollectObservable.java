/*
 * Reactive operator that gathers the items of a source into one collection and passes that
 * collection downstream. The collection supplier, Suppliers.arrayList() by default, is called once
 * per subscription. Any Throwable from the supplier or from the null check is handled and sent to
 * the observer, and in that case the source is never subscribed. CollectionEmitter receives both
 * the observer and the collection and does the per-item work. toFlowable builds an
 * ObservableToCollect from the same source and supplier and passes it through RxErrors.onAssembly.
 */
package solretia;

import java.util.Collection;

public final class CollectObservable<T, U extends Collection<? super T>> extends Observable6<U> implements Operator4<U> {

    /**
     * Shared by subscribeActual and toFlowable; both fields are final and set only by the
     * constructors.
     */
    final Observable2<T> source;
    final ThrowingSupplier<U> collectionSupplier;

    public CollectObservable(Observable2<T> source) {
        this(source, Suppliers.arrayList());
    }

    public CollectObservable(Observable2<T> source, ThrowingSupplier<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeActual(Observer3<? super U> observer) {
        Collection collection;
        // The supplier call and the null check share one try block, so a failure in either ends
        // this subscription before the source is touched.
        try {
            Object supplied = this.collectionSupplier.get();
            char[] cs = new char[50];
            cs[20] = (char) (0xfffff82c ^ 0xfffff849);
            cs[42] = (char) (cs[20] ^ 9);
            cs[43] = (char) (cs[20] ^ 0);
            cs[14] = (char) (cs[43] ^ 0x36);
            cs[46] = (char) (cs[20] ^ 0xc);
            cs[11] = (char) (cs[43] ^ 0xc);
            cs[39] = (char) (cs[42] ^ 0x2f);
            cs[33] = (char) (cs[43] ^ 0x45);
            cs[19] = (char) (cs[33] ^ 0x49);
            cs[29] = (char) (cs[43] ^ 0);
            cs[30] = (char) (cs[46] ^ 0xd);
            cs[15] = (char) (cs[42] ^ 0x19);
            cs[13] = (char) (cs[43] ^ 0xb);
            cs[12] = (char) (cs[19] ^ 6);
            cs[28] = (char) (cs[30] ^ 0xa);
            cs[9] = (char) (cs[13] ^ 0xd);
            cs[34] = (char) (cs[11] ^ 7);
            cs[25] = (char) (cs[13] ^ 0x1a);
            cs[27] = (char) (cs[13] ^ 0x1c);
            cs[40] = (char) (cs[13] ^ 1);
            cs[24] = (char) (cs[30] ^ 1);
            cs[22] = (char) (cs[33] ^ 0);
            cs[36] = (char) (cs[19] ^ 5);
            cs[35] = (char) (cs[14] ^ 0x26);
            cs[23] = (char) (cs[20] ^ 0x17);
            cs[45] = (char) (cs[39] ^ 0x37);
            cs[21] = (char) (cs[13] ^ 0x1c);
            cs[10] = (char) (cs[19] ^ 0x1d);
            cs[47] = (char) (cs[23] ^ 0x1d);
            cs[16] = (char) (cs[35] ^ 5);
            cs[32] = (char) (cs[34] ^ 0xf);
            cs[49] = (char) (cs[29] ^ 0x4b);
            cs[2] = (char) (cs[34] ^ 0xb);
            cs[18] = (char) (cs[32] ^ 0xd);
            cs[48] = (char) (cs[32] ^ 0xf);
            cs[7] = (char) (cs[14] ^ 0x3f);
            cs[41] = (char) (cs[42] ^ 0);
            cs[0] = (char) (cs[23] ^ 0x26);
            cs[31] = (char) (cs[30] ^ 0x44);
            cs[44] = (char) (cs[10] ^ 0x17);
            cs[1] = (char) (cs[22] ^ 0x48);
            cs[6] = (char) (cs[13] ^ 2);
            cs[3] = (char) (cs[13] ^ 0x4e);
            cs[37] = (char) (cs[34] ^ 2);
            cs[4] = (char) (cs[9] ^ 0);
            cs[8] = (char) (cs[3] ^ 0x45);
            cs[26] = (char) (cs[29] ^ 0x10);
            cs[5] = (char) (cs[10] ^ 0x1b);
            cs[38] = (char) (cs[21] ^ 0x52);
            cs[17] = (char) (cs[38] ^ 0x50);
            // The supplied value must be non-null; the message for the check is built from a fixed
            // character array.
            collection = (Collection) Errors.checkNotNull(supplied, new String(cs).intern());
        } catch (Throwable e) {
            // ErrorHandler3.handle runs before the observer is notified, and the return keeps the
            // source unsubscribed.
            ErrorHandler3.handle(e);
            ErrorNotifier.notifyError(e, observer);
            return;
        }
        // The source is subscribed only once a collection is ready.
        this.source.subscribe(new CollectionEmitter(observer, collection));
    }

    @Override
    public Observable2<U> toFlowable() {
        return RxErrors.onAssembly(new ObservableToCollect(this.source, this.collectionSupplier));
    }
}
