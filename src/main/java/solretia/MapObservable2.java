package solretia;

import solretia.functions.Function2;

/** Observable map: every value of the source goes down through the function. */
public final class MapObservable2<T, U> extends SourceObservable4<T, U> {
    final Function2<? super T, ? extends U> function;

    public MapObservable2(ObservableSource3<T> source, Function2<? super T, ? extends U> function) {
        super(source);
        this.function = function;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new MapObserver2<T, U>(observer, function));
    }
}
