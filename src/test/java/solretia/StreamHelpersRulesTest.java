package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import org.junit.Test;

/** Stream helpers: the block stream (raw first block, then blocks behind a little-endian header word) and the spilling output stream. */
public class StreamHelpersRulesTest {

    private static byte[] block(int seed) {
        byte[] b = new byte[1024];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (i * seed + (i >> 4));
        }
        return b;
    }

    private static void writeHeader(ByteArrayOutputStream out, int type, int length) {
        int header = 1 | (type << 1) | (length << 4);
        out.write(header);
        out.write(header >>> 8);
        out.write(header >>> 16);
        out.write(header >>> 24);
    }

    @Test
    public void rawFirstBlockThenCompressedBlockInflateBackAndEndIsRefused() throws IOException {
        byte[] first = block(7);
        byte[] second = block(13);
        Deflater deflater = new Deflater();
        deflater.setInput(second);
        deflater.finish();
        byte[] packed = new byte[2048];
        int packedLength = deflater.deflate(packed);
        deflater.end();

        ByteArrayOutputStream source = new ByteArrayOutputStream();
        source.write(first);
        writeHeader(source, 1, packedLength);
        source.write(packed, 0, packedLength);

        BlockInflaterStream in = new BlockInflaterStream(new ByteArrayInputStream(source.toByteArray()));
        assertArrayEquals(first, in.readBlock());
        in.setBlockSize(1, true);
        assertArrayEquals(second, in.readBlock());
        assertThrows(ProviderService2.class, in::readBlock);
    }

    @Test
    public void lockedBlockIsReportedCorrupt() throws IOException {
        ByteArrayOutputStream source = new ByteArrayOutputStream();
        source.write(block(3));
        writeHeader(source, 2, 4);
        source.write(new byte[4]);

        BlockInflaterStream in = new BlockInflaterStream(new ByteArrayInputStream(source.toByteArray()));
        in.readBlock();
        in.setBlockSize(1, true);
        assertThrows(CorruptBlockException.class, in::readBlock);
    }

    @Test
    public void blockTypeWithItsTopBitSetIsReportedCorrupt() throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(block(13));
        deflater.finish();
        byte[] packed = new byte[2048];
        int packedLength = deflater.deflate(packed);
        deflater.end();

        ByteArrayOutputStream source = new ByteArrayOutputStream();
        source.write(block(3));
        writeHeader(source, 5, packedLength);
        source.write(packed, 0, packedLength);

        BlockInflaterStream in = new BlockInflaterStream(new ByteArrayInputStream(source.toByteArray()));
        in.readBlock();
        in.setBlockSize(1, true);
        assertThrows(CorruptBlockException.class, in::readBlock);
    }

    @Test
    public void spillingStreamReadsBackFromMemoryThenFromItsFileAndResetEmptiesIt() throws IOException {
        SpillingOutputStream out = new SpillingOutputStream(8);
        out.write(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, out.asByteSource().read());

        byte[] more = block(5);
        out.write(more);
        byte[] expected = new byte[3 + more.length];
        expected[0] = 1;
        expected[1] = 2;
        expected[2] = 3;
        System.arraycopy(more, 0, expected, 3, more.length);
        assertArrayEquals(expected, out.asByteSource().read());

        out.reset();
        assertEquals(0, out.asByteSource().read().length);
    }
}
