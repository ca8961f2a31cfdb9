/*
 * Each subscription first asks collectionFactory for a collection, then subscribes the upstream
 * Publisher through a GroupedSubscriber that holds the downstream subscriber, keyFunction and that
 * collection. If the factory throws or the null check fails, the failure is reported to the
 * downstream subscriber and upstream is not subscribed. The factory is called again for every
 * subscriber, so no two subscriptions share a collection.
 */
package solretia;

import solretia.functions.Function2;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class GroupedCollectionSource<T, K> extends AbstractObservable<T, T> {

    /**
     * Passed unchanged to every GroupedSubscriber this source creates; it is not applied here.
     */
    final Function2<? super T, K> keyFunction;
    /**
     * Called once per subscription; because it is a Callable, it may throw checked exceptions,
     * which the catch below routes downstream.
     */
    final Callable<? extends Collection<? super K>> collectionFactory;

    public GroupedCollectionSource(Publisher<T> source, Function2<? super T, K> keyFunction, Callable<? extends Collection<? super K>> collectionFactory) {
        super(source);
        this.keyFunction = keyFunction;
        this.collectionFactory = collectionFactory;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Assigned only inside the try; the catch always returns, so coll is set whenever the
        // subscribe call at the end runs.
        Collection<? super K> coll;

        try {
            // Kept as Object until the null check below, which supplies the value that is then
            // cast.
            Object values = collectionFactory.call();

            // Builds the null-check message at runtime in a 118-slot array; each slot is derived
            // by XOR from slot 36 or from a slot filled earlier.
            char[] chars = new char[118];
            // Slot 36 is the only slot computed from constants alone; every later line reads at
            // least one slot assigned above it.
            chars[36] = (char) (0x3eb9 ^ 0x3ed5);
            chars[28] = (char) (chars[36] ^ 2);
            chars[76] = (char) (chars[36] ^ 0x4c);
            chars[94] = (char) (chars[36] ^ 0x14);
            chars[13] = (char) (chars[36] ^ 2);
            chars[79] = (char) (chars[36] ^ 0x18);
            chars[14] = (char) (chars[13] ^ 0x3d);
            chars[47] = (char) (chars[28] ^ 1);
            // The order matters, because reading a slot before its line has run would use the
            // array's default zero char instead of the intended value.
            chars[7] = (char) (chars[79] ^ 0x18);
            chars[46] = (char) (chars[79] ^ 0x1d);
            chars[113] = (char) (chars[76] ^ 0x52);
            chars[69] = (char) (chars[28] ^ 0);
            chars[26] = (char) (chars[94] ^ 0xd);
            chars[82] = (char) (chars[47] ^ 3);
            chars[117] = (char) (chars[47] ^ 0x41);
            chars[54] = (char) (chars[76] ^ 0x4c);
            chars[96] = (char) (chars[14] ^ 0x3c);
            chars[1] = (char) (chars[79] ^ 0x1c);
            chars[51] = (char) (chars[7] ^ 0x22);
            chars[30] = (char) (chars[13] ^ 0xa);
            chars[71] = (char) (chars[36] ^ 0x1e);
            chars[2] = (char) (chars[7] ^ 9);
            chars[77] = (char) (chars[94] ^ 0x16);
            chars[18] = (char) (chars[94] ^ 0x14);
            chars[67] = (char) (chars[14] ^ 0x34);
            chars[41] = (char) (chars[82] ^ 0);
            chars[59] = (char) (chars[36] ^ 0x19);
            chars[97] = (char) (chars[46] ^ 0x19);
            chars[45] = (char) (chars[94] ^ 0xc);
            chars[75] = (char) (chars[45] ^ 0xd);
            chars[32] = (char) (chars[67] ^ 6);
            chars[90] = (char) (chars[94] ^ 0x16);
            chars[63] = (char) (chars[94] ^ 0x19);
            chars[114] = (char) (chars[26] ^ 0x16);
            chars[19] = (char) (chars[114] ^ 0xa);
            chars[20] = (char) (chars[59] ^ 0x10);
            chars[107] = (char) (chars[97] ^ 0x1e);
            chars[37] = (char) (chars[69] ^ 2);
            chars[39] = (char) (chars[90] ^ 0xd);
            chars[35] = (char) (chars[13] ^ 0x1b);
            chars[92] = (char) (chars[47] ^ 0x5d);
            chars[64] = (char) (chars[13] ^ 0x1c);
            chars[80] = (char) (chars[1] ^ 0x48);
            chars[52] = (char) (chars[36] ^ 0x19);
            chars[12] = (char) (chars[94] ^ 0x17);
            chars[23] = (char) (chars[51] ^ 0x3c);
            chars[16] = (char) (chars[28] ^ 0x1e);
            chars[86] = (char) (chars[23] ^ 0x17);
            chars[115] = (char) (chars[39] ^ 6);
            chars[48] = (char) (chars[75] ^ 0x17);
            chars[21] = (char) (chars[51] ^ 0x3c);
            chars[3] = (char) (chars[86] ^ 0x45);
            chars[73] = (char) (chars[3] ^ 0x4c);
            chars[0] = (char) (chars[90] ^ 0x3a);
            chars[27] = (char) (chars[73] ^ 0x1e);
            chars[62] = (char) (chars[3] ^ 0);
            chars[61] = (char) (chars[79] ^ 7);
            chars[55] = (char) (chars[94] ^ 0x58);
            chars[15] = (char) (chars[73] ^ 0x19);
            chars[111] = (char) (chars[90] ^ 1);
            chars[72] = (char) (chars[16] ^ 0x11);
            chars[17] = (char) (chars[26] ^ 5);
            chars[87] = (char) (chars[72] ^ 5);
            chars[5] = (char) (chars[75] ^ 0x16);
            chars[50] = (char) (chars[15] ^ 0x55);
            chars[8] = (char) (chars[39] ^ 6);
            chars[108] = (char) (chars[8] ^ 1);
            chars[74] = (char) (chars[21] ^ 0x1e);
            chars[66] = (char) (chars[92] ^ 0x12);
            chars[53] = (char) (chars[73] ^ 0);
            chars[93] = (char) (chars[16] ^ 0x5e);
            chars[89] = (char) (chars[63] ^ 8);
            chars[4] = (char) (chars[50] ^ 0x43);
            chars[106] = (char) (chars[16] ^ 0x11);
            chars[68] = (char) (chars[67] ^ 2);
            chars[65] = (char) (chars[69] ^ 0xb);
            chars[104] = (char) (chars[35] ^ 6);
            chars[34] = (char) (chars[76] ^ 0x4e);
            chars[40] = (char) (chars[69] ^ 1);
            chars[83] = (char) (chars[52] ^ 0x19);
            chars[38] = (char) (chars[75] ^ 0x59);
            chars[105] = (char) (chars[26] ^ 0x55);
            chars[78] = (char) (chars[86] ^ 0xa);
            chars[110] = (char) (chars[3] ^ 0x53);
            chars[81] = (char) (chars[115] ^ 4);
            chars[116] = (char) (chars[115] ^ 0x16);
            chars[84] = (char) (chars[108] ^ 0xb);
            chars[56] = (char) (chars[1] ^ 0x1e);
            chars[6] = (char) (chars[105] ^ 0x4c);
            chars[85] = (char) (chars[87] ^ 0x13);
            chars[103] = (char) (chars[37] ^ 0x1e);
            chars[58] = (char) (chars[51] ^ 0x22);
            chars[25] = (char) (chars[90] ^ 0x1a);
            chars[43] = (char) (chars[2] ^ 0);
            chars[91] = (char) (chars[111] ^ 0x4f);
            chars[95] = (char) (chars[61] ^ 0x53);
            chars[9] = (char) (chars[15] ^ 0x16);
            chars[44] = (char) (chars[13] ^ 0xd);
            chars[102] = (char) (chars[107] ^ 1);
            chars[11] = (char) (chars[81] ^ 8);
            chars[31] = (char) (chars[12] ^ 0x4f);
            chars[100] = (char) (chars[113] ^ 0x13);
            chars[33] = (char) (chars[23] ^ 0x52);
            chars[42] = (char) (chars[25] ^ 0x18);
            chars[101] = (char) (chars[85] ^ 3);
            chars[109] = (char) (chars[106] ^ 0x41);
            chars[22] = (char) (chars[13] ^ 0x4e);
            chars[88] = (char) (chars[63] ^ 0x41);
            chars[60] = (char) (chars[68] ^ 0);
            chars[98] = (char) (chars[114] ^ 6);
            chars[29] = (char) (chars[105] ^ 0x45);
            chars[49] = (char) (chars[81] ^ 0x4f);
            chars[112] = (char) (chars[23] ^ 7);
            chars[57] = (char) (chars[71] ^ 0x13);
            chars[99] = (char) (chars[4] ^ 0x11);
            chars[70] = (char) (chars[69] ^ 0xb);
            chars[10] = (char) (chars[83] ^ 0x18);
            chars[24] = (char) (chars[15] ^ 0x10);
            // The message is interned and handed to the null check together with the factory's
            // value, and the checked value is cast to the collection type. Any throw from this
            // step or from the factory lands in the catch below.
            coll = (Collection<? super K>) ObjectHelper2.requireNonNull(values, new String(chars).intern());
        } catch (Throwable ex) {
            // Gives Exceptions.throwIfFatal the first look at the throwable, before anything is
            // reported downstream.
            Exceptions.throwIfFatal(ex);
            // Passes the failure and s to OtpParser5.error and then returns, so the upstream
            // Publisher is never subscribed for this subscriber.
            OtpParser5.error(ex, s);
            return;
        }

        // Upstream items flow through GroupedSubscriber, which gets this subscription's own
        // collection along with keyFunction and s.
        source.subscribe(new GroupedSubscriber<>(s, keyFunction, coll));
    }


}
