/*
 * Subscribes to Observable6 sources and combines their items with a zipper for one Observer3.
 * subscribeActual first copies the sources into an array, and it reports an error to the observer
 * for a null source, a failing iterator or no sources at all. A single source is subscribed
 * through ZipSingleObserver. Two or more sources go through a ZipCoordinator4 that gives each
 * source its own inner observer.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Arrays;
import java.util.NoSuchElementException;

public final class SingleZipSource<T, R> extends Observable6<R> {
    final Iterable<? extends Observable6<? extends T>> sources;

    final Function4<? super Object[], ? extends R> zipper;

    public SingleZipSource(Iterable<? extends Observable6<? extends T>> sources, Function4<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(Observer3<? super R> s) {
        // The array starts with room for eight sources and grows on demand, because an Iterable's
        // size isn't known in advance.
        Observable6[] sources = new Observable6[8];
        int lastSource = 0;
        try {
            for (Observable6<? extends T> source : this.sources) {

                if (source == null) {
                    char[] chars = new char[26];
                    chars[24] = (char) (0x616a ^ 0x6106);
                    chars[22] = (char) (chars[24] ^ 0x2);
                    chars[17] = (char) (chars[24] ^ 0x1f);
                    chars[10] = (char) (chars[17] ^ 0x53);
                    chars[18] = (char) (chars[24] ^ 0x4c);
                    chars[15] = (char) (chars[18] ^ 0x43);
                    chars[5] = (char) (chars[22] ^ 0x8);
                    chars[23] = (char) (chars[22] ^ 0x1b);
                    chars[1] = (char) (chars[17] ^ 0x1d);
                    chars[20] = (char) (chars[22] ^ 0x1d);
                    chars[13] = (char) (chars[1] ^ 0x1b);
                    chars[14] = (char) (chars[5] ^ 0x14);
                    chars[11] = (char) (chars[17] ^ 0x0);
                    chars[21] = (char) (chars[18] ^ 0x0);
                    chars[12] = (char) (chars[18] ^ 0x4f);
                    chars[0] = (char) (chars[13] ^ 0x3a);
                    chars[25] = (char) (chars[1] ^ 0x2);
                    chars[3] = (char) (chars[21] ^ 0x0);
                    chars[19] = (char) (chars[5] ^ 0xf);
                    chars[2] = (char) (chars[11] ^ 0x16);
                    chars[7] = (char) (chars[15] ^ 0x17);
                    chars[8] = (char) (chars[1] ^ 0x6);
                    chars[4] = (char) (chars[8] ^ 0x7);
                    chars[6] = (char) (chars[11] ^ 0x53);
                    chars[16] = (char) (chars[0] ^ 0x2a);
                    chars[9] = (char) (chars[23] ^ 0x10);
                    String message = new String(chars).intern();
                    ErrorNotifier.error(new NullPointerException(message), s);
                    return;
                }
                // The array grows by a quarter when it is full: 8 slots become 10, then 12, then
                // 15. It never starts below 8, so each growth adds at least two slots.
                if (lastSource == sources.length) {
                    sources = Arrays.copyOf(sources, lastSource + (lastSource >> 2));
                }
                sources[lastSource++] = source;
            }
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            ErrorNotifier.error(ex, s);
            return;
        }

        if (lastSource == 0) {
            ErrorNotifier.error(new NoSuchElementException(), s);
            return;
        }

        // The single-source shortcut builds no ZipCoordinator4; the source is subscribed directly
        // through a ZipSingleObserver wrapping s.
        if (lastSource == 1) {
            Observable6 source = sources[0];
            ZipIndexer z = new ZipIndexer(this);

            source.subscribe(new ZipSingleObserver<>(s, z));
            return;
        }

        Function4<? super Object[], ? extends R> zipper = this.zipper;

        ZipCoordinator4<T, R> parent = new ZipCoordinator4<T, R>(s, lastSource, zipper);

        // s receives the coordinator before any source is subscribed, so it can dispose early. The
        // loop checks isDisposed before each subscription and stops once the coordinator is
        // disposed.
        s.onSubscribe(parent);

        for (int i = 0; i < lastSource; i++) {

            if (parent.isDisposed()) {
                return;
            }

            sources[i].subscribe(parent.observers[i]);
        }
    }
}
