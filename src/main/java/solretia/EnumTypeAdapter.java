/*
 * Gson adapter that maps enum constants to and from JSON strings. The constructor reads each field
 * supplied by EnumFieldsAction once and fills three maps: serialized name and alternates to
 * constant, toString to constant, and constant to serialized name. read consults the name map
 * before the toString map, and write emits only the primary serialized name.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter to ser/der Enum values
 */
public final class EnumTypeAdapter <T extends Enum<T>> extends TypeAdapter<T> {
    private final Map<String, T> constantsByName = new HashMap<>();
    private final Map<String, T> constantsByToString = new HashMap<>();
    private final Map<T, String> namesByConstant = new HashMap<>();

    public EnumTypeAdapter(final Class<T> classOfT) {
        try {
            // EnumFieldsAction runs inside AccessController.doPrivileged; get(null) reads each
            // returned field as a static value.
            for (final Field constantField : AccessController.doPrivileged(new EnumFieldsAction(this, classOfT))) {
                final T constant = (T) constantField.get(null);

                String name = constant.name();
                String toString = constant.toString();
                SerializedName annotation = constantField.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // With @SerializedName, the annotation value replaces name() as the written
                    // name, while alternates only help reading. For example, value "a" with
                    // alternate "b" lets both "a" and "b" read as this constant, but write outputs
                    // "a".
                    name = annotation.value();
                    String[] variants = annotation.alternate();
                    final int variantsLength = variants.length;
                    for (int i = 0; i < variantsLength; i++) {
                        final String alternate = variants[i];
                        constantsByName.put(alternate, constant);
                    }
                }

                // Later puts overwrite earlier ones, so a key shared by two constants resolves to
                // whichever field is processed last.
                constantsByName.put(name, constant);
                constantsByToString.put(toString, constant);
                namesByConstant.put(constant, name);
            }
        }
        catch (IllegalAccessException e) {
            // An IllegalAccessException is not expected at this point, so it is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public T read(final JsonReader in) throws IOException {
        // A JSON null is consumed so the reader advances, and the result is Java null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String name = in.nextString();
        T t = constantsByName.get(name);

        // A string found in neither map yields null rather than an exception.
        return t == null ? constantsByToString.get(name) : t;
    }

    @Override
    public void write(final JsonWriter out, final T value) throws IOException {
        // A null value writes JSON null, and so does a constant that has no entry in
        // namesByConstant.
        out.value(value == null ? null : namesByConstant.get(value));
    }
}
