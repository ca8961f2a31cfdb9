/*
 * A Gson TypeAdapter that, according to two fixed flags, either skips incoming values or writes
 * JSON null. Otherwise it hands reading and writing to the adapter that Gson's getDelegateAdapter
 * returns for the stored factory and type. That delegate is looked up on first use and then cached
 * in a field.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Skips reading or writing a value when configured to, and otherwise delegates to an adapter that is looked up on first use.
 */
public class NullSafeTypeAdapter extends TypeAdapter {
    final TypeAdapterFactory context;
    final boolean nullRead;
    final boolean nullWrite;
    final Gson factory;
    final TypeToken annotations;

    NullSafeTypeAdapter(TypeAdapterFactory context, boolean nullRead, boolean nullWrite, Gson factory, TypeToken annotations) {
        this.context = context;
        this.nullRead = nullRead;
        this.nullWrite = nullWrite;
        this.factory = factory;
        this.annotations = annotations;
    }

    @Override public Object read(JsonReader in) throws IOException {
        if (nullRead) {
            // skipValue consumes the whole value, including any nested object or array, so the
            // reader ends up at the next token.
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override public void write(JsonWriter out, Object value)
            throws IOException {
        if (nullWrite) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    private TypeAdapter delegate() {
        TypeAdapter d = delegate;
        // Passing the factory to getDelegateAdapter makes Gson skip past it and return the next
        // adapter for the same type.
        return d != null ? d
                : (delegate = factory.getDelegateAdapter(context, annotations));
    }

    private TypeAdapter delegate;
}
