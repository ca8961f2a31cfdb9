/*
 * Adapts a byte source to Iterator<Byte>, with next delegating to nextByte.
 */
package solretia

public abstract class ByteIterator internal constructor() : Iterator<Byte> {
    final override operator fun next() = nextByte()
    public abstract fun nextByte(): Byte
}
