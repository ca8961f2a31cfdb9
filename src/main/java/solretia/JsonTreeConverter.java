/*
 * Contract for turning an object into a Gson JsonElement tree, optionally guided by a Type.
 */
package solretia;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface JsonTreeConverter
{
    JsonElement toTree(Object src);

    JsonElement toTree(Object src, Type typeOfSrc);
}
