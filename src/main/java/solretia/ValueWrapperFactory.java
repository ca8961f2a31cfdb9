package solretia;

public final class ValueWrapperFactory implements Converter2 {

    ValueWrapperFactory(Equalizer comparator) {
        delegate = comparator;
    }

    final Equalizer delegate;

    @Override
    public EqualityHolder apply(Object value) {
        // Every value is wrapped with the same shared Equalizer instance.
        return new EqualityHolder(delegate, value);
    }
}
