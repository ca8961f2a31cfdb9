/*
 * Generates an attested key pair through the key pair generator of the provider named by
 * getKind(), and then checks the stored key for the purposes requested. prepareEntry only checks
 * the requested key size and throws on anything but 2048, 3072 or 4096. validateEntry builds a
 * KeyGenParameterSpec from the request's alias, purpose mask and size, plus fixed paddings and
 * digests and an attestation challenge from getKind(), then generates the pair. Generation
 * failures come out as KeyOperationException. insertEntry reads the purpose bits and runs the wrap
 * check, the unwrap check, both or neither.
 */
package solretia;

import android.security.keystore.KeyGenParameterSpec;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class AttestedKeyGenerator extends KeyStoreKeyManager {

  public AttestedKeyGenerator() {
    super();
  }

  public AttestedKeyGenerator(CryptoContext context) {
    super(context);
  }

  @Override
  public void prepareEntry(KeyRequest keySettings) throws NamedException {
    int keySize = keySettings.getKeySize();
    if (isUnsupportedKeySize(keySize)) {
      // The error message is assembled at run time by XOR-chaining char constants, with each slot
      // derived from an earlier one. The assignment order therefore matters: an element must be
      // written before any later line reads it.
      char[] chars = new char[15];
      chars[1] = (char) (0xffffac23 ^ 0xffffac42);
      chars[10] = (char) (chars[1] ^ 0x18);
      chars[9] = (char) (chars[1] ^ 4);
      chars[6] = (char) (chars[1] ^ 0);
      chars[13] = (char) (chars[6] ^ 4);
      chars[12] = (char) (chars[6] ^ 0xd);
      chars[4] = (char) (chars[9] ^ 0x17);
      chars[7] = (char) (chars[12] ^ 0x4c);
      chars[0] = (char) (chars[13] ^ 7);
      chars[8] = (char) (chars[10] ^ 0x12);
      chars[14] = (char) (chars[10] ^ 0x17);
      chars[5] = (char) (chars[7] ^ 0x53);
      chars[3] = (char) (chars[8] ^ 0x4b);
      chars[2] = (char) (chars[0] ^ 6);
      chars[11] = (char) (chars[12] ^ 0x4c);
      final String message = new String(chars).intern();
      throw new NamedException(message);
    }
  }

  /**
   * True for every int except exactly 2048, 3072 and 4096, so zero, negative sizes and near misses
   * such as 2047 are all rejected.
   */
  private boolean isUnsupportedKeySize(int keySize) {
    return keySize != 2048 && keySize != 3072 && keySize != 4096;
  }

  /**
   * Performs the actual generation. The KeyPair that results is not kept here, and success is
   * judged only by its being non-null.
   */
  @Override
  public void validateEntry(KeyRequest keySettings) throws KeyOperationException {
    try {
      // The algorithm name is assembled from chars, each derived from the one written before.
      // NoSuchAlgorithmException or NoSuchProviderException from getInstance fall into the catch
      // below.
      char[] algorithmChars = new char[3];
      algorithmChars[1] = (char) (0xfffffdd6 ^ 0xfffffd85);
      algorithmChars[2] = (char) (algorithmChars[1] ^ 0x12);
      algorithmChars[0] = (char) (algorithmChars[2] ^ 0x13);
      // The provider comes from getKind(), the same source as the attestation challenge. The
      // challenge string is encoded as UTF-8 bytes before it is handed to the builder.
      KeyPairGenerator keyPairGenerator =
          KeyPairGenerator.getInstance(
              new String(algorithmChars).intern(), getKind().getProviderName());

      // Create the key generation parameters specifications.
      KeyGenParameterSpec.Builder builder =
          new KeyGenParameterSpec.Builder(
              /* alias= */ keySettings.getAlias(),
              /* purpose= */ keySettings.getPurpose().getMask())
              .setAttestationChallenge(
                  getKind().getChallenge().getBytes(StandardCharsets.UTF_8));

      // Two signature padding names are built char by char. The array is passed whole to
      // setSignaturePaddings, so its length and order are what the spec receives.
      String[] signaturePaddings = new String[2];
      char[] firstSignatureChars = new char[5];
      firstSignatureChars[1] = (char) (0x798f ^ 0x79c4);
      firstSignatureChars[2] = (char) (firstSignatureChars[1] ^ 8);
      firstSignatureChars[3] = (char) (firstSignatureChars[1] ^ 0x18);
      firstSignatureChars[0] = (char) (firstSignatureChars[2] ^ 0x13);
      firstSignatureChars[4] = (char) (firstSignatureChars[3] ^ 0x62);
      signaturePaddings[0] = new String(firstSignatureChars).intern();
      char[] secondSignatureChars = new char[3];
      secondSignatureChars[0] = (char) (0xffffd429 ^ 0xffffd479);
      secondSignatureChars[2] = (char) (secondSignatureChars[0] ^ 3);
      secondSignatureChars[1] = (char) (secondSignatureChars[2] ^ 0);
      signaturePaddings[1] = new String(secondSignatureChars).intern();

      // Two encryption padding names are built the same way. Each array is filled in dependency
      // order: the seed slot first, then slots XORed from already-set ones.
      String[] encryptionPaddings = new String[2];
      char[] firstEncryptionChars = new char[12];
      firstEncryptionChars[2] = (char) (0xfffffcb1 ^ 0xfffffcf2);
      firstEncryptionChars[1] = (char) (firstEncryptionChars[2] ^ 8);
      firstEncryptionChars[8] = (char) (firstEncryptionChars[2] ^ 0x27);
      firstEncryptionChars[6] = (char) (firstEncryptionChars[1] ^ 0x2a);
      firstEncryptionChars[4] = (char) (firstEncryptionChars[1] ^ 0x7a);
      firstEncryptionChars[5] = (char) (firstEncryptionChars[2] ^ 0x13);
      firstEncryptionChars[7] = (char) (firstEncryptionChars[8] ^ 0);
      firstEncryptionChars[0] = (char) (firstEncryptionChars[2] ^ 0x13);
      firstEncryptionChars[3] = (char) (firstEncryptionChars[2] ^ 0x10);
      firstEncryptionChars[11] = (char) (firstEncryptionChars[1] ^ 0x2c);
      firstEncryptionChars[9] = (char) (firstEncryptionChars[5] ^ 0x39);
      firstEncryptionChars[10] = (char) (firstEncryptionChars[5] ^ 0x3e);
      encryptionPaddings[0] = new String(firstEncryptionChars).intern();
      char[] secondEncryptionChars = new char[11];
      secondEncryptionChars[6] = (char) (0xffff915a ^ 0xffff913e);
      secondEncryptionChars[2] = (char) (secondEncryptionChars[6] ^ 0x21);
      secondEncryptionChars[0] = (char) (secondEncryptionChars[6] ^ 0x2b);
      secondEncryptionChars[8] = (char) (secondEncryptionChars[6] ^ 0xd);
      secondEncryptionChars[7] = (char) (secondEncryptionChars[2] ^ 0x21);
      secondEncryptionChars[9] = (char) (secondEncryptionChars[7] ^ 0xa);
      secondEncryptionChars[10] = (char) (secondEncryptionChars[7] ^ 3);
      secondEncryptionChars[3] = (char) (secondEncryptionChars[9] ^ 0x3e);
      secondEncryptionChars[4] = (char) (secondEncryptionChars[7] ^ 0x34);
      secondEncryptionChars[1] = (char) (secondEncryptionChars[2] ^ 4);
      secondEncryptionChars[5] = (char) (secondEncryptionChars[9] ^ 0xf);
      encryptionPaddings[1] = new String(secondEncryptionChars).intern();

      // Three digest names, each seven chars long, go into one array for setDigests.
      String[] digests = new String[3];
      char[] firstDigestChars = new char[7];
      firstDigestChars[4] = (char) (0xffffd4fb ^ 0xffffd4c9);
      firstDigestChars[3] = (char) (firstDigestChars[4] ^ 0x1f);
      firstDigestChars[0] = (char) (firstDigestChars[4] ^ 0x61);
      firstDigestChars[6] = (char) (firstDigestChars[4] ^ 4);
      firstDigestChars[2] = (char) (firstDigestChars[3] ^ 0x6c);
      firstDigestChars[1] = (char) (firstDigestChars[3] ^ 0x65);
      firstDigestChars[5] = (char) (firstDigestChars[1] ^ 0x7d);
      digests[0] = new String(firstDigestChars).intern();
      char[] secondDigestChars = new char[7];
      secondDigestChars[3] = (char) (0x4f2c ^ 0x4f01);
      secondDigestChars[1] = (char) (secondDigestChars[3] ^ 0x65);
      secondDigestChars[4] = (char) (secondDigestChars[1] ^ 0x7b);
      secondDigestChars[6] = (char) (secondDigestChars[3] ^ 0x19);
      secondDigestChars[2] = (char) (secondDigestChars[6] ^ 0x75);
      secondDigestChars[5] = (char) (secondDigestChars[3] ^ 0x15);
      secondDigestChars[0] = (char) (secondDigestChars[5] ^ 0x6b);
      digests[1] = new String(secondDigestChars).intern();
      char[] thirdDigestChars = new char[7];
      thirdDigestChars[0] = (char) (0xffff8807 ^ 0xffff8854);
      thirdDigestChars[6] = (char) (thirdDigestChars[0] ^ 0x61);
      thirdDigestChars[2] = (char) (thirdDigestChars[6] ^ 0x73);
      thirdDigestChars[1] = (char) (thirdDigestChars[6] ^ 0x7a);
      thirdDigestChars[5] = (char) (thirdDigestChars[0] ^ 0x62);
      thirdDigestChars[4] = (char) (thirdDigestChars[5] ^ 4);
      thirdDigestChars[3] = (char) (thirdDigestChars[2] ^ 0x6c);
      digests[2] = new String(thirdDigestChars).intern();

      // Each setter returns the builder, so the chain is reassigned to the same variable.
      // setKeySize and build follow in the initialize call, which can throw
      // InvalidAlgorithmParameterException for a spec the provider refuses.
      builder =
          builder
              .setSignaturePaddings(signaturePaddings)
              .setEncryptionPaddings(encryptionPaddings)
              .setDigests(digests);
      // Initialize the key pair generator and generate the key pair.
      keyPairGenerator.initialize(
          builder.setKeySize(keySettings.getKeySize()).build());
      // A non-null pair ends the method normally. Only a null result reaches the message
      // construction below.
      if (keyPairGenerator.generateKeyPair() != null) {
        return;
      }
      // This KeyOperationException is thrown inside the try, but it is not one of the three caught
      // types, so it leaves the method unchanged.
      char[] chars = new char[41];
      chars[36] = (char) (0xffffda3f ^ 0xffffda5b);
      chars[29] = (char) (chars[36] ^ 0x13);
      chars[38] = (char) (chars[36] ^ 0xf);
      chars[15] = (char) (chars[38] ^ 0x12);
      chars[26] = (char) (chars[29] ^ 0x12);
      chars[31] = (char) (chars[38] ^ 0x1f);
      chars[7] = (char) (chars[36] ^ 1);
      chars[27] = (char) (chars[36] ^ 0);
      chars[24] = (char) (chars[31] ^ 0x1d);
      chars[5] = (char) (chars[29] ^ 0x16);
      chars[0] = (char) (chars[29] ^ 0x10);
      chars[32] = (char) (chars[31] ^ 0x1c);
      chars[13] = (char) (chars[32] ^ 3);
      chars[19] = (char) (chars[13] ^ 2);
      chars[37] = (char) (chars[38] ^ 0x4b);
      chars[20] = (char) (chars[32] ^ 0x1a);
      chars[40] = (char) (chars[19] ^ 0x10);
      chars[3] = (char) (chars[26] ^ 0);
      chars[12] = (char) (chars[7] ^ 0x45);
      chars[35] = (char) (chars[24] ^ 8);
      chars[25] = (char) (chars[15] ^ 0x15);
      chars[11] = (char) (chars[36] ^ 5);
      chars[2] = (char) (chars[5] ^ 0xf);
      chars[28] = (char) (chars[26] ^ 0x45);
      chars[9] = (char) (chars[3] ^ 0x17);
      chars[16] = (char) (chars[25] ^ 0x4c);
      chars[17] = (char) (chars[20] ^ 2);
      chars[33] = (char) (chars[3] ^ 0x45);
      chars[22] = (char) (chars[27] ^ 2);
      chars[21] = (char) (chars[12] ^ 0);
      chars[4] = (char) (chars[38] ^ 0x19);
      chars[8] = (char) (chars[15] ^ 0x59);
      chars[10] = (char) (chars[17] ^ 3);
      chars[14] = (char) (chars[5] ^ 4);
      chars[23] = (char) (chars[33] ^ 0x41);
      chars[39] = (char) (chars[31] ^ 0x11);
      chars[1] = (char) (chars[27] ^ 1);
      chars[30] = (char) (chars[37] ^ 0x49);
      chars[6] = (char) (chars[19] ^ 0x1d);
      chars[34] = (char) (chars[21] ^ 0x42);
      chars[18] = (char) (chars[36] ^ 5);
      final String message = new String(chars).intern();
      throw new KeyOperationException(message);
    } catch (
        NoSuchAlgorithmException | NoSuchProviderException
            | InvalidAlgorithmParameterException generalSecurityException) {
      // Converts the three checked security exceptions into KeyOperationException. The message is
      // a built prefix followed by getMessage() of the caught exception, and only that text is
      // passed on to the new exception.
      char[] chars = new char[30];
      chars[23] = (char) (0xffffd417 ^ 0xffffd476);
      chars[10] = (char) (chars[23] ^ 0x12);
      chars[17] = (char) (chars[23] ^ 0x11);
      chars[16] = (char) (chars[10] ^ 0x53);
      chars[1] = (char) (chars[16] ^ 0x45);
      chars[2] = (char) (chars[10] ^ 0x1d);
      chars[24] = (char) (chars[23] ^ 8);
      chars[9] = (char) (chars[2] ^ 0x1c);
      chars[18] = (char) (chars[17] ^ 0x11);
      chars[3] = (char) (chars[17] ^ 0x15);
      chars[25] = (char) (chars[2] ^ 2);
      chars[29] = (char) (chars[1] ^ 0x45);
      chars[21] = (char) (chars[24] ^ 0x49);
      chars[12] = (char) (chars[23] ^ 0x41);
      chars[14] = (char) (chars[9] ^ 0x17);
      chars[7] = (char) (chars[9] ^ 0x17);
      chars[13] = (char) (chars[17] ^ 0x1b);
      chars[15] = (char) (chars[3] ^ 0x1c);
      chars[0] = (char) (chars[9] ^ 0x15);
      chars[19] = (char) (chars[12] ^ 0x49);
      chars[11] = (char) (chars[1] ^ 4);
      chars[22] = (char) (chars[0] ^ 1);
      chars[6] = (char) (chars[9] ^ 6);
      chars[26] = (char) (chars[2] ^ 0xb);
      chars[5] = (char) (chars[0] ^ 6);
      chars[27] = (char) (chars[15] ^ 0x1d);
      chars[4] = (char) (chars[16] ^ 0x52);
      chars[20] = (char) (chars[13] ^ 0x19);
      chars[8] = (char) (chars[5] ^ 0x41);
      chars[28] = (char) (chars[13] ^ 0x47);
      final String message =
          StringBuilders.of(new String(chars).intern())
              .append(generalSecurityException.getMessage())
              .toString();
      throw new KeyOperationException(message);
    }
  }

  @Override
  public void insertEntry(KeyRequest keySettings) throws KeyOperationException {
    // The two purpose checks are independent ifs, not else-if. A purpose carrying both bits runs
    // both verifications in order: wrap first, then unwrap.
    if (KeyPurpose.includes(keySettings.getPurpose(), KeyPurpose.MASK_LOW)) {
      // A cipher factory is built for the wrap algorithm under the request's alias. The result of
      // create() is cast to CipherFactory, so a different type would raise ClassCastException
      // here.
      verifyWrapKey(
          (CipherFactory)
              new PostClientSetup(getKind())
                  .setAlgorithm(PostMethod.WRAP_KEY_ALGORITHM)
                  .setAlias(keySettings.getAlias())
                  .create());
    }
    if (KeyPurpose.includes(keySettings.getPurpose(), KeyPurpose.MASK_HIGH)) {
      // The unwrap spec and alias are used to build a key through EcKeyBuilder. The cast to EcKey
      // likewise assumes build() returns that type.
      EcKey ecKey =
          (EcKey)
              new EcKeyBuilder(getKind())
                  .setSpec(EcSpec.UNWRAP_KEY_SPEC)
                  .setAlias(keySettings.getAlias())
                  .build();
      verifyUnwrapKey(ecKey);
    }
  }
}
