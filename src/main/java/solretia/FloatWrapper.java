/*
 * Immutable float entry ordered by Float.compare, so NaN sorts above every other value and -0.0
 * sorts below 0.0.
 */
package solretia;

public class FloatWrapper extends ConstantEntry {

    private final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        float b = ((FloatWrapper)o).value;
        return Float.compare(value, b);
    }

    public float getValue() {
        return value;
    }

}
