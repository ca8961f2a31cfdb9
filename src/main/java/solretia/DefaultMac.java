/*
 * Builds a Bouncy Castle SPHINCS signature service from two digest wrappers and the SHA-512/256
 * object identifier.
 */
package solretia;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.pqc.jcajce.provider.sphincs.SignatureSpi;

public class DefaultMac extends SignatureSpi {
   public DefaultMac() {
      super(new StreamDigest(new DefaultDigest2()), NISTObjectIdentifiers.id_sha512_256, new BlockWrapper(new SizedDigest(256), new DefaultDigest2()));
   }
}
