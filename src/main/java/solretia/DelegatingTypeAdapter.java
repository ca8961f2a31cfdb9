/*
 * Gson TypeAdapter base whose subclasses report the adapter they delegate to.
 */
package solretia;

import com.google.gson.TypeAdapter;

public abstract class DelegatingTypeAdapter<T> extends TypeAdapter<T> {

  public abstract TypeAdapter<T> getDelegate();
}
