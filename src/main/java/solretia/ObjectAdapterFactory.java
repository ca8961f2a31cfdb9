/*
 * A Gson type adapter factory that handles only the exact Object type, returning an ObjectAdapter
 * built with the stored NumberReader. Returning null for any other type lets Gson try its other
 * factories.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class ObjectAdapterFactory implements ResourceLoader2 {

  final NumberReader constructorConstructor;

  ObjectAdapterFactory(NumberReader constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (type.getRawType() == Object.class) {
      return (TypeAdapter<T>) new ObjectAdapter(gson, constructorConstructor);
    }
    return null;
  }
}
