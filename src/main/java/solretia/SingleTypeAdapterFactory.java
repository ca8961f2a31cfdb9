/*
 * Gson factory that returns one fixed adapter for exactly one type token and null for every other
 * type, so Gson moves on to its other factories. Matching uses TypeToken.equals, so a subtype or a
 * different generic parameterization does not match. The raw adapter is returned unchecked as
 * TypeAdapter<T>.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SingleTypeAdapterFactory implements TypeAdapterFactory {
    final TypeToken typeToken;
    final TypeAdapter adapter;

    SingleTypeAdapterFactory(TypeToken typeToken, TypeAdapter adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.equals(typeToken) ? adapter : null;
    }
}
