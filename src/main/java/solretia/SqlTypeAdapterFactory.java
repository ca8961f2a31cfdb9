package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Time;

/**
 * The factory of {@link SqlTimeAdapter} (gson's SqlTimeTypeAdapter.FACTORY): an adapter for java.sql.Time exactly,
 * null for every other type.
 */
final class SqlTypeAdapterFactory implements TypeAdapterFactory {
    SqlTypeAdapterFactory() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
}
