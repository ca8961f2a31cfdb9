/*
 * Public key type that also exposes its public value as an integer and as raw bytes.
 */
package solretia;

import java.math.BigInteger;
import java.security.PublicKey;

import org.bouncycastle.jcajce.interfaces.XDHKey;

public interface SrpPublicKey extends XDHKey, PublicKey {
    BigInteger getPublicValue();

    byte[] getPublicBytes();
}
