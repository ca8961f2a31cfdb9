/*
 * Turns a source Publisher into a source of one collection per subscriber. On each subscription,
 * subscribeActual first asks the stored factory for a new collection. It then subscribes a
 * ToCollectionSubscriber, which carries both the downstream subscriber and that collection, to the
 * upstream source. If the factory throws or returns null, the subscriber gets an error signal and
 * the source is never subscribed. Nothing is shared between subscriptions except the factory
 * itself, so each subscriber gets whatever instance the factory returns for its own call.
 */
package solretia;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectSupplier<T, U extends Collection<? super T>> extends AbstractObservable<T, U> {
   /**
    * Called once per subscription; it must return a non-null collection or the subscription ends
    * in an error.
    */
   final Callable<U> collectionFactory;

   public CollectSupplier(Publisher<T> source, Callable<U> collectionFactory) {
      super(source);
      this.collectionFactory = collectionFactory;
   }

   @Override
   public void subscribeActual(Subscriber<? super U> subscriber) {
      // Declared outside the try so it can be used after the catch, which only runs to completion
      // on success.
      Collection collection;
      try {
         // Any Throwable from the factory lands in the catch below, before the source is touched.
         Object created = this.collectionFactory.call();
         // Builds the message string passed to the null check, so a factory returning null fails
         // with a described NullPointerException.
         char[] chars = new char[118];
         chars[65] = (char)(0xffffb7b7 ^ 0xffffb7d2);
         chars[48] = (char)(chars[65] ^ 0xb);
         chars[98] = (char)(chars[65] ^ 0);
         chars[27] = (char)(chars[98] ^ 0x17);
         chars[5] = (char)(chars[65] ^ 0xa);
         chars[72] = (char)(chars[5] ^ 0xe);
         chars[0] = (char)(chars[5] ^ 0x3b);
         chars[95] = (char)(chars[65] ^ 0x45);
         chars[109] = (char)(chars[5] ^ 0x4f);
         chars[23] = (char)(chars[98] ^ 0x17);
         chars[44] = (char)(chars[95] ^ 0x43);
         chars[112] = (char)(chars[23] ^ 7);
         chars[90] = (char)(chars[44] ^ 0xd);
         chars[12] = (char)(chars[0] ^ 0x3b);
         chars[15] = (char)(chars[112] ^ 0);
         chars[1] = (char)(chars[15] ^ 0x1d);
         chars[97] = (char)(chars[90] ^ 0x1e);
         chars[70] = (char)(chars[1] ^ 0xd);
         chars[17] = (char)(chars[48] ^ 0x1e);
         chars[4] = (char)(chars[65] ^ 6);
         chars[24] = (char)(chars[12] ^ 0xa);
         chars[87] = (char)(chars[97] ^ 0x14);
         chars[30] = (char)(chars[112] ^ 0x11);
         chars[81] = (char)(chars[112] ^ 0x14);
         chars[116] = (char)(chars[70] ^ 0x16);
         chars[62] = (char)(chars[98] ^ 0x45);
         chars[53] = (char)(chars[95] ^ 0x4c);
         chars[68] = (char)(chars[65] ^ 0);
         chars[29] = (char)(chars[53] ^ 9);
         chars[38] = (char)(chars[97] ^ 0x50);
         chars[99] = (char)(chars[30] ^ 0x16);
         chars[85] = (char)(chars[99] ^ 5);
         chars[36] = (char)(chars[81] ^ 0xd);
         chars[114] = (char)(chars[98] ^ 6);
         chars[41] = (char)(chars[30] ^ 8);
         chars[20] = (char)(chars[53] ^ 9);
         chars[18] = (char)(chars[48] ^ 2);
         chars[52] = (char)(chars[72] ^ 0x14);
         chars[31] = (char)(chars[65] ^ 0x45);
         chars[37] = (char)(chars[12] ^ 3);
         chars[92] = (char)(chars[38] ^ 0x12);
         chars[22] = (char)(chars[97] ^ 0x50);
         chars[56] = (char)(chars[44] ^ 0x15);
         chars[59] = (char)(chars[68] ^ 0x10);
         chars[91] = (char)(chars[37] ^ 0x4c);
         chars[103] = (char)(chars[12] ^ 0x1d);
         chars[19] = (char)(chars[20] ^ 0xc);
         chars[74] = (char)(chars[98] ^ 9);
         chars[115] = (char)(chars[97] ^ 0x15);
         chars[43] = (char)(chars[12] ^ 0xa);
         chars[54] = (char)(chars[90] ^ 2);
         chars[60] = (char)(chars[116] ^ 0x16);
         chars[25] = (char)(chars[103] ^ 6);
         chars[64] = (char)(chars[115] ^ 0x17);
         chars[26] = (char)(chars[91] ^ 0x55);
         chars[105] = (char)(chars[38] ^ 0);
         chars[13] = (char)(chars[103] ^ 0x1c);
         chars[8] = (char)(chars[59] ^ 0x10);
         chars[47] = (char)(chars[0] ^ 0x3b);
         chars[111] = (char)(chars[44] ^ 0xc);
         chars[83] = (char)(chars[59] ^ 0x19);
         chars[113] = (char)(chars[43] ^ 0x17);
         chars[78] = (char)(chars[25] ^ 0x1b);
         chars[77] = (char)(chars[5] ^ 1);
         chars[93] = (char)(chars[98] ^ 0x4b);
         chars[110] = (char)(chars[20] ^ 0x16);
         chars[11] = (char)(chars[77] ^ 7);
         chars[82] = (char)(chars[87] ^ 8);
         chars[86] = (char)(chars[23] ^ 0x17);
         chars[94] = (char)(chars[110] ^ 0xb);
         chars[76] = (char)(chars[60] ^ 0x45);
         chars[3] = (char)(chars[105] ^ 0);
         chars[89] = (char)(chars[105] ^ 0x49);
         chars[2] = (char)(chars[103] ^ 0x17);
         chars[35] = (char)(chars[65] ^ 0x10);
         chars[61] = (char)(chars[26] ^ 6);
         chars[7] = (char)(chars[74] ^ 0);
         chars[40] = (char)(chars[70] ^ 0xa);
         chars[39] = (char)(chars[105] ^ 0x43);
         chars[34] = (char)(chars[89] ^ 7);
         chars[46] = (char)(chars[38] ^ 0x49);
         chars[102] = (char)(chars[99] ^ 0x1d);
         chars[79] = (char)(chars[114] ^ 0x17);
         chars[57] = (char)(chars[23] ^ 0x13);
         chars[73] = (char)(chars[109] ^ 0x4c);
         chars[63] = (char)(chars[72] ^ 0);
         chars[117] = (char)(chars[86] ^ 0x4b);
         chars[69] = (char)(chars[74] ^ 2);
         chars[32] = (char)(chars[65] ^ 4);
         chars[16] = (char)(chars[77] ^ 0x1e);
         chars[107] = (char)(chars[93] ^ 0x40);
         chars[104] = (char)(chars[115] ^ 0x16);
         chars[10] = (char)(chars[54] ^ 0x18);
         chars[28] = (char)(chars[68] ^ 0xb);
         chars[88] = (char)(chars[102] ^ 0x4f);
         chars[75] = (char)(chars[24] ^ 0x1c);
         chars[71] = (char)(chars[1] ^ 0x1a);
         chars[51] = (char)(chars[17] ^ 0x3e);
         chars[66] = (char)(chars[99] ^ 0x52);
         chars[58] = (char)(chars[48] ^ 2);
         chars[100] = (char)(chars[44] ^ 2);
         chars[80] = (char)(chars[4] ^ 0x43);
         chars[106] = (char)(chars[79] ^ 0x15);
         chars[84] = (char)(chars[89] ^ 6);
         chars[33] = (char)(chars[19] ^ 0x49);
         chars[108] = (char)(chars[89] ^ 0xd);
         chars[9] = (char)(chars[91] ^ 0x43);
         chars[55] = (char)(chars[95] ^ 0);
         chars[67] = (char)(chars[105] ^ 0x47);
         chars[50] = (char)(chars[94] ^ 0x58);
         chars[101] = (char)(chars[24] ^ 0x11);
         chars[96] = (char)(chars[111] ^ 0);
         chars[21] = (char)(chars[47] ^ 0x1d);
         chars[14] = (char)(chars[101] ^ 0x27);
         chars[6] = (char)(chars[23] ^ 0x1e);
         chars[45] = (char)(chars[48] ^ 0x1a);
         chars[42] = (char)(chars[58] ^ 0);
         chars[49] = (char)(chars[29] ^ 0x4b);
         // A null result throws here and is handled by the same catch as a factory exception; a
         // non-null result is cast to a raw Collection.
         collection = (Collection)ObjectHelper2.requireNonNull(created, (new String(chars)).intern());
      } catch (Throwable e) {
         // Lets fatal errors escape at once; every other failure is turned into an error signal
         // instead of being thrown to the caller.
         Exceptions.throwIfFatal(e);
         EmitterSignals.signalError(e, subscriber);
         // Returns without subscribing to the source, so upstream never starts when no collection
         // exists.
         return;
      }

      // Upstream items are handed to the ToCollectionSubscriber, which holds both the target
      // collection and the downstream subscriber.
      this.source.subscribe(new ToCollectionSubscriber(subscriber, collection));
   }
}
