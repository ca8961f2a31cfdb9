/*
 * Flat-maps each upstream item to an inner cfw source and passes the item on to an inner bwr
 * observer, which gets the downstream observer and the combiner. Disposal and the disposed check
 * work on the handle held by resultObserver, and this object also goes downstream as the
 * disposable. Errors from the mapper, including a null result, go straight to downstream onError.
 * Upstream errors and completion are forwarded to downstream as they arrive.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

public final class FlatMapWithResultObserver<T, U, R> implements gXc<T>, fhD {
    final Function<? super T, ? extends cfw<? extends U>> mapper;
    final bwr<T, U, R> resultObserver;

    FlatMapWithResultObserver(gXc<? super R> actual,
                              Function<? super T, ? extends cfw<? extends U>> mapper, cTs<? super T, ? super U, ? extends R> combiner) {
        // The bwr holds the downstream observer in its d field and the current upstream item in
        // its c field, and it is also what the inner source gets subscribed to.
        this.resultObserver = new bwr<>(actual, combiner);
        this.mapper = mapper;
    }

    @Override
    public void J() {
        // Disposing acts on the reference held in resultObserver, not on a field of this class.
        DisposableHelper3.a(this.resultObserver);
    }

    @Override
    public boolean s() {
        // Reports disposed according to the handle stored in resultObserver.
        return DisposableHelper3.a(this.resultObserver.get());
    }

    @Override
    public void b(fhD d) {
        // Downstream receives this only when DisposableHelper3.a accepts the upstream handle d.
        if (DisposableHelper3.a(this.resultObserver, d)) {
            // This object, not the raw upstream handle, is handed downstream, so downstream
            // disposal goes through J().
            resultObserver.d.b(this);
        }
    }

    @Override
    public void d(T t) {
        cfw<? extends U> sl;

        try {
            // The mapper runs inside the try block, so any exception it throws goes to the catch.
            Object me = this.mapper.apply(t);
            char[] cs = new char[38];
            cs[19] = (char) (0xffff8a6c ^ 0xffff8a4c);
            cs[7] = (char) (cs[19] ^ 0x50);
            cs[4] = (char) (cs[7] ^ 0x1d);
            cs[31] = (char) (cs[7] ^ 0x15);
            cs[13] = (char) (cs[4] ^ 0x19);
            cs[30] = (char) (cs[7] ^ 0x12);
            cs[5] = (char) (cs[19] ^ 0x41);
            cs[11] = (char) (cs[4] ^ 0x1f);
            cs[0] = (char) (cs[5] ^ 0x35);
            cs[2] = (char) (cs[19] ^ 0x45);
            cs[25] = (char) (cs[11] ^ 0x1e);
            cs[33] = (char) (cs[19] ^ 0x4f);
            cs[14] = (char) (cs[11] ^ 7);
            cs[10] = (char) (cs[11] ^ 0x52);
            cs[9] = (char) (cs[31] ^ 0x17);
            cs[1] = (char) (cs[9] ^ 0x1a);
            cs[20] = (char) (cs[19] ^ 0x41);
            cs[17] = (char) (cs[25] ^ 9);
            cs[28] = (char) (cs[14] ^ 0x14);
            cs[37] = (char) (cs[20] ^ 4);
            cs[8] = (char) (cs[9] ^ 0x17);
            cs[23] = (char) (cs[5] ^ 0x14);
            cs[21] = (char) (cs[0] ^ 0x74);
            cs[22] = (char) (cs[13] ^ 0x1a);
            cs[27] = (char) (cs[8] ^ 0x28);
            cs[16] = (char) (cs[28] ^ 0xf);
            cs[24] = (char) (cs[33] ^ 3);
            cs[15] = (char) (cs[28] ^ 0x13);
            cs[32] = (char) (cs[25] ^ 0x3f);
            cs[35] = (char) (cs[24] ^ 0x1e);
            cs[36] = (char) (cs[35] ^ 0x11);
            cs[12] = (char) (cs[37] ^ 0);
            cs[26] = (char) (cs[14] ^ 0x55);
            cs[3] = (char) (cs[35] ^ 0x52);
            cs[6] = (char) (cs[25] ^ 0x1c);
            cs[29] = (char) (cs[17] ^ 0x1c);
            cs[18] = (char) (cs[2] ^ 1);
            cs[34] = (char) (cs[4] ^ 0x18);

            // A null mapper result makes requireNonNull throw NullPointerException with the
            // message built above, and the catch block reports it.
            sl = (cfw<? extends U>) Objects.requireNonNull(me, new String(cs).intern());
        } catch (Throwable ex) {
            // gmO.a sees the throwable first, then downstream onError gets it, and the method
            // returns without subscribing any inner source.
            gmO.a(ex);
            this.resultObserver.d.onError(ex);
            return;
        }

        // The inner source is subscribed only when DisposableHelper3.b returns true.
        if (DisposableHelper3.b(this.resultObserver, null)) {
            // The item is stored on resultObserver before the inner subscription, so the value is
            // there before the inner source can emit.
            this.resultObserver.c = t;
            sl.e(this.resultObserver);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Upstream errors pass straight to downstream, with no check on the inner source's state.
        this.resultObserver.d.onError(e);
    }

    @Override
    public void onComplete() {
        // Upstream completion is forwarded at once, without waiting for an inner source.
        this.resultObserver.d.onComplete();
    }
}
