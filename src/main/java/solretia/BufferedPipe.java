/*
 * Sets up the base codec with a ClientInterceptor over a ChunkBuffer2 created with size 1024.
 */
package solretia;

public class BufferedPipe extends BaseCodec2 {

    public BufferedPipe() {
        super(new ClientInterceptor(new ChunkBuffer2(1024)));
    }
}
