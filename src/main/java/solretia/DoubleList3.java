package solretia;

/**
 * A list of {@code double} values.
 */
public interface DoubleList3 extends ListView2<Double> {
    double getDouble(int index);

    /**
     * Primitive overloads avoid boxing through the Double list view.
     */
    void add(double k);

    double set(int index, double k);

    @Override
    DoubleList3 headList(int toIndex);
}
