/*
 * Binds BaseCodec2 to a new DigestImpl, so each engine gets its own digest instance.
 */
package solretia;

public class DefaultHashEngine extends BaseCodec2 {

    public DefaultHashEngine() {
        super(new DigestImpl());
    }
}
