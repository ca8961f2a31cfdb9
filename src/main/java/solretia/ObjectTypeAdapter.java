/*
 * A reflection adapter that builds an empty object through the Instantiator, fills each bound
 * field in place from the JSON reader, and returns that same object as the result, because copy
 * hands back its input unchanged.
 */
package solretia;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Map;

public final class ObjectTypeAdapter<T> extends FieldReflectionBase<T, T> {

    private final Instantiator<T> delegate;

    ObjectTypeAdapter(Instantiator<T> delegate, Map<String, FieldBinding> boundFields) {
        super(boundFields);
        this.delegate = delegate;
    }

    @Override
    public T read() {
        return this.delegate.construct();
    }

    @Override
    public void write(T object, JsonReader reader, FieldBinding boundField) throws IllegalAccessException, IOException {
        boundField.readInto(reader, object);
    }

    @Override
    public T copy(T source) {
        return source;
    }
}
