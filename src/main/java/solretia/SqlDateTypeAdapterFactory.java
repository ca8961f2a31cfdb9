/*
 * Gson factory that returns a new SqlDateTypeAdapter only when the requested raw type is exactly
 * java.sql.Date. For any other type it returns null, which by Gson convention lets other factories
 * handle it.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.sql.Date;

public class SqlDateTypeAdapterFactory implements ResourceLoader2 {

	SqlDateTypeAdapterFactory() {
	}

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// The identity comparison does not match subclasses of java.sql.Date.
		return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter()
				: null;
	}
}
