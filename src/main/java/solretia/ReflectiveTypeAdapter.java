/*
 * A Gson adapter that reads with a fixed delegate but, when writing, may switch to the adapter for
 * the value's runtime class. It considers switching only for a non-null value whose declared type
 * is a Class or a TypeVariable. It prefers a non-reflective adapter over a reflective one, so a
 * custom adapter for either the declared type or the runtime type wins.
 */
package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ReflectiveTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> delegate;
    private final Gson gson;
    private final Type type;

    ReflectiveTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        return this.delegate.read(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = resolveRuntimeType(this.type, value);
        // Example: declared type Animal, value a Dog. A custom Dog adapter is used if one exists;
        // if Dog would be written reflectively but Animal's delegate is custom, the delegate is
        // kept; if both are reflective, the Dog adapter writes the subclass fields.
        if (runtimeType != this.type) {
            TypeAdapter<?> runtimeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = runtimeAdapter;
            } else if (!isReflectiveAdapter(this.delegate)) {
                chosen = this.delegate;
            } else {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(jsonWriter, value);
    }

    private static boolean isReflectiveAdapter(TypeAdapter<?> typeAdapter) {
        TypeAdapter delegateAdapter;
        TypeAdapter adapter = typeAdapter;
        // Unwraps ForwardingSource layers to reach the innermost adapter; stopping when
        // getDelegate returns the same object prevents an endless loop on a self-delegating
        // wrapper.
        while (adapter instanceof ForwardingSource) {
            delegateAdapter = ((ForwardingSource) adapter).getDelegate();
            if (delegateAdapter == adapter) {
                break;
            }
            adapter = delegateAdapter;
        }
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    private static Type resolveRuntimeType(Type declaredType, Object value) {
        // Other declared types, such as parameterized ones, are kept, because replacing them with
        // getClass would drop their type arguments.
        return ((value == null || !((declaredType instanceof Class) || (declaredType instanceof TypeVariable))) ? 0 : 1) != 0 ? value.getClass() : declaredType;
    }
}
