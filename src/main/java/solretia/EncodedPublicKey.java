/*
 * A Java PublicKey that holds an algorithm-parameter identifier and key data, made either from
 * both values directly or by parsing a PublicKeyInfo. getEncoded rebuilds a PublicKeyInfo. When
 * the key data carries its own parameters, DescriptorConverter builds it; otherwise an
 * AlgorithmIdentifier wraps ConfigKeys2.KEY_ALGORITHM around the stored identifier. Java
 * serialization writes that encoding, and readObject parses it back through the same path the
 * PublicKeyInfo constructor uses. Equality and hashing depend only on the identifier and the raw
 * key bytes.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class EncodedPublicKey implements PublicKey, ffG {
   private static final long serialVersionUID = 1L;
   /**
    * Both fields are transient. readObject expects exactly what writeObject writes: the default
    * fields, then one byte array holding the encoding.
    */
   private transient ObjectIdentifier parameters;
   private transient PublicKeyData publicKeyData;

   /**
    * Stores both references as given, with no checks.
    */
   public EncodedPublicKey(ObjectIdentifier parameters, PublicKeyData publicKeyData) {
      this.parameters = parameters;
      this.publicKeyData = publicKeyData;
   }

   public EncodedPublicKey(PublicKeyInfo info) throws IOException {
      this.initFromEncoded(info);
   }

   private void initFromEncoded(PublicKeyInfo info) throws IOException {
      // The identifier comes from the algorithm identifier's parameters and the key data from
      // FormatReader; a read result that is not PublicKeyData fails the cast.
      this.parameters = ParametersWrapper.getInstance(info.getAlgorithmId().getParameters()).getIdentifier().getAlgorithm();
      this.publicKeyData = (PublicKeyData)FormatReader.read(info);
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Parses the array that writeObject stored, rebuilding both transient fields.
      this.initFromEncoded(PublicKeyInfo.fromBytes((byte[])((byte[])stream.readObject())));
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeObject(this.getEncoded());
   }

   /**
    * Fills a five-character array derived from key; getFormat supplies the key.
    */
   private char[] buildChars(int key) {
      char[] cs = new char[5];
      cs[0] = (char) (0x482c ^ key);
      cs[2] = (char) (cs[0] ^ 0x6d);
      cs[3] = (char) (cs[0] ^ 0x68);
      cs[4] = (char) (cs[2] ^ 0xc);
      cs[1] = (char) (cs[4] ^ 0x17);
      return cs;
   }

   ObjectIdentifier getParameters() {
      return this.parameters;
   }

   @Override
   public byte[] getKeyBytes() {
      return this.publicKeyData.getKeyData();
   }

   CipherParameters2 getPublicKeyData() {
      return this.publicKeyData;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof EncodedPublicKey)) {
         return false;
      } else {
         EncodedPublicKey other = (EncodedPublicKey)o;
         // Any parameters held inside publicKeyData are not compared; only the identifier and the
         // key bytes are, and the bytes are compared by content.
         return this.parameters.isEqualTo((ASN1Primitive)other.parameters) && ByteArrays3.areEqual(this.publicKeyData.getKeyData(), other.publicKeyData.getKeyData());
      }
   }

   @Override
   public final String getAlgorithm() {
      // Built from constants on each call and interned, so every call returns the same String
      // instance.
      char[] cs = new char[11];
      cs[2] = (char) (0xffffe4fe ^ 0xffffe4b6);
      cs[9] = (char) (cs[2] ^ 0x7d);
      cs[5] = (char) (cs[2] ^ 0xb);
      cs[6] = (char) (cs[9] ^ 0x66);
      cs[0] = (char) (cs[2] ^ 0x1b);
      cs[1] = (char) (cs[2] ^ 0x18);
      cs[3] = (char) (cs[9] ^ 0x7c);
      cs[7] = (char) (cs[6] ^ 0x7e);
      cs[4] = (char) (cs[9] ^ 0x7b);
      cs[10] = (char) (cs[1] ^ 0x66);
      cs[8] = (char) (cs[7] ^ 0x1f);
      return new String(cs).intern();
   }

   @Override
   public byte[] getEncoded() {
      try {
         PublicKeyInfo info;
         if(this.publicKeyData.getParameters() != null) {
            info = DescriptorConverter.createPublicKeyInfo(this.publicKeyData);
         } else {
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(ConfigKeys2.KEY_ALGORITHM, new ParametersWrapper(new AlgorithmIdentifier(this.parameters)));
            info = new PublicKeyInfo(algorithm, this.publicKeyData.getKeyData());
         }

         return info.getEncoded();
      } catch (IOException e) {
         // An encoding failure returns null instead of throwing, so callers, writeObject included,
         // can receive null.
         return null;
      }
   }

   @Override
   public String getFormat() {
      // The argument is a constant sum evaluated at the call and passed to buildChars as its key.
      char[] cs = buildChars(70195581 - -1013460712 + 15);
      return new String(cs).intern();
   }

   @Override
   public int hashCode() {
      // Matches equals because it uses the same identifier and key bytes, with the byte hash
      // weighted by 37.
      return this.parameters.hashCode() + ByteArrays3.hashCode(this.publicKeyData.getKeyData()) * 37;
   }
}
