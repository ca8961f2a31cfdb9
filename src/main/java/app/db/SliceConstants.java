package app.db;

// Byte table that ByteSlicer.getConstant returns. The tree lacks the table's bytes, so it is empty here; nothing is
// decoded or put in its place.
final class SliceConstants {
    static final byte[] value = new byte[0];

    private SliceConstants() {
    }
}
