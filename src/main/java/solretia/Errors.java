/*
 * Static helpers for collecting and reporting Throwables. An AtomicReference<Throwable> serves as
 * a shared error slot: addThrowable merges errors into it with compare-and-set, and takeThrowable
 * seals it with the NO_ERROR sentinel so no error added afterwards is accepted. getCausalChain
 * flattens CompositeException trees, wrapUnchecked and asException adapt throwables for
 * rethrowing, and the message helpers build NullPointerException and timeout texts from fixed
 * character sequences.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class Errors
{
    /**
     * Sentinel compared by identity. Once a container holds it, addThrowable returns false and
     * takeThrowable returns it unchanged.
     */
    public static final Throwable NO_ERROR = new LightweightException();

    /**
     * Always throws IllegalStateException with a fixed message, so the class cannot be
     * instantiated, not even through reflection.
     */
    private Errors() {
		super();
        // the message is assembled from encoded characters at runtime
        char[] cs = new char[13];
        cs[1] = (char) (0xf4b ^ 0xf24);
        cs[3] = (char) (cs[1] ^ 6);
        cs[7] = (char) (cs[3] ^ 8);
        cs[4] = (char) (cs[3] ^ 7);
        cs[8] = (char) (cs[3] ^ 7);
        cs[0] = (char) (cs[4] ^ 0x20);
        cs[5] = (char) (cs[0] ^ 0x3d);
        cs[6] = (char) (cs[4] ^ 0x1a);
        cs[10] = (char) (cs[6] ^ 0x11);
        cs[12] = (char) (cs[10] ^ 0x44);
        cs[2] = (char) (cs[4] ^ 0x4e);
        cs[11] = (char) (cs[1] ^ 0x1c);
        cs[9] = (char) (cs[0] ^ 0x2d);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * Errors are thrown from here, a RuntimeException comes back as the same object, and any other
     * throwable comes back as the cause of a new RuntimeException. The return type lets callers
     * write throw wrapUnchecked(t). A null t yields a RuntimeException with no cause.
     */
    public static RuntimeException wrapUnchecked(final Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        return new RuntimeException(t);
    }
    
    /**
     * Lock-free merge that returns true once t is stored and false if the container is sealed. The
     * first error is stored as is, and each later one nests the current value with t, so adding A,
     * then B, then C gives CompositeException(CompositeException(A, B), C).
     */
    public static final boolean addThrowable(final AtomicReference<Throwable> container, final Throwable t) {
        while (true) {
            final Throwable readThr = container.get();
            if (readThr == Errors.NO_ERROR) {
                return false;
            }
            final Throwable newThr = (readThr == null) ? t : new CompositeException(readThr, t);
            // A failed compareAndSet means another thread changed the slot in between, so the loop
            // rereads it and rebuilds newThr from the fresh value, and no error is dropped.
            if (container.compareAndSet(readThr, newThr)) {
                return true;
            }
        }
    }
    
    /**
     * Seals the container and returns what it held: the accumulated error, or null if nothing was
     * added. getAndSet returns the value at the moment of the swap, so an error added after the
     * first read is still handed back. A container that is already sealed is left as it is, and
     * NO_ERROR itself is returned.
     */
    public static final Throwable takeThrowable(final AtomicReference<Throwable> container) {
        final Throwable readThr = container.get();
        return (readThr != Errors.NO_ERROR) ? container.getAndSet(Errors.NO_ERROR) : readThr;
    }
    
    /**
     * Flattens nested CompositeExceptions into their non-composite members, depth-first and in
     * their original order, without following getCause links. CompositeException(A,
     * CompositeException(B, C), D) gives [A, B, C, D], and any other t gives [t].
     */
    public static final List<Throwable> getCausalChain(final Throwable t) {
        final List<Throwable> list = new ArrayList<Throwable>();
        final ArrayDeque<Throwable> deque = new ArrayDeque<Throwable>();
        // ArrayDeque rejects null, so a null t throws NullPointerException here.
        deque.offer(t);
        while (!deque.isEmpty()) {
            final Throwable removedThr = deque.removeFirst();
            if (removedThr instanceof CompositeException) {
                final List<Throwable> causes = ((CompositeException)removedThr).getExceptions();
                // Pushing the causes onto the front in reverse order leaves them in their original
                // order at the head of the deque, ahead of anything still queued.
                for (int i = causes.size() - 1; i >= 0; --i) {
                    deque.offerFirst(causes.get(i));
                }
            }
            else {
                list.add(removedThr);
            }
        }
        return list;
    }
    
    /**
     * Because of the unchecked cast to E, a non-Exception throwable escapes without the method
     * having to declare Throwable.
     */
    public static <E extends Throwable> Exception asException(final Throwable t) throws E {
        if (t instanceof Exception) {
            return (Exception)t;
        }
        // Don't turn an Error into an Exception.
        throw (E) t;
    }
    
    /**
     * Builds fixed prefix + timeout + one-character separator + lower-cased unit name + fixed
     * suffix. For 5 and TimeUnit.SECONDS the middle reads "5", the separator, then "seconds".
     */
    public static String formatTimeout(final long timeout, final TimeUnit unit) {
        // the message parts are assembled from encoded characters at runtime
        char[] cs = new char[39];
        cs[35] = (char) (0xffff8473 ^ 0xffff8415);
        cs[19] = (char) (cs[35] ^ 0x15);
        cs[29] = (char) (cs[19] ^ 0x16);
        cs[1] = (char) (cs[35] ^ 0xe);
        cs[3] = (char) (cs[29] ^ 0x45);
        cs[10] = (char) (cs[3] ^ 0);
        cs[22] = (char) (cs[1] ^ 6);
        cs[14] = (char) (cs[22] ^ 0x4e);
        cs[28] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[29] ^ 0);
        cs[17] = (char) (cs[19] ^ 7);
        cs[4] = (char) (cs[10] ^ 0x53);
        cs[20] = (char) (cs[17] ^ 0x1d);
        cs[33] = (char) (cs[14] ^ 0x54);
        cs[32] = (char) (cs[14] ^ 0x4e);
        cs[25] = (char) (cs[28] ^ 0);
        cs[13] = (char) (cs[10] ^ 0x44);
        cs[23] = (char) (cs[25] ^ 0x41);
        cs[38] = (char) (cs[10] ^ 0);
        cs[26] = (char) (cs[29] ^ 4);
        cs[16] = (char) (cs[35] ^ 9);
        cs[15] = (char) (cs[28] ^ 0x4e);
        cs[5] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[35] ^ 0x14);
        cs[11] = (char) (cs[15] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0);
        cs[18] = (char) (cs[38] ^ 0);
        cs[6] = (char) (cs[32] ^ 0x1b);
        cs[0] = (char) (cs[10] ^ 0x74);
        cs[31] = (char) (cs[19] ^ 0x16);
        cs[27] = (char) (cs[18] ^ 0x4e);
        cs[34] = (char) (cs[11] ^ 0x44);
        cs[24] = (char) (cs[7] ^ 0x1e);
        cs[12] = (char) (cs[18] ^ 0x49);
        cs[8] = (char) (cs[2] ^ 6);
        cs[36] = (char) (cs[28] ^ 0x4f);
        cs[30] = (char) (cs[12] ^ 0x1f);
        cs[21] = (char) (cs[14] ^ 0x47);
        cs[37] = (char) (cs[2] ^ 0x17);
        String s = new String(cs).intern();
        // The timeout is appended in decimal, and a negative value keeps its minus sign.
        StringBuilder builder = new StringBuilder(s).append(timeout);
        char[] sep = {(char) (0xffffddaf ^ 0xffffdd8f)};
        StringBuilder withUnit = builder.append(new String(sep).intern()).append(unit.toString().toLowerCase());
        char[] tail = new char[25];
        tail[15] = (char) (0x393a ^ 0x395f);
        tail[22] = (char) (tail[15] ^ 0);
        tail[9] = (char) (tail[22] ^ 7);
        tail[5] = (char) (tail[22] ^ 0xd);
        tail[11] = (char) (tail[22] ^ 0);
        tail[7] = (char) (tail[22] ^ 0x16);
        tail[12] = (char) (tail[5] ^ 6);
        tail[19] = (char) (tail[22] ^ 0xb);
        tail[14] = (char) (tail[11] ^ 0x11);
        tail[16] = (char) (tail[9] ^ 0x10);
        tail[8] = (char) (tail[11] ^ 0x45);
        tail[17] = (char) (tail[16] ^ 0x1f);
        tail[3] = (char) (tail[8] ^ 0x44);
        tail[18] = (char) (tail[9] ^ 0xb);
        tail[4] = (char) (tail[17] ^ 0x4d);
        tail[24] = (char) (tail[9] ^ 0x4c);
        tail[1] = (char) (tail[18] ^ 8);
        tail[0] = (char) (tail[8] ^ 0);
        tail[10] = (char) (tail[19] ^ 0xb);
        tail[13] = (char) (tail[3] ^ 0x44);
        tail[2] = (char) (tail[16] ^ 0x1c);
        tail[6] = (char) (tail[22] ^ 4);
        tail[20] = (char) (tail[11] ^ 4);
        tail[21] = (char) (tail[17] ^ 0x19);
        tail[23] = (char) (tail[15] ^ 1);
        return withUnit.append(new String(tail).intern()).toString();
    }
    
    /**
     * Returns s followed by a fixed 68-character text, with nothing placed before s. A null s
     * contributes the literal "null" through string concatenation.
     */
    public static String withMessagePrefix(final String s) {
        // the suffix is assembled from encoded characters at runtime
        char[] cs = new char[68];
        cs[23] = (char) (0xffffb566 ^ 0xffffb50a);
        cs[22] = (char) (cs[23] ^ 0xd);
        cs[1] = (char) (cs[22] ^ 0x2f);
        cs[10] = (char) (cs[1] ^ 0x2b);
        cs[36] = (char) (cs[10] ^ 0);
        cs[47] = (char) (cs[10] ^ 0x15);
        cs[60] = (char) (cs[47] ^ 3);
        cs[5] = (char) (cs[60] ^ 0x53);
        cs[20] = (char) (cs[10] ^ 0);
        cs[48] = (char) (cs[60] ^ 0x16);
        cs[6] = (char) (cs[20] ^ 0x13);
        cs[40] = (char) (cs[1] ^ 0x20);
        cs[16] = (char) (cs[36] ^ 0x45);
        cs[61] = (char) (cs[36] ^ 0xa);
        cs[54] = (char) (cs[23] ^ 0x1f);
        cs[32] = (char) (cs[60] ^ 0x1f);
        cs[14] = (char) (cs[22] ^ 0x13);
        cs[28] = (char) (cs[32] ^ 3);
        cs[49] = (char) (cs[1] ^ 0x3c);
        cs[56] = (char) (cs[47] ^ 0x11);
        cs[18] = (char) (cs[14] ^ 0x17);
        cs[66] = (char) (cs[14] ^ 1);
        cs[2] = (char) (cs[6] ^ 3);
        cs[15] = (char) (cs[14] ^ 0x17);
        cs[43] = (char) (cs[18] ^ 0x4b);
        cs[42] = (char) (cs[10] ^ 0x56);
        cs[39] = (char) (cs[16] ^ 0x49);
        cs[8] = (char) (cs[10] ^ 9);
        cs[25] = (char) (cs[47] ^ 9);
        cs[65] = (char) (cs[47] ^ 0x15);
        cs[57] = (char) (cs[32] ^ 2);
        cs[45] = (char) (cs[15] ^ 0x45);
        cs[51] = (char) (cs[16] ^ 0x54);
        cs[7] = (char) (cs[28] ^ 0xe);
        cs[27] = (char) (cs[18] ^ 0xb);
        cs[3] = (char) (cs[48] ^ 9);
        cs[52] = (char) (cs[45] ^ 0x4f);
        cs[24] = (char) (cs[65] ^ 9);
        cs[58] = (char) (cs[36] ^ 1);
        cs[19] = (char) (cs[57] ^ 0);
        cs[50] = (char) (cs[54] ^ 0x12);
        cs[46] = (char) (cs[5] ^ 0x4f);
        cs[38] = (char) (cs[40] ^ 0x4e);
        cs[0] = (char) (cs[8] ^ 0x4c);
        cs[55] = (char) (cs[47] ^ 0x50);
        cs[44] = (char) (cs[61] ^ 0x17);
        cs[13] = (char) (cs[2] ^ 0x14);
        cs[17] = (char) (cs[60] ^ 0x14);
        cs[26] = (char) (cs[17] ^ 0x47);
        cs[53] = (char) (cs[23] ^ 0x1e);
        cs[31] = (char) (cs[39] ^ 8);
        cs[64] = (char) (cs[47] ^ 0x13);
        cs[62] = (char) (cs[3] ^ 0x19);
        cs[59] = (char) (cs[52] ^ 0x4f);
        cs[41] = (char) (cs[0] ^ 0);
        cs[29] = (char) (cs[28] ^ 0x1b);
        cs[63] = (char) (cs[19] ^ 0x1c);
        cs[35] = (char) (cs[18] ^ 0x12);
        cs[12] = (char) (cs[26] ^ 0);
        cs[33] = (char) (cs[45] ^ 0x4c);
        cs[37] = (char) (cs[49] ^ 0x16);
        cs[67] = (char) (cs[0] ^ 0xe);
        cs[21] = (char) (cs[52] ^ 0x1d);
        cs[9] = (char) (cs[10] ^ 0x10);
        cs[34] = (char) (cs[43] ^ 0x41);
        cs[11] = (char) (cs[55] ^ 0x53);
        cs[4] = (char) (cs[53] ^ 0x1e);
        cs[30] = (char) (cs[13] ^ 0x41);
        return s + new String(cs).intern();
    }
    
    /**
     * Only builds the exception, and the caller decides whether to throw it.
     */
    public static NullPointerException newNullPointer(final String s) {
        return new NullPointerException(withMessagePrefix(s));
    }
    
    /**
     * Returns x unchanged, so the check can wrap an expression such as this.f = checkNotNull(arg,
     * "arg"). The text s is used only to build the failure message.
     */
    public static <T> T checkNotNull(final T x, final String s) {
        if (x == null) {
            throw newNullPointer(s);
        }
        return x;
    }
}
