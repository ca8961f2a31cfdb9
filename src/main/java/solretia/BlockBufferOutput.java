/*
 * Collects up to 32 bytes into the inherited buffer through write and writeByte, with count as the
 * fill level, and produces 32-byte output in read. Each read generates a fresh 32-byte block and
 * passes it to combine along with the buffered bytes and the caller's array at off. It then calls
 * flush. A write that would take count past 32 throws IllegalArgumentException. Error texts and
 * the describe result are built at run time from chained XOR steps.
 */
package solretia;

public class BlockBufferOutput extends BaseOutput implements ByteStream {

    /**
     * Keeps only the source's config field; nothing else from the source is stored.
     */
    public BlockBufferOutput(ConfigSource5 source) {
        this.config = source.config;
    }

    @Override
    public int size() {
        return 32;
    }

    @Override
    public int read(byte[] b, int off) {
        // A new array on each call, filled by generateBlock, so no generated bytes carry over from
        // one read to the next.
        byte[] ent = new byte[32];
        generateBlock(ent);
        // Takes 32 bytes from the generated block and 32 from the buffer, both from index 0, and
        // hands them to combine together with b at off.
        combine(ent,0,buffer,0,b,off,32);
        // The inherited flush runs only after combine has used the buffer.
        flush();
        return 32;
    }



    @Override
    public void write(byte[] b, int off, int len) {
        // Written as count > 32 - len so that the sum count + len is never formed. Example: at
        // count 30, len 2 passes and fills the buffer to 32, while len 3 gives 30 > 29 and throws.
        if (count > 32 - len) {
            // Each char after the first is derived from one set earlier, so reordering these lines
            // changes the message.
            char[] chars = new char[40];
            chars[16] = (char) (0xffffd9d6 ^ 0xffffd9b9);
            chars[4] = (char) (chars[16] ^ 3);
            chars[20] = (char) (chars[4] ^ 9);
            chars[12] = (char) (chars[20] ^ 6);
            chars[19] = (char) (chars[4] ^ 0xe);
            chars[23] = (char) (chars[16] ^ 0);
            chars[10] = (char) (chars[20] ^ 0x11);
            chars[5] = (char) (chars[23] ^ 0x4f);
            chars[2] = (char) (chars[16] ^ 0x1b);
            chars[21] = (char) (chars[20] ^ 0x45);
            chars[11] = (char) (chars[16] ^ 0x4f);
            chars[14] = (char) (chars[11] ^ 0x4e);
            chars[9] = (char) (chars[21] ^ 0x55);
            chars[3] = (char) (chars[4] ^ 0xd);
            chars[18] = (char) (chars[19] ^ 0x42);
            chars[31] = (char) (chars[12] ^ 0x43);
            chars[34] = (char) (chars[10] ^ 0x54);
            chars[22] = (char) (chars[3] ^ 0xc);
            chars[37] = (char) (chars[19] ^ 0x16);
            chars[29] = (char) (chars[3] ^ 0);
            chars[36] = (char) (chars[23] ^ 0x16);
            chars[7] = (char) (chars[18] ^ 0x4e);
            chars[6] = (char) (chars[23] ^ 6);
            chars[25] = (char) (chars[16] ^ 0xa);
            chars[15] = (char) (chars[29] ^ 0xf);
            chars[13] = (char) (chars[15] ^ 0xf);
            chars[38] = (char) (chars[23] ^ 0xa);
            chars[1] = (char) (chars[36] ^ 0x16);
            chars[17] = (char) (chars[37] ^ 0);
            chars[8] = (char) (chars[29] ^ 0x11);
            chars[24] = (char) (chars[5] ^ 0x52);
            chars[28] = (char) (chars[10] ^ 0x1c);
            chars[0] = (char) (chars[12] ^ 0x17);
            chars[33] = (char) (chars[8] ^ 0x42);
            chars[32] = (char) (chars[33] ^ 1);
            chars[27] = (char) (chars[36] ^ 0xd);
            chars[35] = (char) (chars[9] ^ 0x17);
            chars[26] = (char) (chars[10] ^ 0x54);
            chars[39] = (char) (chars[15] ^ 0x1d);
            chars[30] = (char) (chars[14] ^ 0);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        // Appends len bytes right after the bytes already held, then advances count by len.
        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    @Override
    public void writeByte(byte b) {
        // A byte written at count 31 fills the last slot and leaves count at 32; any further byte
        // throws.
        if (count > 31) {
            char[] chars = new char[40];
            chars[39] = (char) (0xffffa1ce ^ 0xffffa1bd);
            chars[2] = (char) (chars[39] ^ 7);
            chars[1] = (char) (chars[2] ^ 0x1b);
            chars[28] = (char) (chars[2] ^ 0x1c);
            chars[9] = (char) (chars[1] ^ 0x1a);
            chars[14] = (char) (chars[9] ^ 0x1b);
            chars[33] = (char) (chars[9] ^ 0x47);
            chars[32] = (char) (chars[39] ^ 0x40);
            chars[16] = (char) (chars[28] ^ 7);
            chars[10] = (char) (chars[1] ^ 0x1b);
            chars[12] = (char) (chars[16] ^ 0xc);
            chars[35] = (char) (chars[1] ^ 0xd);
            chars[24] = (char) (chars[12] ^ 0x11);
            chars[23] = (char) (chars[2] ^ 0x1b);
            chars[22] = (char) (chars[39] ^ 0x1e);
            chars[34] = (char) (chars[24] ^ 0x52);
            chars[7] = (char) (chars[24] ^ 0x1c);
            chars[13] = (char) (chars[12] ^ 2);
            chars[30] = (char) (chars[22] ^ 3);
            chars[25] = (char) (chars[24] ^ 0x17);
            chars[6] = (char) (chars[33] ^ 0x5b);
            chars[37] = (char) (chars[32] ^ 0x47);
            chars[17] = (char) (chars[6] ^ 0x1d);
            chars[26] = (char) (chars[39] ^ 0x53);
            chars[0] = (char) (chars[24] ^ 6);
            chars[20] = (char) (chars[13] ^ 4);
            chars[27] = (char) (chars[26] ^ 0x54);
            chars[29] = (char) (chars[2] ^ 0x15);
            chars[5] = (char) (chars[27] ^ 0x54);
            chars[8] = (char) (chars[13] ^ 0x11);
            chars[19] = (char) (chars[25] ^ 7);
            chars[36] = (char) (chars[33] ^ 0x4b);
            chars[18] = (char) (chars[30] ^ 0x4e);
            chars[3] = (char) (chars[9] ^ 0x14);
            chars[11] = (char) (chars[23] ^ 0x4f);
            chars[31] = (char) (chars[16] ^ 0x4f);
            chars[38] = (char) (chars[1] ^ 0xa);
            chars[15] = (char) (chars[37] ^ 0x1a);
            chars[21] = (char) (chars[33] ^ 0x12);
            chars[4] = (char) (chars[14] ^ 2);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        buffer[count++] = b;
    }
    @Override
    public void flush(){
        super.flush();
    }
    @Override
    public String describe() {
        char[] chars = new char[11];
        chars[6] = (char) (0x4210 ^ 0x4243);
        chars[3] = (char) (chars[6] ^ 0x32);
        chars[8] = (char) (chars[6] ^ 0x61);
        chars[5] = (char) (chars[8] ^ 0x53);
        chars[9] = (char) (chars[5] ^ 0x54);
        chars[0] = (char) (chars[9] ^ 0x7d);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[1] = (char) (chars[6] ^ 0x32);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[10] = (char) (chars[1] ^ 0x57);
        chars[7] = (char) (chars[1] ^ 0x4c);
        return new String(chars).intern();
    }
}
