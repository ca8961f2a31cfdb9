package solretia;

/**
 * An iterable whose iterator is produced by the source for the given value.
 */
public class ValueIterable extends fXX
{
    final Traverser source;

    final Object value;

    /**
     * Constructor.
     *
     * @param source
     *            is the source {@link Traverser}.
     * @param value
     *            is the value to use.
     */
    ValueIterable(Traverser source, Object value)
    {
        super();
        this.source = source;
        this.value = value;
    }

    @Override
    public cou iterator()
    {
        // Each call asks the source again for the same value, so every iterator is built anew.
        return this.source.traverse(this.value);
    }
}
