/*
 * Zips an iterable of sources into combined values using a zipper function that takes an Object
 * array. On subscription the sources are first copied into a growable array, so a null entry or an
 * iteration failure is reported to the observer before any source is subscribed. Zero sources
 * complete immediately, one source is subscribed through a MapSubscriber2, and two or more share a
 * ZipCoordinator3 whose per-source subscribers are attached in order.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Arrays;
import java.util.Iterator;

public final class ZipObservable2<T, R> extends Observable9<R> {
    final Iterable<? extends SourceAcceptor<? extends T>> sources;
    final Function4<? super Object[], ? extends R> zipper;

    public ZipObservable2(Iterable<? extends SourceAcceptor<? extends T>> sources, Function4<?
            super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }


    @Override
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        // Starts with room for 8 sources and grows by a quarter only when full: 8 becomes 10, 10
        // becomes 12, 12 becomes 15. Starting at 8 keeps count >> 2 positive, so each copy adds
        // room.
        SourceAcceptor[] sources = new SourceAcceptor[8];
        int count = 0;

        try {
            Iterator iterator = this.sources.iterator();
            while (iterator.hasNext()) {
                SourceAcceptor p = (SourceAcceptor) iterator.next();
                // A null source aborts the whole subscription with a NullPointerException sent to
                // the observer; sources collected before it are never subscribed.
                if (p == null) {
                    char[] chars = new char[26];
                    chars[10] = (char) (0xffff9c2f ^ 0xffff9c0f);
                    chars[3] = (char) (chars[10] ^ 0);
                    chars[9] = (char) (chars[10] ^ 0x45);
                    chars[5] = (char) (chars[10] ^ 0x46);
                    chars[19] = (char) (chars[5] ^ 0xf);
                    chars[11] = (char) (chars[9] ^ 0x16);
                    chars[2] = (char) (chars[9] ^ 0);
                    chars[16] = (char) (chars[10] ^ 0x45);
                    chars[15] = (char) (chars[19] ^ 0xa);
                    chars[21] = (char) (chars[3] ^ 0);
                    chars[8] = (char) (chars[10] ^ 0x48);
                    chars[18] = (char) (chars[11] ^ 0x53);
                    chars[14] = (char) (chars[19] ^ 0x1b);
                    chars[4] = (char) (chars[15] ^ 0xc);
                    chars[7] = (char) (chars[2] ^ 0x11);
                    chars[6] = (char) (chars[8] ^ 0x48);
                    chars[13] = (char) (chars[11] ^ 6);
                    chars[12] = (char) (chars[14] ^ 0x1d);
                    chars[20] = (char) (chars[5] ^ 0x15);
                    chars[1] = (char) (chars[2] ^ 0xb);
                    chars[17] = (char) (chars[9] ^ 0x16);
                    chars[23] = (char) (chars[1] ^ 0x1b);
                    chars[22] = (char) (chars[13] ^ 0x1b);
                    chars[24] = (char) (chars[18] ^ 0x4c);
                    chars[0] = (char) (chars[24] ^ 0x23);
                    chars[25] = (char) (chars[2] ^ 9);
                    String errorMessage = new String(chars).intern();
                    ErrorNotifier.error(new NullPointerException(
                                    errorMessage),
                            observer);
                    return;
                }
                if (count == sources.length) {
                    sources = Arrays.copyOf(sources, count + (count >> 2));
                }
                sources[count++] = p;
            }
        } catch (Throwable e) {
            // Exceptions thrown by the iterable or its iterator go to ErrorHandler3 and then to
            // the observer, and nothing is subscribed.
            ErrorHandler3.handle(e);
            ErrorNotifier.error(e, observer);
            return;
        }

        if (count == 0) {
            ErrorNotifier.complete(observer);
            return;
        }

        // With a single source the coordinator is skipped; the source is subscribed through a
        // MapSubscriber2 whose function is a RequireNonNullFunction built from this observable.
        if (count == 1) {
            sources[0].accept(new MapSubscriber2<T, R>
                    (observer, new RequireNonNullFunction
                            (this)));
            return;
        }

        Function4<? super Object[], ? extends R> zipper = this.zipper;

        ZipCoordinator3<T, R> zc = new ZipCoordinator3<T, R>(observer, count, zipper);

        // onSubscribe runs before any source is subscribed, so downstream can dispose early; the
        // isDisposed check in the loop then stops subscribing the remaining sources.
        observer.onSubscribe(zc);

        for (int i = 0; i < count; i++) {
            if (zc.isDisposed()) {
                return;
            }
            sources[i].accept(zc.subscribers[i]);
        }
    }
}
