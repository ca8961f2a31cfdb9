/*
 * Produces output for read by driving the shared sink once per block. Each round writes the key
 * bytes, then an encoded set built from the cipher parameters, a 1-based block counter, an
 * optional mac key and the chunk index, and then copies that round's output into the caller's
 * buffer. Only init assigns the four inputs that read uses. The sink's size fixes the block
 * length, and the sink is flushed after the last round.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

import java.io.IOException;

/**
 * Fills an output buffer block by block: for each counter value it writes the key bytes and an
 * encoded parameter set into the sink, then reads one sink block back. init must run before
 * read.
 */
public class ChunkedCipher implements KeyStreamCipher{

    /**
     * Written to the sink at the start of every round.
     */
    private byte[] keyBytes;
    /**
     * Encoded as tagged entry 2 in every round's set, with the same value for every block.
     */
    private int chunkIndex;
    private ObjectIdentifier cipherParams;
    private byte[] macKey;
    /**
     * Supplies both the block length, through size, and each block of output. getSink hands the
     * same instance to callers.
     */
    private final ByteStream sink;

    public ChunkedCipher(ByteStream out) {
        this.sink = out;
    }

    /**
     * Fills {@code length} bytes of {@code buffer} starting at {@code offset},
     * one sink block per counter value.
     *
     * @return the number of written bytes.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws ServiceException, IllegalArgumentException {

        // Rejects a request that would run past the end of buffer. With a 64-byte buffer, offset
        // 20 and length 50, 64 - 50 = 14 is below 20, so it throws before any sink write.
        if ((buffer.length - length) < offset) {
            throw new OutputLengthException(
                    new String(buildSeqC(262183199 + 322061165 - 14)).intern());
        }

        final long input = length <<0;
        final int blockSize = this.sink.size();

        if (input > 8589934591L) {
            final char[] buildSeqD = buildSeqD(992401401 - -912817491 - 4);
            String charSequenceD = new String(buildSeqD).intern();
            throw new IllegalArgumentException(charSequenceD);
        }

        // Rounds up to whole blocks: length 50 with a 20-byte block gives (50 + 19) / 20 = 3
        // rounds, and length 0 gives 0 rounds, so nothing is copied and 0 is returned. A sink size
        // of 0 makes this division throw ArithmeticException.
        final long outputBlocksBig = (input + blockSize - 1) / blockSize;
        final int outputBlocks = (int) outputBlocksBig;
        final byte[] buffer0 = new byte[this.sink.size()];

        for (int i = 0; i < outputBlocks; i++) {
            // Key bytes go in first for every block. keyBytes is null until init runs, and
            // this line then throws NullPointerException.
            this.sink.write(this.keyBytes, 0, this.keyBytes.length);
            final ASN1EncodableVector layer3 = new ASN1EncodableVector();
            final ASN1EncodableVector layer2 = new ASN1EncodableVector();
            layer2.add(cipherParams);
            // The counter starts at 1, so the rounds carry the numbers 1 to outputBlocks.
            layer2.add(new AsnEncodable(Pack.intToBytes(i + 1)));
            // The parameters and the counter form one nested set, which becomes the first entry of
            // the outer set, ahead of the optional tag 0 and the tag 2 entries.
            layer3.add(new CachedDERSet(layer2));
            // The mac key entry, tagged 0, is added only when init supplied one. The
            // chunkIndex entry, tagged 2, is always added.
            if (macKey != null) {
                layer3.add(new RepeatedField(true, 0, new AsnEncodable(macKey)));
            }
            layer3.add(new RepeatedField(true, 2, new AsnEncodable(Pack.intToBytes(chunkIndex))));
            try {
                final byte[] bytes = new CachedDERSet(layer3).toBytes(
                        new String(buildSeqB(1878535009 - 409409181 + 62)).intern());
                this.sink.write(bytes, 0, bytes.length);
            } catch (IOException e) {
                // An IOException from encoding is rethrown as IllegalArgumentException. Its
                // message is a fixed prefix followed by the cause's message, and the cause itself
                // is not attached.
                throw new IllegalArgumentException(
                        new StringBuilder(new String(buildSeqA((0x30e1f25d ^ 0x78e0b462) + 15)).intern())
                                .append(e.getMessage())
                                .toString());
            }
            this.sink.read(buffer0, 0);
            // Full blocks are copied while more than one block's worth remains, and the last round
            // copies only the remainder. Tracing length 50 with 20-byte blocks: 20 bytes, then 20,
            // then the final 10 at offset + 40.
            if (length > blockSize) {
                System.arraycopy(buffer0, 0, buffer, offset, blockSize);
                offset += blockSize;
                length -= blockSize;
            } else {
                System.arraycopy(buffer0, 0, buffer, offset, length);
            }
        }

        // Called once after the last round. With zero rounds the sink is still flushed, although
        // nothing was written.
        this.sink.flush();

        // Returns the requested length. Every byte in that range has been filled by the rounds
        // above.
        return (int) input;
    }

    public ByteStream getSink() {
        return sink;
    }

    @Override
    public void init(CodecMarker params) {
        // Params of any other type fail here with ClassCastException before any field changes.
        final ChunkParams params1 = (ChunkParams) params;
        // Each call overwrites all four fields, so values from an earlier init never carry over.
        this.cipherParams = params1.getCipherParams();
        this.chunkIndex = params1.getChunkIndex();
        this.keyBytes = params1.getKeyBytes();
        this.macKey = params1.getMacKey();
    }


    /**
     * Builds the 33-character prefix used for encoding-failure messages. Index 4 comes from the
     * seed, and every other character is derived from an earlier one by XOR.
     */
    private char[] buildSeqA(int n) {
        char[] chars = new char[33];
        chars[4] = (char) (n ^ 0x4622);
        chars[21] = (char) (chars[4] ^ 1);
        chars[20] = (char) (chars[21] ^ 12);
        chars[6] = (char) (chars[4] ^ 76);
        chars[22] = (char) (chars[6] ^ 69);
        chars[15] = (char) (chars[4] ^ 9);
        chars[28] = (char) (chars[15] ^ 11);
        chars[18] = (char) (chars[20] ^ 0);
        chars[7] = (char) (chars[21] ^ 25);
        chars[1] = (char) (chars[21] ^ 3);
        chars[29] = (char) (chars[7] ^ 18);
        chars[19] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[19] ^ 23);
        chars[12] = (char) (chars[28] ^ 13);
        chars[27] = (char) (chars[12] ^ 10);
        chars[25] = (char) (chars[20] ^ 19);
        chars[31] = (char) (chars[19] ^ 72);
        chars[16] = (char) (chars[5] ^ 69);
        chars[30] = (char) (chars[15] ^ 10);
        chars[17] = (char) (chars[16] ^ 80);
        chars[32] = (char) (chars[17] ^ 80);
        chars[13] = (char) (chars[6] ^ 79);
        chars[3] = (char) (chars[18] ^ 3);
        chars[11] = (char) (chars[32] ^ 78);
        chars[24] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[21] ^ 77);
        chars[26] = (char) (chars[20] ^ 65);
        chars[0] = (char) (chars[3] ^ 23);
        chars[14] = (char) (chars[18] ^ 5);
        chars[23] = (char) (chars[15] ^ 17);
        chars[2] = (char) (chars[30] ^ 14);
        chars[8] = (char) (chars[16] ^ 79);
        chars[10] = (char) (chars[29] ^ 3);
        return chars;
    }

    /**
     * Builds the three-character string passed to toBytes for each round. The first character
     * comes from the seed, and the others follow by XOR.
     */
    private char[] buildSeqB(int n) {
        char[] chars = new char[3];
        chars[0] = (char) (n ^ 0x1546);
        chars[2] = (char) (chars[0] ^ 22);
        chars[1] = (char) (chars[2] ^ 23);
        return chars;
    }

    /**
     * Builds the 23-character message for the output-length check in the same seed-and-XOR way.
     */
    private char[] buildSeqC(int n) {
        char[] chars = new char[23];
        chars[4] = (char) (n ^ 0xffffdc0b);
        chars[2] = (char) (chars[4] ^ 1);
        chars[8] = (char) (chars[4] ^ 0);
        chars[16] = (char) (chars[2] ^ 27);
        chars[13] = (char) (chars[4] ^ 85);
        chars[11] = (char) (chars[8] ^ 16);
        chars[22] = (char) (chars[11] ^ 9);
        chars[9] = (char) (chars[13] ^ 70);
        chars[17] = (char) (chars[13] ^ 0);
        chars[3] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[16] ^ 79);
        chars[7] = (char) (chars[8] ^ 23);
        chars[10] = (char) (chars[22] ^ 10);
        chars[12] = (char) (chars[10] ^ 20);
        chars[20] = (char) (chars[4] ^ 20);
        chars[19] = (char) (chars[2] ^ 25);
        chars[15] = (char) (chars[10] ^ 9);
        chars[0] = (char) (chars[7] ^ 13);
        chars[21] = (char) (chars[8] ^ 25);
        chars[18] = (char) (chars[7] ^ 17);
        chars[5] = (char) (chars[18] ^ 7);
        chars[1] = (char) (chars[21] ^ 25);
        chars[14] = (char) (chars[11] ^ 17);
        return chars;
    }

    /**
     * Builds the 23-character message for the input-size check in the same seed-and-XOR way.
     */
    private char[] buildSeqD(int n) {
        char[] chars = new char[23];
        chars[22] = (char) (n ^ 0x552d);
        chars[5] = (char) (chars[22] ^ 17);
        chars[11] = (char) (chars[22] ^ 17);
        chars[15] = (char) (chars[5] ^ 27);
        chars[6] = (char) (chars[11] ^ 84);
        chars[2] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[5] ^ 19);
        chars[20] = (char) (chars[10] ^ 21);
        chars[1] = (char) (chars[2] ^ 1);
        chars[8] = (char) (chars[11] ^ 17);
        chars[16] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[8] ^ 69);
        chars[21] = (char) (chars[22] ^ 2);
        chars[0] = (char) (chars[1] ^ 58);
        chars[7] = (char) (chars[1] ^ 25);
        chars[18] = (char) (chars[11] ^ 24);
        chars[9] = (char) (chars[15] ^ 1);
        chars[19] = (char) (chars[5] ^ 21);
        chars[3] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[0] ^ 39);
        chars[13] = (char) (chars[20] ^ 82);
        return chars;
    }
}
