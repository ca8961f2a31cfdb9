/*
 * Maps an expected size to a buffer size: 80 up to 1024, then 16 more for each further 1024
 * started.
 */
package solretia;

public class BufferSizes2 {

    private BufferSizes2() {

    }

    public static int bufferSizeFor(int expectedSize) {
        if (expectedSize <= 1024) {
            return 80;
        }
        // For example, 1025 gives (1024 / 1024) * 16 + 96 = 112, while 2049 gives 2 * 16 + 96 =
        // 128.
        return (((expectedSize - 1) / 1024) * 16) + 96;
    }
}
