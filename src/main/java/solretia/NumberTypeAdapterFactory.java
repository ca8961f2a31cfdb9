package solretia;

public class NumberTypeAdapterFactory implements ewS {

    final cuo delegate;

    NumberTypeAdapterFactory(cuo delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> fDt<T> a(final dBn gson, final TypeToken2<T> type) {
        // Only the exact Number type matches. Subclasses such as Integer get null.
        return type.getRawType() == Number.class
                ? (fDt<T>) delegate
                : null;
    }
}
