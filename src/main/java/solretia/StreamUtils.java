/*
 * Byte stream helpers built on InputStream.read loops with a shared 4096-byte buffer size. They
 * cover full reads into an array, plain and size-capped copies, whole-stream reads into byte
 * arrays, draining, and an array bounds check. readBytes and readBytesLimited collect data in a
 * ByteArrayOutputStream through copy and copyLimited. The copy and drain loops stop at end of
 * stream, which read signals with a negative result.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流处理工具类
 */
public final class StreamUtils {

    /**
     * 流缓冲区大小（单位：字节）
     */
    private static int bufferSize = 1024 * 4;

    /**
     * 安全完整读取指定长度的数据
     * 
     * @param inputStream 输入流
     * @param bytes       字节数组
     * @return 实际读取数量
     */
    public static int readFully(final InputStream inputStream, final byte[] bytes) throws IOException {
        return readFully(inputStream, bytes, 0, bytes.length);
    }

    /**
     * 安全完整读取指定长度的数据
     * 
     * @param inputStream 输入流
     * @param bytes       字节数组
     * @param offset      偏移量
     * @param length      需要读取长度
     * @return 实际读取数量
     */
    public static int readFully(final InputStream inputStream, final byte[] bytes, final int offset,
            final int length)
            throws IOException {
        // Loops because one read may return fewer bytes than asked. It stops early at end of
        // stream, so the result is below length only when the stream ran out.
        int totalRead = 0;
        while (totalRead < length) {
            final int currentRead = inputStream.read(bytes, offset + totalRead, length - totalRead);
            if (currentRead < 0) {
                break;
            }
            totalRead += currentRead;
        }
        return totalRead;
    }

    /**
     * 受限流拷贝（防止源流过大）
     */
    public static long copyLimited(final InputStream source,
            final long maxAllowedSize,
            final OutputStream destination)
            throws IOException {
        final byte[] buffer = new byte[bufferSize];
        long currentSize = 0;
        int readBytes;
        while ((readBytes = source.read(buffer, 0, bufferSize)) >= 0) {
            // Each chunk is checked before it is written, so a chunk that would pass the cap is
            // never written. With a cap of 5000 and full 4096-byte reads, the first chunk passes
            // (5000 - 0 ≥ 4096). The second fails (904 < 4096), and 4096 bytes are already in
            // destination. Since currentSize never exceeds the cap, the subtraction cannot
            // overflow.
            if (maxAllowedSize - currentSize < readBytes) {
                // The message text comes from decodeChars, called with a key computed from
                // constants.
                throw new LimitException(
                        new String(decodeChars(-81 - 1636950279 ^ 0xb89fb1f5)).intern());
            }
            currentSize += readBytes;
            destination.write(buffer, 0, readBytes);
        }
        // Total bytes copied; never above maxAllowedSize.
        return currentSize;
    }

    // 将字节输出流的内容写入目标流
    public static void writeTo(ByteArrayOutputStream stream,
            OutputStream targetStream) throws IOException {
        stream.writeTo(targetStream);
    }

    /**
     * 流拷贝
     */
    public static void copy(final InputStream in, final OutputStream out)
            throws IOException {
        copyWithBuffer(in, out, bufferSize);
    }

    /**
     * 带缓冲区大小的流拷贝
     */
    public static void copyWithBuffer(final InputStream in,
            final OutputStream out,
            final int bufferSize)
            throws IOException {

        final byte[] buffer = new byte[bufferSize];
        int dataLen;
        while ((dataLen = in.read(buffer, 0, bufferSize)) >= 0) {
            out.write(buffer, 0, dataLen);
        }
    }

    /**
     * 边界检查
     */
    public static void checkBounds(final byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        final int remaining = bytes.length - offset;
        // OR-ing the four ints gives a negative value exactly when any one is negative. One test
        // thus covers a negative offset or length, an offset past the end, and a length past the
        // remainder. Example: array length 10, offset 4, length 8 leaves remaining 6, and 6 - 8 =
        // -2, so it throws.
        if ((remaining | offset | length | (remaining - length)) < 0) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Reads to end of stream with no size cap, holding everything in memory.
     */
    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(inputStream, output);
        return output.toByteArray();
    }

    /**
     * 读取限长字节数组
     */
    public static byte[] readBytesLimited(final InputStream in,
            final int maxSize) throws IOException {

        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // maxSize widens to long. If the cap is exceeded, the exception leaves before toByteArray,
        // so the partial data is not returned.
        copyLimited(in, maxSize, output);
        return output.toByteArray();
    }

    /**
     * 由整数键还原字符数组
     */
    private static char[] decodeChars(final int key) {
        // Builds a 13-char array by XOR chaining seeded from the key argument, so a different key
        // gives different chars.
        final char[] chars = new char[13];
        chars[2] = (char) (0xffffaf29 ^ key);
        chars[5] = (char) (chars[2] ^ 0x3b);
        chars[12] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[10] = (char) (chars[2] ^ 0x18);
        chars[11] = (char) (chars[10] ^ 3);
        chars[1] = (char) (chars[12] ^ 0x16);
        chars[9] = (char) (chars[12] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0x54);
        chars[7] = (char) (chars[4] ^ 0x45);
        chars[6] = (char) (chars[0] ^ 0x32);
        chars[8] = (char) (chars[12] ^ 5);
        chars[3] = (char) (chars[0] ^ 0x25);
        return chars;
    }

    public static void drain(final InputStream input)
            throws IOException {

        final byte[] buffer = new byte[bufferSize];
        // Reads and discards until end of stream, leaving input exhausted but not closed.
        while (input.read(buffer, 0, bufferSize) >= 0) {
            // 丢弃读取的数据
        }
    }
}
