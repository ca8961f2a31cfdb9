package solretia;

/**
 * Working buffers sized from a {@link BufferConfig}.
 */
public class WorkBufferSet
{
    final byte[] inputBuffer;
    final byte[] outputBuffer;
    final int[] indexTable;
    final byte[] workBuffer;
    final byte[] tempBuffer;
    final byte[] macBuffer;

    /**
     * Constructor.
     * @param config configuration to extract buffer sizes information
     */
    WorkBufferSet(final BufferConfig config)
    {
        // Input and output buffers share blockLength. A negative length throws
        // NegativeArraySizeException.
        inputBuffer = new byte[config.blockLength];
        outputBuffer = new byte[config.blockLength];
        indexTable = new int[config.tableLength];
        workBuffer = new byte[config.workLength];
        tempBuffer = new byte[config.tempLength];
        // macBuffer is null when macLength is zero or negative, so users must check it for null.
        macBuffer = config.macLength > 0 ? new byte[config.macLength] : null;
    }

}
