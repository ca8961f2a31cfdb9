/*
 * Pushes an iterator's elements to an ElementFilter on demand, and only elements the filter
 * accepts count toward the requested amount. run keeps pulling until demand is met, the iterator
 * runs out, or a failure occurs. Completion and errors each set done, which ends the loop. The
 * request count read through get and compareAndSet lets the loop pick up demand added while it
 * runs.
 */
package solretia;

import java.util.Iterator;
import java.util.Objects;

public final class IteratorSubscription3<T> extends BaseSubscription<T> {

    private static final long serialVersionUID = -9082954702547571853L;

    final ElementFilter<? super T> downstream;

    IteratorSubscription3(ElementFilter<? super T> downstream, Iterator<T> iterator, AutoCloseable closeable) {
        super(iterator, closeable);
        this.downstream = downstream;
    }

    /**
     * n is the demand at entry and count is the number of accepted elements in this call. For
     * example, with n = 2 and elements a, b, c where b is rejected, a and c are counted, so the
     * loop stops after c.
     */
    @Override
    protected void run(long n) {
        Iterator<T> iterator = this.iterator;
        ElementFilter<? super T> downstream = this.downstream;
        long count = 0L;
        while (!done) {
            Object next;
            try {
                T element = iterator.next();
                // Builds at run time the message used when the iterator yields null. The string is
                // interned and shows only in the null-element failure.
                char[] cs = new char[43];
                cs[37] = (char) (0xffffc075 ^ 0xffffc055);
                cs[18] = (char) (cs[37] ^ 0x54);
                cs[38] = (char) (cs[37] ^ 0x56);
                cs[26] = (char) (cs[18] ^ 6);
                cs[42] = (char) (cs[38] ^ 0x13);
                cs[17] = (char) (cs[18] ^ 0x15);
                cs[3] = (char) (cs[37] ^ 0);
                cs[30] = (char) (cs[42] ^ 0x45);
                cs[10] = (char) (cs[3] ^ 7);
                cs[34] = (char) (cs[30] ^ 0x55);
                cs[25] = (char) (cs[37] ^ 0x55);
                cs[22] = (char) (cs[10] ^ 0x55);
                cs[2] = (char) (cs[22] ^ 0x17);
                cs[14] = (char) (cs[37] ^ 0x54);
                cs[19] = (char) (cs[42] ^ 0xa);
                cs[5] = (char) (cs[38] ^ 2);
                cs[41] = (char) (cs[10] ^ 0x52);
                cs[16] = (char) (cs[3] ^ 0x52);
                cs[32] = (char) (cs[26] ^ 0x52);
                cs[9] = (char) (cs[18] ^ 0x19);
                cs[35] = (char) (cs[19] ^ 3);
                cs[24] = (char) (cs[19] ^ 0x1b);
                cs[12] = (char) (cs[3] ^ 0);
                cs[20] = (char) (cs[9] ^ 0x1f);
                cs[39] = (char) (cs[20] ^ 0x13);
                cs[33] = (char) (cs[38] ^ 0x18);
                cs[1] = (char) (cs[38] ^ 0x1e);
                cs[13] = (char) (cs[30] ^ 0x69);
                cs[36] = (char) (cs[26] ^ 0x1e);
                cs[31] = (char) (cs[33] ^ 0xf);
                cs[11] = (char) (cs[26] ^ 1);
                cs[40] = (char) (cs[35] ^ 0);
                cs[28] = (char) (cs[11] ^ 0x16);
                cs[0] = (char) (cs[1] ^ 0x3c);
                cs[29] = (char) (cs[34] ^ 0x11);
                cs[27] = (char) (cs[26] ^ 0x1c);
                cs[23] = (char) (cs[35] ^ 9);
                cs[7] = (char) (cs[36] ^ 9);
                cs[15] = (char) (cs[5] ^ 0x11);
                cs[21] = (char) (cs[39] ^ 0x41);
                cs[6] = (char) (cs[23] ^ 0x17);
                cs[8] = (char) (cs[9] ^ 0xc);
                cs[4] = (char) (cs[27] ^ 0x3d);
                next = Objects.requireNonNull(element, new String(cs).intern());
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                downstream.onError(e);
                done = true;
                continue;
            }
            // A rejected element uses no request, so the loop pulls again.
            if (downstream.matches((T) next)) {
                count += 1L;
            }
            // Rechecked because done may have changed while matches ran.
            if (done) {
                continue;
            }
            try {
                if (!iterator.hasNext()) {
                    downstream.onComplete();
                    done = true;
                    continue;
                }
                // Demand is not met yet, so the loop pulls the next element.
                if (count != n) {
                    continue;
                }
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                downstream.onError(e);
                done = true;
                continue;
            }
            // everything requested so far was emitted: stop unless more was requested meanwhile
            n = get();
            if (count != n) {
                continue;
            }
            // The request count is zeroed and run exits only if no new demand arrived. Otherwise
            // the count is read again and the loop goes on.
            if (compareAndSet(n, 0L)) {
                return;
            }
            n = get();
        }
        // Reached only when done is set. The early return above skips this.
        clear();
    }
}
