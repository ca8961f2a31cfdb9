/*
 * Links one observer to a Connection2 source. dispose marks the emitter disposed and asks the
 * source to remove it, and value is an untyped slot that getValue returns with an unchecked cast
 * to whatever type the caller asks for.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Disposable holder linking an observer to its source.
 * @param <T> the value type
 */
public final class ValueEmitter<T> extends AtomicInteger implements Disposable2
{
    private static final long serialVersionUID = 2728361546769921047L;

    final Observer<? super T> downstream;
    final Connection2<T> source;

    // true once disposed
    volatile boolean disposed;

    Object value;

    ValueEmitter(Connection2<T> source, Observer<? super T> downstream)
    {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }

    @Override
    public void dispose()
    {
        if (!disposed)
        {
            disposed = true;
            source.remove(this);
        }
    }

    @SuppressWarnings("unchecked")
    <U> U getValue()
    {
        // The cast is unchecked, so a wrong type argument fails only later, where the result is
        // used as that type.
        return (U) value;
    }
}
