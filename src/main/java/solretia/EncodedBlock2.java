/*
 * Holds one encoded block made of an id and a payload, and flattens it into a byte array together
 * with the inherited intermediate and encoding symbols. The constructor takes both values from a
 * BlockBuilder. It rejects a payload whose length differs from the symbol size in the inherited
 * parameters, and it supplies a zero-filled payload when none is given. serialize writes the id,
 * then the payload, then every intermediate symbol, then every encoding symbol, with each symbol
 * taking symbol-size bytes. toByteArray only delegates to serialize.
 */
package solretia;

import java.io.IOException;

public final class EncodedBlock2 extends EncodedBlockBase implements EncodedData, Exportable {

    private final int id;
    private final byte[] payload;

    EncodedBlock2(BlockBuilder builder) {
        super(builder);
        id = builder.id;
        int minNumOfSymbols = getParameters().getSymbolSize();
        byte[] data = builder.payload;
        if (data != null) {
            // A non-null payload must be exactly symbol-size bytes, because serialize copies it
            // into a slot of that width. Any other length ends construction with an
            // IllegalArgumentException whose message is built one character at a time below.
            if (data.length != minNumOfSymbols) {
                // The error message is assembled at runtime
                char[] chars = new char[50];
                chars[7] = (char) (0xffffc113 ^ 0xffffc133);
                chars[44] = (char) (chars[7] ^ 0x44);
                chars[9] = (char) (chars[44] ^ 5);
                chars[39] = (char) (chars[44] ^ 1);
                chars[13] = (char) (chars[44] ^ 9);
                chars[45] = (char) (chars[9] ^ 8);
                chars[5] = (char) (chars[13] ^ 2);
                chars[22] = (char) (chars[45] ^ 6);
                chars[4] = (char) (chars[7] ^ 0);
                chars[0] = (char) (chars[44] ^ 0x17);
                chars[46] = (char) (chars[45] ^ 0xe);
                chars[26] = (char) (chars[13] ^ 0x4d);
                chars[48] = (char) (chars[26] ^ 0x53);
                chars[30] = (char) (chars[26] ^ 0x41);
                chars[12] = (char) (chars[46] ^ 8);
                chars[49] = (char) (chars[12] ^ 0x1b);
                chars[1] = (char) (chars[9] ^ 8);
                chars[6] = (char) (chars[7] ^ 0x46);
                chars[42] = (char) (chars[48] ^ 0x15);
                chars[31] = (char) (chars[0] ^ 0x1f);
                chars[38] = (char) (chars[26] ^ 0x5a);
                chars[11] = (char) (chars[46] ^ 3);
                chars[27] = (char) (chars[22] ^ 0xa);
                chars[33] = (char) (chars[5] ^ 0x1b);
                chars[43] = (char) (chars[39] ^ 0x45);
                chars[41] = (char) (chars[49] ^ 0x1b);
                chars[47] = (char) (chars[48] ^ 0x16);
                chars[2] = (char) (chars[49] ^ 0xe);
                chars[19] = (char) (chars[49] ^ 7);
                chars[28] = (char) (chars[30] ^ 0x10);
                chars[29] = (char) (chars[41] ^ 0x1a);
                chars[32] = (char) (chars[47] ^ 0x45);
                chars[36] = (char) (chars[38] ^ 9);
                chars[35] = (char) (chars[46] ^ 0x47);
                chars[21] = (char) (chars[22] ^ 0x1b);
                chars[37] = (char) (chars[2] ^ 0x13);
                chars[18] = (char) (chars[1] ^ 0xd);
                chars[20] = (char) (chars[46] ^ 0x47);
                chars[8] = (char) (chars[6] ^ 0x14);
                chars[17] = (char) (chars[2] ^ 0x1f);
                chars[14] = (char) (chars[11] ^ 0x44);
                chars[25] = (char) (chars[46] ^ 2);
                chars[24] = (char) (chars[28] ^ 0x13);
                chars[40] = (char) (chars[0] ^ 0x53);
                chars[23] = (char) (chars[39] ^ 0x45);
                chars[15] = (char) (chars[32] ^ 0x4e);
                chars[34] = (char) (chars[42] ^ 9);
                chars[10] = (char) (chars[38] ^ 0x14);
                chars[16] = (char) (chars[29] ^ 0x10);
                chars[3] = (char) (chars[9] ^ 4);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
            // The builder's array is stored as it is and is not copied here.
            payload = data;
        } else {
            // With no payload, the block gets an array of symbol-size bytes, which Java fills with
            // zeros.
            payload = new byte[minNumOfSymbols];
        }
    }

    public int getId() {
        return id;
    }

    public byte[] getPayload() {
        return ByteArrayTools.copyOf(payload);
    }

    @Override
    public byte[] toByteArray() throws IOException {
        return serialize();
    }

    /**
     * Serializes and returns EncodedBlock
     *
     * @return Byte representation of EncodedBlock
     */
    @Override
    public byte[] serialize() {
        int minNumOfSymbols = getParameters().getSymbolSize();
        // 4 bytes for the block ID, symbolSize bytes for the payload, v bytes for the intermediate
        // symbols, and u bytes for the encoding symbols.
        int numOfIntermediateSymbols = getParameters().getCodeParameters().getIntermediateParameters().getSymbolCount();
        int v = numOfIntermediateSymbols * minNumOfSymbols;
        int u = getParameters().getEncodingSymbolCount() * minNumOfSymbols;
        // Worked example: with symbol size 8, 3 intermediate symbols and 2 encoding symbols, v is
        // 24, u is 16, and the array is 4 + 8 + 24 + 16 = 52 bytes.
        byte[] byteArray = new byte[4 + minNumOfSymbols + v + u];
        // The id fills the first four bytes, so the payload starts at offset 4.
        ByteCodec2.writeInt(id, byteArray, 0);
        ByteArrayTools.copyInto(byteArray, payload, 4);
        int offset = 4 + minNumOfSymbols;
        byte[][] intermediateSymbols = getIntermediateSymbols().toArrays();
        // Each intermediate symbol moves the offset forward by the symbol size, so symbol i starts
        // at 4 + symbolSize * (i + 1). The array needs as many symbols as the intermediate symbol
        // count that was used to size byteArray.
        for (int i = 0; i < intermediateSymbols.length; i++) {
            ByteArrayTools.copyInto(byteArray, intermediateSymbols[i], offset);
            offset += minNumOfSymbols;
        }
        // Encoding symbols follow the last intermediate symbol directly, in list order, and each
        // takes symbol-size bytes.
        for (int i = 0; i < getEncodingSymbols().size(); i++) {
            ByteArrayTools.copyInto(byteArray, getEncodingSymbols().get(i).getData(), offset);
            offset += minNumOfSymbols;
        }
        return byteArray;
    }
}
