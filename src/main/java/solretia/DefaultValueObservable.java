/*
 * Subscribes each observer to the source through an ObserverAdapter2 that carries the default
 * value. toFlowable instead wraps the same source and default in a FlowableRepeat passed through
 * RxErrors.onAssembly.
 */
package solretia;

public final class DefaultValueObservable<T> extends Observable6<T>
    implements Operator4<T>
{

    final Observable2<T> source;
    final T defaultValue;
    
    public DefaultValueObservable(Observable2<T> first, T defaultElement)
    {
        source = first;
        defaultValue = defaultElement;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer)
    {
        source.subscribe(new ObserverAdapter2(observer, defaultValue));
    }

    @Override
    public Observable2<T> toFlowable()
    {
        Observable2 f = source;
        Object obj = defaultValue;
        return RxErrors.onAssembly(new FlowableRepeat(f, obj, true));
    }
}
