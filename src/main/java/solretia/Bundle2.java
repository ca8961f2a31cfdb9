/*
 * Pairs a BitMatrix header with an array of FloatPoint items; both are kept and returned as passed
 * in, so callers share the same array.
 */
package solretia;

public class Bundle2 {

    // The header.
    private final BitMatrix header;

    private final FloatPoint[] items;

    public Bundle2(BitMatrix header, FloatPoint[] items) {

        this.header = header;
        this.items = items;
    }

    // Return the header.
    public final BitMatrix getHeader() {
        return header;
    }

    // Return the items.
    public final FloatPoint[] getItems() {
        return items;
    }

}
