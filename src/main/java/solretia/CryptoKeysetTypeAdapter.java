/*
 * Reads a Diffie-Hellman public key from a PublicKeyInfo. The algorithm parameters supply a pair
 * of big integers for ElGamalParameters, and the parsed key supplies the public value; both are
 * combined into DhPublicParams.
 */
package solretia;

import java.io.IOException;

import org.bouncycastle.crypto.params.ElGamalParameters;

public class CryptoKeysetTypeAdapter extends AbstractKeyAgreement {
   private CryptoKeysetTypeAdapter() {
      super(null);
   }

   /**
    * The config argument is not used; both constructors pass null to AbstractKeyAgreement.
    */
   public CryptoKeysetTypeAdapter(final ConverterConfig config) {
      this();
   }

   @Override
   public Descriptor7 read(final PublicKeyInfo publicKeyInfo, final Object oObject) throws IOException {
      // The pair's first and second values go to ElGamalParameters in that order.
      BigIntegerPair dhParameter = BigIntegerPair.getInstance(publicKeyInfo.getAlgorithm().getParameters());
      ASN1Integer encodedPublicKey = (ASN1Integer)publicKeyInfo.parsePublicKey();
      return new DhPublicParams(encodedPublicKey.getValue(), new ElGamalParameters(dhParameter.getFirst(), dhParameter.getSecond()));
   }

}
