package solretia;

import java.lang.reflect.Type;

public interface ValueConverter3 {

    ConvertedValue convert(Object value);

    /**
     * This overload also receives the declared Type of the value.
     */
    ConvertedValue convert(Object value, Type valueType);
}
