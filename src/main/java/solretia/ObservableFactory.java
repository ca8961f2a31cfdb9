package solretia;

public final class ObservableFactory implements Converter2 {

    ObservableFactory(EqualityStrategy comparator) {
        delegate = comparator;
    }

    final EqualityStrategy delegate;

    @Override
    public EqualityHolder<?> apply(Object value) {
        // Every value is wrapped with the same shared EqualityStrategy instance.
        return new EqualityHolder(delegate, value);
    }
}
