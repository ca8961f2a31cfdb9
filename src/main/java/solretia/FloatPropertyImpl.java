package solretia;

import android.util.FloatProperty;

/**
 * FloatPropertyCompat backed by a platform FloatProperty.
 */
final class FloatPropertyImpl<T> extends FloatPropertyCompat<T> {
    private final FloatProperty<T> property;

    FloatPropertyImpl(String name, FloatProperty<T> property) {
        super(name);
        this.property = property;
    }

    @Override
    public float getValue(T object) {
        return property.get(object);
    }

    @Override
    public void setValue(T object, float value) {
        property.setValue(object, value);
    }
}
