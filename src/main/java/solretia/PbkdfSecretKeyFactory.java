/*
 * Produces secret keys from PBEKeySpec input under the PBKDF2 OID. A spec with no salt becomes a
 * PBKDF2Key holding only the password, with a converter chosen by mode. A salted spec must pass,
 * in this order, a positive iteration count, a positive key length and a non-empty password;
 * PbeKeyDeriver.derive then runs, and its result is wrapped in a PbeSecretKey. For a ParamKeySpec,
 * the int passed as iterations comes from ClassAnchor.iterationsByOid, keyed by the OID of the
 * spec's algorithm identifier; for any other spec it comes from this factory's field.
 */
package solretia;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.crypto.PasswordConverter;
import org.bouncycastle.jcajce.PBKDF2Key;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.PBEKeySpec;

public class PbkdfSecretKeyFactory extends AlgorithmKeyFactory {
  /**
   * Takes the dotted string of Bouncy Castle's PKCS id_PBKDF2 OID; it is passed to the superclass
   * together with the algorithm name.
   */
  private static final ObjectIdentifier ID_PBKDF2 = new ObjectIdentifier(PKCSObjectIdentifiers.id_PBKDF2.getId());

  /**
   * Chooses the password converter when there is no salt and is passed unchanged to derive and to
   * PbeSecretKey.
   */
  private int mode;
  /**
   * Used only for specs that are not ParamKeySpec; ParamKeySpec input takes its value from the
   * registry instead.
   */
  private int iterations;

  /**
   * Uses digest number 1 (SHA-1) for the HMAC when none is given.
   */
  public PbkdfSecretKeyFactory(String algo, int mode) {
    this(algo, mode, 1);
  }

  /**
   * mode and iterations are stored without any range check, so zero or negative values reach
   * engineGenerateSecret unchanged.
   */
  public PbkdfSecretKeyFactory(String algo, int mode, int iterations) {
    super(algo, ID_PBKDF2);
    this.mode = mode;
    this.iterations = iterations;
  }


  /**
   * Looks up the HMAC digest number registered for the PRF OID. Throws InvalidKeySpecException,
   * with the OID appended to the message, when none is registered.
   */
  private int iterationsFor(ObjectIdentifier oid) throws InvalidKeySpecException {
    // A null result means the OID is not in the map; the method then falls through and throws.
    Integer value = ClassAnchor.iterationsByOid.get(oid);
    if (value != null) {
      return value.intValue();
    }
    // The message prefix is built at run time, and the OID is appended through string
    // concatenation.
    char[] cs = new char[39];
    cs[5] = (char) (0xffffa69d ^ 0xffffa6f4);
    cs[18] = (char) (cs[5] ^ 7);
    cs[11] = (char) (cs[5] ^ 0x3a);
    cs[8] = (char) (cs[5] ^ 0x22);
    cs[20] = (char) (cs[5] ^ 7);
    cs[7] = (char) (cs[5] ^ 0x49);
    cs[23] = (char) (cs[8] ^ 0x25);
    cs[35] = (char) (cs[7] ^ 0x54);
    cs[17] = (char) (cs[23] ^ 0x1b);
    cs[30] = (char) (cs[20] ^ 2);
    cs[13] = (char) (cs[5] ^ 0xc);
    cs[16] = (char) (cs[13] ^ 0x45);
    cs[2] = (char) (cs[16] ^ 0x56);
    cs[15] = (char) (cs[5] ^ 0x53);
    cs[12] = (char) (cs[23] ^ 0x1e);
    cs[9] = (char) (cs[20] ^ 0xb);
    cs[24] = (char) (cs[20] ^ 0x4e);
    cs[29] = (char) (cs[5] ^ 8);
    cs[37] = (char) (cs[5] ^ 4);
    cs[19] = (char) (cs[18] ^ 5);
    cs[0] = (char) (cs[15] ^ 0x73);
    cs[10] = (char) (cs[2] ^ 0xf);
    cs[32] = (char) (cs[37] ^ 2);
    cs[14] = (char) (cs[37] ^ 0xe);
    cs[1] = (char) (cs[29] ^ 0xf);
    cs[31] = (char) (cs[13] ^ 2);
    cs[25] = (char) (cs[32] ^ 0x3f);
    cs[34] = (char) (cs[24] ^ 0x49);
    cs[6] = (char) (cs[12] ^ 0x14);
    cs[36] = (char) (cs[6] ^ 0xc);
    cs[33] = (char) (cs[0] ^ 0x3b);
    cs[28] = (char) (cs[29] ^ 0x41);
    cs[22] = (char) (cs[1] ^ 0x19);
    cs[3] = (char) (cs[17] ^ 0x14);
    cs[4] = (char) (cs[2] ^ 0x1a);
    cs[26] = (char) (cs[4] ^ 0x3e);
    cs[27] = (char) (cs[35] ^ 0x32);
    cs[38] = (char) (cs[24] ^ 0);
    cs[21] = (char) (cs[23] ^ 1);
    throw new InvalidKeySpecException(new String(cs).intern() + oid);
  }

  @Override
  public SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
    // Any other KeySpec type, and a null keySpec (instanceof is false for null), goes to the final
    // else branch and throws InvalidKeySpecException.
    if (keySpec instanceof PBEKeySpec pbeSpec) {
      // A null salt skips every other check and goes straight to the PBKDF2Key branch.
      if (pbeSpec.getSalt() != null) {
        // Zero or negative counts throw InvalidKeySpecException with the count appended. Because
        // the checks are ordered, a spec with count 0 and an empty password fails on the count
        // first.
        if (pbeSpec.getIterationCount() > 0) {
          // Zero or negative key lengths throw InvalidKeySpecException with the length appended.
          if (pbeSpec.getKeyLength() > 0) {
              // An empty password throws the unchecked IllegalArgumentException rather than
              // InvalidKeySpecException, so callers that catch only the checked type will not
              // catch it.
              if (pbeSpec.getPassword().length != 0) {
                int iterations;
                // For a ParamKeySpec, the HMAC digest comes from the registry keyed by its PRF
                // OID. Other specs use this factory's configured digest. The spec's own
                // iteration count drives the derivation.
                if (pbeSpec instanceof ParamKeySpec) {
                  ParamKeySpec paramSpec = (ParamKeySpec) pbeSpec;
                  ObjectIdentifier oid = paramSpec.getAlgorithmIdentifier().getAlgorithm();
                  // Throws InvalidKeySpecException if the OID has no registered value, before any
                  // derivation runs.
                  iterations = iterationsFor(oid);
                } else {
                  iterations = this.iterations;
                }
                var keyLength = pbeSpec.getKeyLength();
                // Receives the whole spec, including its salt and iteration count, together with
                // mode, the chosen int and the key length.
                var params = PbeKeyDeriver.derive(pbeSpec, mode, iterations, keyLength);
                // The returned key carries both the original spec and the derived output, together
                // with the superclass's algorithm and params fields and the constant -1.
                return new PbeSecretKey(algorithm, this.params, mode, iterations, keyLength, -1, pbeSpec, params);

              } else {
                char[] cs = new char[14];
                cs[1] = (char) (0xffffd0d7 ^ 0xffffd0b6);
                cs[8] = (char) (cs[1] ^ 0x41);
                cs[10] = (char) (cs[1] ^ 0xc);
                cs[13] = (char) (cs[1] ^ 0x18);
                cs[7] = (char) (cs[13] ^ 0x1d);
                cs[11] = (char) (cs[1] ^ 0x11);
                cs[3] = (char) (cs[13] ^ 0xa);
                cs[5] = (char) (cs[7] ^ 0xb);
                cs[2] = (char) (cs[3] ^ 0);
                cs[0] = (char) (cs[3] ^ 3);
                cs[9] = (char) (cs[1] ^ 4);
                cs[4] = (char) (cs[2] ^ 4);
                cs[12] = (char) (cs[4] ^ 3);
                cs[6] = (char) (cs[0] ^ 2);
                throw new IllegalArgumentException(new String(cs).intern());
              }
          } else {
            char[] cs = new char[30];
            cs[6] = (char) (0xffffc17c ^ 0xffffc10a);
            cs[28] = (char) (cs[6] ^ 0x4c);
            cs[18] = (char) (cs[28] ^ 0x52);
            cs[4] = (char) (cs[28] ^ 0x4e);
            cs[23] = (char) (cs[4] ^ 1);
            cs[24] = (char) (cs[4] ^ 0x1d);
            cs[10] = (char) (cs[18] ^ 0xd);
            cs[22] = (char) (cs[4] ^ 5);
            cs[8] = (char) (cs[6] ^ 0x56);
            cs[17] = (char) (cs[6] ^ 2);
            cs[0] = (char) (cs[10] ^ 0x15);
            cs[25] = (char) (cs[0] ^ 2);
            cs[9] = (char) (cs[4] ^ 0x1f);
            cs[15] = (char) (cs[23] ^ 0x1b);
            cs[2] = (char) (cs[23] ^ 6);
            cs[3] = (char) (cs[0] ^ 0x19);
            cs[27] = (char) (cs[0] ^ 0x14);
            cs[21] = (char) (cs[17] ^ 0x11);
            cs[13] = (char) (cs[9] ^ 7);
            cs[14] = (char) (cs[3] ^ 0xc);
            cs[5] = (char) (cs[8] ^ 0x49);
            cs[19] = (char) (cs[2] ^ 0x53);
            cs[16] = (char) (cs[14] ^ 2);
            cs[7] = (char) (cs[13] ^ 9);
            cs[1] = (char) (cs[21] ^ 0xa);
            cs[20] = (char) (cs[10] ^ 0x17);
            cs[29] = (char) (cs[15] ^ 0x4e);
            cs[26] = (char) (cs[25] ^ 0x17);
            cs[11] = (char) (cs[21] ^ 0x1c);
            cs[12] = (char) (cs[9] ^ 0x4b);
            throw new InvalidKeySpecException(new String(cs).intern() + pbeSpec.getKeyLength());
          }
        } else {
          char[] cs = new char[35];
          cs[5] = (char) (0x6715 ^ 0x677c);
          cs[28] = (char) (cs[5] ^ 0x1c);
          cs[16] = (char) (cs[28] ^ 0x1a);
          cs[18] = (char) (cs[5] ^ 0x49);
          cs[1] = (char) (cs[18] ^ 0x4f);
          cs[4] = (char) (cs[28] ^ 1);
          cs[29] = (char) (cs[18] ^ 0x49);
          cs[20] = (char) (cs[1] ^ 0);
          cs[6] = (char) (cs[18] ^ 0x56);
          cs[31] = (char) (cs[16] ^ 0xa);
          cs[19] = (char) (cs[1] ^ 0xc);
          cs[11] = (char) (cs[5] ^ 0xc);
          cs[34] = (char) (cs[19] ^ 0x43);
          cs[30] = (char) (cs[11] ^ 0x17);
          cs[10] = (char) (cs[19] ^ 0x17);
          cs[25] = (char) (cs[4] ^ 6);
          cs[8] = (char) (cs[11] ^ 0x45);
          cs[13] = (char) (cs[29] ^ 8);
          cs[9] = (char) (cs[31] ^ 0xc);
          cs[15] = (char) (cs[8] ^ 0x49);
          cs[26] = (char) (cs[1] ^ 0xa);
          cs[2] = (char) (cs[9] ^ 0x1a);
          cs[22] = (char) (cs[10] ^ 0x1a);
          cs[21] = (char) (cs[25] ^ 7);
          cs[14] = (char) (cs[9] ^ 0x1d);
          cs[27] = (char) (cs[31] ^ 0x14);
          cs[23] = (char) (cs[14] ^ 0);
          cs[24] = (char) (cs[27] ^ 0x51);
          cs[17] = (char) (cs[14] ^ 0x1a);
          cs[3] = (char) (cs[18] ^ 0x49);
          cs[12] = (char) (cs[14] ^ 6);
          cs[7] = (char) (cs[21] ^ 0x10);
          cs[32] = (char) (cs[13] ^ 5);
          cs[0] = (char) (cs[13] ^ 0x11);
          cs[33] = (char) (cs[27] ^ 0x4b);
          throw new InvalidKeySpecException(new String(cs).intern() + pbeSpec.getIterationCount());
        }
      } else {
        // This branch does not check the iteration count, key length or password length, so an
        // unsalted spec with an empty password still produces a key.
        var password = pbeSpec.getPassword();
        // Only mode 1 (PKCS#5 v2) reads the password as ASCII. Every other value, including 0 and
        // negative ones, reads it as UTF-8.
        var keyMode = (mode == 1) ? PasswordConverter.ASCII : PasswordConverter.UTF8;
        return new PBKDF2Key(password, keyMode);
      }
    } else {
      // Builds the message at run time; no details of the rejected spec are added.
      char[] cs = new char[15];
      cs[9] = (char) (0xffff8115 ^ 0xffff8170);
      cs[6] = (char) (cs[9] ^ 1);
      cs[4] = (char) (cs[6] ^ 8);
      cs[10] = (char) (cs[9] ^ 0x1c);
      cs[8] = (char) (cs[6] ^ 0x2f);
      cs[3] = (char) (cs[8] ^ 0x2a);
      cs[2] = (char) (cs[3] ^ 0x17);
      cs[7] = (char) (cs[9] ^ 0x45);
      cs[5] = (char) (cs[8] ^ 0x22);
      cs[14] = (char) (cs[8] ^ 0x28);
      cs[11] = (char) (cs[4] ^ 0x3f);
      cs[1] = (char) (cs[14] ^ 0xd);
      cs[0] = (char) (cs[9] ^ 0x2c);
      cs[13] = (char) (cs[1] ^ 0xb);
      cs[12] = (char) (cs[1] ^ 0x1e);
      throw new InvalidKeySpecException(new String(cs).intern());
    }
  }
}
