/*
 * Preconfigures BaseCodec2 with a ClientInterceptor around a fresh ByteSource3.
 */
package solretia;

public class DefaultTransport extends BaseCodec2 {
    public DefaultTransport() {
        super(new ClientInterceptor(new ByteSource3()));
    }
}
