/*
 * Subscribes one observer to a list of sources, taken from the array if one was given and
 * otherwise copied from the iterable. Every per-source AmbSubscriber shares the same observer, one
 * CompositeDisposable and one AtomicBoolean winner flag. The observer receives the shared
 * disposable before any source is subscribed. An empty list ends with NoSuchElementException, and
 * a null entry ends with a NullPointerException.
 */
package solretia;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AmbObservable<T> extends solretia.Observable6<T> {

  private final solretia.ObservableSource2<? extends T>[] sources;

  private final Iterable<? extends ObservableSource2<? extends T>> sourceIterable;

  public AmbObservable(solretia.ObservableSource2<? extends T>[] sources, Iterable<? extends solretia.ObservableSource2<? extends T>> sourceIterable) {
    this.sources = sources;
    this.sourceIterable = sourceIterable;
  }

  @Override
  public void subscribeActual(final solretia.Observer3<? super T> observer) {
    solretia.ObservableSource2<? extends T>[] sources = this.sources;
    // Assembles the NullPointerException message for null sources from XOR-derived characters;
    // both null checks below use it.
    char[] chars = new char[26];
    chars[24] = (char) (0x710d ^ 0x7161);
    chars[20] = (char) (chars[24] ^ 0x1f);
    chars[11] = (char) (chars[20] ^ 0);
    chars[10] = (char) (chars[20] ^ 0x53);
    chars[22] = (char) (chars[24] ^ 2);
    chars[16] = (char) (chars[20] ^ 0x16);
    chars[13] = (char) (chars[10] ^ 0x55);
    chars[5] = (char) (chars[16] ^ 3);
    chars[12] = (char) (chars[24] ^ 3);
    chars[0] = (char) (chars[13] ^ 0x3a);
    chars[21] = (char) (chars[13] ^ 0x55);
    chars[3] = (char) (chars[10] ^ 0);
    chars[17] = (char) (chars[0] ^ 0x3c);
    chars[18] = (char) (chars[5] ^ 0x46);
    chars[4] = (char) (chars[3] ^ 0x4f);
    chars[1] = (char) (chars[16] ^ 0xb);
    chars[2] = (char) (chars[16] ^ 0);
    chars[19] = (char) (chars[4] ^ 6);
    chars[6] = (char) (chars[0] ^ 0x6f);
    chars[7] = (char) (chars[20] ^ 7);
    chars[25] = (char) (chars[16] ^ 9);
    chars[23] = (char) (chars[21] ^ 0x55);
    chars[14] = (char) (chars[0] ^ 0x3d);
    chars[15] = (char) (chars[13] ^ 0x16);
    chars[8] = (char) (chars[3] ^ 0x48);
    chars[9] = (char) (chars[17] ^ 0x16);
    String message = new String(chars).intern();
    int count = 0;
    // A null array means the sources come from the iterable, so they are copied into a growable
    // array first.
    if (sources == null) {
      sources = new solretia.ObservableSource2[8];
      try {
        for (solretia.ObservableSource2<? extends T> p : sourceIterable) {
          if (p == null) {
            solretia.ErrorNotifier.error(new NullPointerException(message), observer);
            return;
          }
          // When the array is full it grows by a quarter, for example from 8 to 10 and then to 12;
          // the starting size of 8 keeps count >> 2 above zero.
          if (count == sources.length) {
            solretia.ObservableSource2<? extends T>[] temp = new solretia.ObservableSource2[count + (count >> 2)];
            System.arraycopy(sources, 0, temp, 0, count);
            sources = temp;
          }
          sources[count++] = p;
        }
      } catch (Throwable e) {
        ErrorHandler3.handle(e);
        solretia.ErrorNotifier.error(e, observer);
        return;
      }
    } else {
      // Null entries in a given array are not checked here; the subscribe loop catches them.
      count = sources.length;
    }

    final AtomicBoolean winner = new AtomicBoolean();
    final CompositeDisposable set = new CompositeDisposable();

    // The observer gets the shared set before the empty or null-entry errors below, so it can
    // already dispose it.
    observer.onSubscribe(set);

    // With no source there is no value, so the single result fails as an empty source does.
    if (count == 0) {
      observer.onError(new java.util.NoSuchElementException());
      return;
    }

    for (int i = 0; i < count; i++) {
      solretia.ObservableSource2<? extends T> p = sources[i];
      // Once the set is disposed, for example by the observer, the remaining sources are not
      // subscribed.
      if (set.isDisposed()) {
        return;
      }

      if (p == null) {
        set.dispose();
        Throwable e = new NullPointerException(message);
        // A source subscribed earlier may already have set the winner flag; the error then goes to
        // RxErrors so the observer is not signalled twice.
        if (winner.compareAndSet(false, true)) {
          observer.onError(e);
        } else {
          RxErrors.report(e);
        }
        return;
      }

      p.subscribe(new AmbSubscriber<T>(observer, set, winner));
    }
  }
}
