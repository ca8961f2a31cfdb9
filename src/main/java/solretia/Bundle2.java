package solretia;

public class Bundle2 {

    // The header.
    private final BitGrid header;

    private final FloatPoint[] items;

    public Bundle2(BitGrid header, FloatPoint[] items) {

        this.header = header;
        this.items = items;
    }

    // Return the header.
    public final BitGrid getHeader() {
        return header;
    }

    // Return the items.
    public final FloatPoint[] getItems() {
        return items;
    }

}
