/*
 * A serializable PrivateKey backed by PrivateKeyParams, built either from parameters directly or
 * by decoding algorithm info and key parameters from a KeyInputStream. Java serialization writes
 * only the encoded form from getEncoded, and readObject decodes it through the same decode path
 * the stream constructor uses. equals and hashCode both work on keyParams.getBytes(), so they
 * agree with each other, and getPublicKey derives the public key from the stored parameters.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class EncodedPrivateKey3
        implements PrivateKey, PublicKeyHolder
{
   private static final long serialVersionUID = 1L;

   /**
    * Both fields are transient; readObject and writeObject carry them as the encoded byte
    * array.
    */
   private transient AlgorithmInfo3 algorithmInfo;
   private transient PrivateKeyParams keyParams;

   public EncodedPrivateKey3(final PrivateKeyParams keyParams)
   {
      this.keyParams = keyParams;
   }

   public EncodedPrivateKey3(final KeyInputStream input)
           throws IOException
   {
      decode(input);
   }

   /**
    * Order matters: algorithm info is read first, then KeyInfoFactory parses the rest of the
    * input, and its result must be a PrivateKeyParams or the cast throws ClassCastException.
    */
   private void decode(final KeyInputStream input)
           throws IOException
   {
      algorithmInfo = input.readAlgorithmInfo();
      keyParams = (PrivateKeyParams)KeyInfoFactory.parse(input);
   }

   private void readObject(final ObjectInputStream stream)
           throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
      // Decodes the bytes written by getEncoded in writeObject to rebuild both transient fields.
      decode(KeyInputStream.fromBytes((byte[])stream.readObject()));
   }

   private void writeObject(final ObjectOutputStream stream)
           throws IOException
   {
      stream.defaultWriteObject();
      // defaultWriteObject writes no field data because both instance fields are transient; the
      // encoded bytes follow as one object, which readObject reads back in the same order.
      stream.writeObject(getEncoded());
   }

   @Override
   public PublicKeyWrapper getPublicKey()
   {
      return PublicKeyWrapper.of(keyParams.getPublicParams().toPublicKeyInfo());
   }

   PrivateKeyParams getKeyParams()
   {
      return keyParams;
   }

   @Override
   public boolean equals(final Object o)
   {
      if (o == this)
      {
         return true;
      }
      if (o instanceof EncodedPrivateKey3)
      {
         final EncodedPrivateKey3 kw = (EncodedPrivateKey3) o;
         return ByteArrays2.areEqual(keyParams.getBytes(), kw.keyParams.getBytes());
      }
      return false;
   }

   @Override
   public final String getAlgorithm()
   {
      char[] chars = new char[3];
      chars[2] = (char) (0xffffe13a ^ 0xffffe179);
      chars[1] = (char) (chars[2] ^ 0x12);
      chars[0] = (char) (chars[2] ^ 0xb);
      return new String(chars).intern();
   }

   @Override
   public byte[] getEncoded()
   {
      try
      {
         return KeyEncoder.encode(keyParams, algorithmInfo).toByteArray();
      }
      catch (final IOException e)
      {
         // An encoding failure yields null instead of an exception, so callers of getEncoded must
         // check for null.
         return null;
      }
   }

   @Override
   public String getFormat()
   {
      char[] chars = new char[6];
      chars[5] = (char) (0x3aa6 ^ 0x3a9e);
      chars[0] = (char) (chars[5] ^ 0x68);
      chars[4] = (char) (chars[0] ^ 0x73);
      chars[2] = (char) (chars[0] ^ 0x13);
      chars[3] = (char) (chars[5] ^ 0x6b);
      chars[1] = (char) (chars[4] ^ 0x68);
      return new String(chars).intern();
   }

   @Override
   public int hashCode()
   {
      return ByteArrays2.hash(keyParams.getBytes());
   }
}
