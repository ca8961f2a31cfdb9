package app.db;

/**
 * Declares seventeen operations that pull a slice, a single byte, a boxed Byte or a constant array
 * out of a source array. ByteSlicer and ByteSlicerAlt implement them at different offsets, and
 * several implementations return null.
 */
public interface SliceSource {

    byte[] takeHeader(byte[] source);

    byte[] takeBody(byte[] source);

    byte[] takeTail(byte[] source);

    byte[] takePrefix(byte[] source);

    byte[] takeSuffix(byte[] source);

    byte[] takeFooter(byte[] source);

    byte[] takeMiddle(byte[] source);

    byte pickByte(byte[] source);

    byte readByte(byte[] source);

    byte[] takeChunk(byte[] source);

    byte[] getConstant(byte[] fallback);

    byte[] takeLeading(byte[] source);

    byte[] takeRest(byte[] source);

    byte[] takeSegment(byte[] source);

    Byte boxedByte(byte[] source);

    byte[] takeTrailer(byte[] source);

    byte[] takeSpan(byte[] source);
}
