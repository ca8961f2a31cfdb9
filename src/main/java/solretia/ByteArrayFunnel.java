package solretia;

import com.google.common.hash.PrimitiveSink;

/** Funnels a byte array as its bytes (Guava's Funnels.byteArrayFunnel()). */
enum ByteArrayFunnel implements ResultConsumer2<byte[]> {
    INSTANCE;

    @Override
    public void accept(byte[] from, PrimitiveSink into) {
        into.putBytes(from);
    }
}
