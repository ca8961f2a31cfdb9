package solretia;

/** Joins the contents of several octet strings, in order, into one array. */
final class ElementConverter {

    private ElementConverter() {
    }

    static byte[] convert(OctetString[] parts) {
        int total = 0;
        for (OctetString part : parts) {
            total += part.string.length;
        }
        byte[] joined = new byte[total];
        int pos = 0;
        for (OctetString part : parts) {
            System.arraycopy(part.string, 0, joined, pos, part.string.length);
            pos += part.string.length;
        }
        return joined;
    }
}
