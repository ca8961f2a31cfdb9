package solretia;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface Deserializer<T>
{
	/**
	 * Converts the given value of the given type into a tree node.
	 * @param values the value to convert
	 * @param type the type of the value
	 * @param encodings the context used for the conversion
	 * @return the resulting tree node
	 */
	JsonElement deserialize(T values, Type type, ValueConverter3 encodings);
}
