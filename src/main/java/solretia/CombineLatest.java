/*
 * Observable whose subscription gathers its source observables and passes them, with the combiner,
 * bufferSize and delayError flag, to a new CombineLatestCoordinator for that observer. Sources
 * come from the array when one was given, otherwise from the iterable. With no sources the
 * observer is completed at once through EmptyDisposable3. Each subscription builds its own
 * coordinator, so subscribers share no per-subscription state.
 */
package solretia;

import solretia.functions.Function2;

public final class CombineLatest<T, R> extends Observable7<R> {
    final ObservableSource3<? extends T>[] sources;
    final Iterable<? extends ObservableSource3<? extends T>> sourcesIterable;
    final Function2<? super Object[], ? extends R> combiner;
    final int bufferSize;
    final boolean delayError;

    public CombineLatest(ObservableSource3<? extends T>[] observableSource3Arr, Iterable<? extends ObservableSource3<? extends T>> iterable, Function2<? super Object[], ? extends R> function, int i, boolean delayError) {
        this.sources = observableSource3Arr;
        this.sourcesIterable = iterable;
        this.combiner = function;
        this.bufferSize = i;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer5<? super R> observer) {
        // The array takes precedence; the iterable is walked only when sources is null, and again
        // on every subscription, so each subscriber sees the iterable's contents at that moment.
        ObservableSource3[] observableSource3Arr = this.sources;
        int i;
        if (observableSource3Arr == null) {
            observableSource3Arr = new ObservableSource3[8];
            i = 0;
            for (ObservableSource3 observableSource3 : this.sourcesIterable) {
                // Starting from 8 slots, capacity grows 8, 10, 12, 15, 18 as more sources arrive,
                // since each step adds length >> 2.
                if (i == observableSource3Arr.length) {
                    // grow by a quarter
                    ObservableSource3[] observableSource3Arr2 = new ObservableSource3[((i >> 2) + i)];
                    System.arraycopy(observableSource3Arr, 0, observableSource3Arr2, 0, i);
                    observableSource3Arr = observableSource3Arr2;
                }
                int i2 = i + 1;
                observableSource3Arr[i] = observableSource3;
                i = i2;
            }
        } else {
            i = observableSource3Arr.length;
        }
        // i counts filled slots, so empty trailing slots left by growth are excluded and the
        // coordinator is told exactly i sources.
        if (i == 0) {
            EmptyDisposable3.complete(observer);
        } else {
            new CombineLatestCoordinator(observer, this.combiner, i, this.delayError).subscribe(observableSource3Arr, this.bufferSize);
        }
    }
}
