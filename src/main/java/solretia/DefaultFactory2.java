/*
 * Configures BaseCodec2 with a ClientInterceptor built around a new Sha256Engine.
 */
package solretia;

public class DefaultFactory2
extends BaseCodec2 {
    public DefaultFactory2() {
        super(new ClientInterceptor(new Sha256Engine()));
    }
}
