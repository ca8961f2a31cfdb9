/*
 * Reads and writes a float value on objects of type T under a stored name; fromFloatProperty wraps
 * a platform FloatProperty with its own name.
 */
package solretia;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
    final String name;

    public FloatPropertyCompat( String name) {
        this.name = name;
    }

    public static <T> FloatPropertyCompat<T> fromFloatProperty( FloatProperty<T> property) {
        return new FloatPropertyImpl(property.getName(), property);
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
