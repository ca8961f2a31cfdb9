/*
 * Final holder of a private default capacity constant of 32.
 */
package solretia;

public final class BufferDefaults2
{
    private static final int DEFAULT_CAPACITY = 32;
}
