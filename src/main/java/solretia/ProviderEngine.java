/*
 * Codec built on an API client that reads from a new ByteSource3.
 */
package solretia;

public class ProviderEngine
        extends BaseCodec2 {
    public ProviderEngine() {
        super(new ApiClient2(new ByteSource3()));
    }
}
