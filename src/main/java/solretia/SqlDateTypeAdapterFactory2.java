/*
 * Gson factory that hands out a new SqlDateTypeAdapter only when the requested raw type is exactly
 * java.sql.Date; for any other type, including subclasses, it returns null so that Gson tries
 * other factories.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Date;

public class SqlDateTypeAdapterFactory2 implements TypeAdapterFactory
{
	SqlDateTypeAdapterFactory2()
	{
	}

	@Override
	public <T> TypeAdapter<T> create ( Gson gson, TypeToken<T> type )
	{
		return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter()
			: null;
	}
}
