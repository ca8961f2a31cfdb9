/*
 * A TypedField whose readValue reads one int from the Context4 and whose getFieldCount is 2. The
 * four-argument constructor also sets the inherited flag.
 */
package solretia;

public class IntArrayType extends TypedField {
    public IntArrayType(int id, String name, int[] values) {
        super(id, name, values);
    }

    public IntArrayType(int id, String name, int[] values, boolean flag) {
        this(id, name, values);
        this.flag = flag;
    }

    @Override
    public int readValue(Context4 context4) {
        return context4.readInt();
    }

    @Override
    public int getFieldCount() {
        return 2;
    }
}
