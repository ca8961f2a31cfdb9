package solretia;

/**
 * Returns the adapter only when the requested token equals typeToken, otherwise null.
 */
public class SingleTypeAdapterFactory implements ewS {
    final TypeToken2 typeToken;
    final fDt adapter;

    SingleTypeAdapterFactory(TypeToken2 typeToken, fDt adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public <T> fDt<T> a(dBn gson, TypeToken2<T> type) {
        return type.equals(typeToken) ? adapter : null;
    }
}
