/*
 * A Gson TypeAdapter that also exposes another TypeAdapter of the same type.
 */
package solretia;

import com.google.gson.TypeAdapter;

public abstract class ForwardingSource<T> extends TypeAdapter<T> {
    public abstract TypeAdapter<T> getDelegate();
}
