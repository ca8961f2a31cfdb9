/*
 * Produces a stream of bytes from an engine that takes input through write and writeByte and whose
 * read(array, 0) refills a block of engine.size() bytes. writeLong and writeFully mix new input
 * with iv and refresh iv, while write(byte[]...) fills the caller's array from blocks built from a
 * counter, the previous block and iv. Every public method locks on this, because each one changes
 * iv, streamBlock and the engine's pending input.
 */
package solretia;

public class CounterModeStream implements ByteOutput {
    /**
     * After a block, once streamCount reaches a multiple of this value, iv is refreshed: the block
     * built with counter 9 raises the count to 10 and triggers rekey.
     */
    private static long REKEY_INTERVAL = 10;
    private ByteStream engine;
    private byte[] iv;
    private long ivCount;
    private byte[] streamBlock;
    private long streamCount;

    public CounterModeStream(ByteStream byteStream) {
        this.engine = byteStream;
        this.iv = new byte[byteStream.size()];
        this.ivCount = 1;
        this.streamBlock = new byte[byteStream.size()];
        this.streamCount = 1;
    }

    /**
     * Refreshes iv from its own bytes and a separate ivCount counter, so the seed keeps changing
     * even when no new input is supplied.
     */
    private void rekey() {
        writeBytes(this.iv);
        long j = this.ivCount;
        this.ivCount = 1 + j;
        writeCounter(j);
        writeBlock(this.iv);
    }

    private void writeBlock(byte[] bArr) {
        this.engine.read(bArr, 0);
    }

    private void nextBlock() {
        long j = this.streamCount;
        this.streamCount = 1 + j;
        writeCounter(j);
        writeBytes(this.streamBlock);
        writeBytes(this.iv);
        writeBlock(this.streamBlock);
        if (this.streamCount % REKEY_INTERVAL == 0) {
            rekey();
        }
    }

    /**
     * Emits v as 8 bytes, least significant first: 258 (0x102) becomes 02, 01 and then six zero
     * bytes.
     */
    private void writeCounter(long v) {
        long j = v;
        for (int i = 0; i != 8; i++) {
            this.engine.writeByte((byte) ((int) j));
            j >>>= 8;
        }
    }

    private void writeBytes(byte[] bArr) {
        this.engine.write(bArr, 0, bArr.length);
    }

    @Override
    public void writeLong(long v) {
        synchronized (this) {
            writeCounter(v);
            writeBytes(this.iv);
            writeBlock(this.iv);
        }
    }

    @Override
    public void write(byte[] bArr) {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        synchronized (this) {
            // A block is drawn even for a zero-length request, so every call advances the stream
            // state.
            nextBlock();
            int i3 = i2 + i;
            int i4 = 0;
            for (int i5 = i; i5 != i3; i5++) {
                // A fresh block is drawn only when all bytes of the current one are used; with
                // 20-byte blocks a 45-byte request consumes three blocks.
                if (i4 == this.streamBlock.length) {
                    nextBlock();
                    i4 = 0;
                }
                bArr[i5] = this.streamBlock[i4];
                i4++;
            }
        }
    }

    @Override
    public void writeFully(byte[] bArr) {
        synchronized (this) {
            if (!ByteArrays3.isNullOrEmpty(bArr)) {
                writeBytes(bArr);
            }
            writeBytes(this.iv);
            writeBlock(this.iv);
        }
    }
}
