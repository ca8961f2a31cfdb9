/*
 * Static factories that hand out funnels, plus an OutputStream adapter that forwards written bytes
 * to a Guava PrimitiveSink.
 */
package solretia;


import com.google.common.hash.PrimitiveSink;

import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * A collection of common funnel implementations and static utility methods for creating them.
 */
@ElementTypesAreNonnullByDefault
public final class HashFunnels {
    /**
     * The constructor is private so the class is never instantiated; every member is static.
     */
    private HashFunnels() {
    }

    /**
     * 返回一个把写入的字节转交给 sink 的 OutputStream。
     */
    public static OutputStream asOutputStream(PrimitiveSink sink) {
        return new SinkOutputStream(sink);
    }


    /**
     * The byte-array, char-sequence, integer and long factories each return one shared instance on
     * every call.
     */
    public static ResultConsumer2<byte[]> byteArrayFunnel() {
        return ByteArrayFunnel.INSTANCE;
    }


    public static ResultConsumer2<CharSequence> charSequenceFunnel() {
        return UnencodedCharsFunnel.INSTANCE;
    }


    /**
     * Charset and iterable funnels carry an argument, so each call creates a new instance.
     */
    public static ResultConsumer2<CharSequence> charsetFunnel(Charset charset) {
        return new CharsetFunnel(charset);
    }

    public static ResultConsumer2<Integer> integerFunnel() {
        return IntegerFunnel.INSTANCE;
    }






    public static <E extends Object> ResultConsumer2<Iterable<? extends E>> iterableFunnel(
            ResultConsumer2<E> elementFunnel) {
        return new IterableFunnel<E>(elementFunnel);
    }




    public static ResultConsumer2<Long> longFunnel() {
        return LongFunnel.INSTANCE;
    }



}
