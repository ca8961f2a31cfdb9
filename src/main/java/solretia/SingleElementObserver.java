/*
 * Reduces a stream to exactly one value for a single-value observer. It requests everything and
 * keeps the first item; if a second item arrives, it cancels upstream and reports an error. On
 * completion it delivers the kept item, or defaultValue if there is none, or a
 * NoSuchElementException if both are null. done and the CANCELLED sentinel in upstream mark the
 * terminal state, and isDisposed reads the sentinel.
 */
package solretia;

import java.util.NoSuchElementException;

public final class SingleElementObserver<T> implements Subscriber<T>, Disposable2 {

    final ValueObserver3<? super T> downstream;

    final T defaultValue;

    ReactiveSubscription upstream;

    T value;

    boolean done;

    SingleElementObserver(ValueObserver3<? super T> actual, T defaultValue) {
        this.downstream = actual;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // Only the first subscription is accepted; RequestValidator rejects any later one.
        if (RequestValidator.validate( this.upstream, s )) {
            this.upstream = s;

            downstream.onSubscribe( this );

            // Demand is unbounded because proving there is no second item needs completion, not
            // just the first item.
            s.request( Long.MAX_VALUE );
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A stored value means this is the second item. Upstream is cancelled, done is set and the
        // observer gets an IllegalArgumentException built from the XOR chain below. For items a
        // then b, a is stored, b triggers the error, and a later onComplete is ignored.
        if(value != null) {
            done = true;
            upstream.cancel();
            upstream = RequestValidator.CANCELLED;
            char[] cs = new char[40];
            cs[26] = (char) (0xffff8ee7 ^ 0xffff8e89);
            cs[22] = (char) (cs[26] ^ 0x4e);
            cs[10] = (char) (cs[22] ^ 0x4f);
            cs[32] = (char) (cs[26] ^ 0xb);
            cs[23] = (char) (cs[32] ^ 0x11);
            cs[20] = (char) (cs[22] ^ 0x52);
            cs[24] = (char) (cs[32] ^ 0xd);
            cs[38] = (char) (cs[26] ^ 0x1a);
            cs[29] = (char) (cs[26] ^ 0);
            cs[8] = (char) (cs[22] ^ 0);
            cs[9] = (char) (cs[24] ^ 0xb);
            cs[30] = (char) (cs[22] ^ 0x45);
            cs[21] = (char) (cs[8] ^ 0x45);
            cs[18] = (char) (cs[30] ^ 8);
            cs[12] = (char) (cs[32] ^ 0x11);
            cs[13] = (char) (cs[38] ^ 0x15);
            cs[3] = (char) (cs[32] ^ 0x10);
            cs[39] = (char) (cs[10] ^ 0x4e);
            cs[7] = (char) (cs[12] ^ 0x11);
            cs[33] = (char) (cs[20] ^ 0x1e);
            cs[5] = (char) (cs[32] ^ 0xb);
            cs[1] = (char) (cs[39] ^ 0x44);
            cs[11] = (char) (cs[5] ^ 0);
            cs[19] = (char) (cs[11] ^ 1);
            cs[0] = (char) (cs[13] ^ 0x32);
            cs[35] = (char) (cs[8] ^ 0x4d);
            cs[34] = (char) (cs[39] ^ 0x44);
            cs[17] = (char) (cs[26] ^ 0x4e);
            cs[36] = (char) (cs[29] ^ 0xb);
            cs[6] = (char) (cs[9] ^ 0);
            cs[15] = (char) (cs[10] ^ 1);
            cs[25] = (char) (cs[3] ^ 0x14);
            cs[28] = (char) (cs[19] ^ 0);
            cs[14] = (char) (cs[17] ^ 0x49);
            cs[37] = (char) (cs[17] ^ 0x4e);
            cs[16] = (char) (cs[6] ^ 0x10);
            cs[27] = (char) (cs[24] ^ 0x48);
            cs[2] = (char) (cs[8] ^ 0x51);
            cs[31] = (char) (cs[8] ^ 0);
            cs[4] = (char) (cs[1] ^ 0);
            downstream.onError( new IllegalArgumentException(new String(cs).intern()) );
            return;
        }
        this.value = t;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // After termination the observer has already had its signal, so a late error goes to
            // ErrorHandler2.
            ErrorHandler2.handle( t );
            return;
        }
        done = true;
        // The sentinel is stored without cancelling, because the upstream has already terminated.
        upstream = RequestValidator.CANCELLED;
        downstream.onError( t );
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        upstream = RequestValidator.CANCELLED;

        // For an empty stream with defaultValue 0, v starts null, becomes 0 and onValue(0) is
        // called; with a null default the observer gets NoSuchElementException.
        T v = value;
        // Clearing the field means the delivered item is not kept after completion.
        value = null;
        if (v == null) {
            v = defaultValue;
        }
        if (v != null) {
            downstream.onValue( v );
        } else {
            downstream.onError( new NoSuchElementException() );
        }
    }

    @Override
    public void dispose() {
        // After dispose, upstream holds the sentinel, so isDisposed returns true.
        upstream.cancel();
        upstream = RequestValidator.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == RequestValidator.CANCELLED;
    }
}
