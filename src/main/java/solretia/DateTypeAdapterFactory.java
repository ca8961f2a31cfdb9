/*
 * Gson factory that returns a DateTypeAdapter2 only when the raw type is exactly java.util.Date;
 * returning null lets Gson try other factories.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.util.Date;

public class DateTypeAdapterFactory implements ResourceLoader2 {

	DateTypeAdapterFactory() {
	}

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
		Object rawType = typeToken.getRawType();
		Class<Date> dateClazz = Date.class;
		if (rawType == dateClazz) {
			return (TypeAdapter<T>) new DateTypeAdapter2();
		}
		return null;
	}
}
