/*
 * Declares conversion of any object to a Gson JsonElement, with or without a reflective Type.
 */
package solretia;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface ValueConverter3 {

    JsonElement convert(Object value);

    JsonElement convert(Object value, Type valueType);
}
