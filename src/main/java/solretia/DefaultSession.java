/*
 * Creates an RsaSignature from SessionDefaults.get() and a fresh DefaultSource, with no
 * constructor arguments.
 */
package solretia;

public class DefaultSession extends RsaSignature {

    public DefaultSession() {
        super(SessionDefaults.get(), new DefaultSource());
    }
}
