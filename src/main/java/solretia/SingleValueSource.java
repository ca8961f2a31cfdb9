/*
 * A source that hands its one stored value to the consumer on each accept call.
 */
package solretia;

public class SingleValueSource<T> extends SourceBase<T> {
    public SingleValueSource(T value) {
        super(value);
    }

    @Override
    public void accept(Acceptor<T> consumer) {
        consumer.accept(getValue());
    }
}
