package solretia;

/**
 * Joins bit strings into one contents array: the data octets in order, with the unused-bit count
 * of the last one. Only the last part may have unused bits.
 */
final class PrimitiveConverter {

    private PrimitiveConverter() {
    }

    static byte[] convert(PrimitiveValue[] parts) {
        int count = parts.length;
        switch (count) {
            case 0:
                return new byte[]{0};
            case 1:
                return parts[0].contents;
            default:
                int last = count - 1;
                int total = 0;
                for (int i = 0; i < last; ++i) {
                    byte[] elementContents = parts[i].contents;
                    if (elementContents[0] != 0) {
                        throw new IllegalArgumentException("only the last nested bitstring can have padding");
                    }
                    total += elementContents.length - 1;
                }
                byte[] lastContents = parts[last].contents;
                byte padBits = lastContents[0];
                total += lastContents.length;
                byte[] contents = new byte[total];
                contents[0] = padBits;
                int pos = 1;
                for (int i = 0; i < count; ++i) {
                    byte[] elementContents = parts[i].contents;
                    int length = elementContents.length - 1;
                    System.arraycopy(elementContents, 1, contents, pos, length);
                    pos += length;
                }
                return contents;
        }
    }
}
