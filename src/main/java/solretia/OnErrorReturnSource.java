/*
 * Observable that subscribes to an upstream source and routes its events through an
 * ObserverWrapper2, which receives this instance so it can reach the resume function and default
 * value kept in package-visible final fields.
 */
package solretia;

import solretia.functions.Function2;

public final class OnErrorReturnSource<T> extends BaseObservable<T> {

    public OnErrorReturnSource(ObservableSource<? extends T> source, Function2<? super Throwable, ? extends T> resumeFunction, T defaultValue)
    {
        this.source = source;
        this.resumeFunction = resumeFunction;
        this.defaultValue = defaultValue;
    }


    @Override public void subscribeActual(ValueObserver3<? super T> observer) {
        source.subscribe(new ObserverWrapper2<T>(this, observer));
    }

    final Function2<? super Throwable, ? extends T> resumeFunction;

    final ObservableSource<? extends T> source;

    final T defaultValue;
}
