package solretia;

import java.util.Iterator;

/**
 * Iterable whose iterators subscribe to the wrapped source.
 *
 * @param <T> the value type
 */
public final class SourceIterable<T> implements Iterable<T> {

    final ObservableSource3<T> source;

    public SourceIterable(ObservableSource3<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator2<T> bi = new BlockingIterator2<>();
        Observable7.wrap(source).materialize().subscribe(bi);
        return bi;
    }
}
