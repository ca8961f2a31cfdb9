/*
 * Gson factory that hands out the one NumberTypeAdapter it was built with, only for the exact raw
 * type Number; subclasses such as Integer and every other type get null, so Gson goes on to later
 * factories.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.reflect.TypeToken;

public class NumberTypeAdapterFactory implements TypeAdapterFactory {

    final NumberTypeAdapter delegate;

    NumberTypeAdapterFactory(NumberTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return type.getRawType() == Number.class
                ? (TypeAdapter<T>) delegate
                : null;
    }
}
