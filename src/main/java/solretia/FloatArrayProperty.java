package solretia;

import android.util.Property;

/** Property for float array values; the getter is not supported and returns null. */
public final class FloatArrayProperty extends Property<FloatArrayHolder, float[]> {
    FloatArrayProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public void set(FloatArrayHolder object, float[] value) {
        // The array is passed straight to the holder; null is not checked here.
        object.setValues(value);
    }

    @java.lang.Override
    public float[] get(FloatArrayHolder object) {
        // Always null, so animators cannot read a start value from this property.
        return null;
    }
};
