package solretia;

/**
 * Helper methods to deal with buffer size management.
 */

public class BufferSizes {
    private BufferSizes() {
    }

    /**
     * Always 512; nothing in this class makes it configurable.
     */
    static int defaultSize() {
        return 512;
    }
}
