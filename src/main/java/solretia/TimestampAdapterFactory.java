/*
 * Gson factory that supplies a TimestampTypeAdapter for java.sql.Timestamp, built on the Gson
 * instance's own adapter for Date.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    TimestampAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson registry, TypeToken<T> typeToken) {
        // The check compares the exact raw type, so subclasses of Timestamp do not match; for any
        // other type the factory returns null, which tells Gson to try its other factories.
        if (typeToken.getRawType() == Timestamp.class) {
            TypeAdapter<Date> dt = registry.getAdapter(Date.class);
            return (TypeAdapter<T>) new TimestampTypeAdapter(dt);
        }
        return null;
    }
}
