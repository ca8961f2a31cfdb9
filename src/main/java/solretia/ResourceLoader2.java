package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A factory for {@link TypeAdapter} instances.
 *
 */
public interface ResourceLoader2 extends TypeAdapterFactory {

	/**
	 * Returns a type adapter for {@code type}.
	 */
	@Override
	<T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
