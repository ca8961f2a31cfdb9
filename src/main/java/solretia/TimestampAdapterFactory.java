package solretia;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements ValueAdapterFactory {
    TimestampAdapterFactory() {
    }

    @Override
    public <T> ValueAdapter<T> create(AdapterRegistry registry, TypeToken2<T> typeToken) {
        if (typeToken.getRawType() == Timestamp.class) {
            ValueAdapter dt = registry.getAdapter(Date.class);
            return (ValueAdapter<T>) new TimestampTypeAdapter(dt);
        }
        return null;
    }
}
