/*
 * Signer built on a bcK engine that is set up from a key's logN and nonce length, so init must run
 * before sign or verify. A signing key wrapped in YN brings its own random source; otherwise the
 * default from CipherRegistry is used.
 */
package solretia;

public class SignatureEngine4 implements Signer2 {
  private byte[] keyBytes;

  private bcK engineParams;

  @Override
  public void init(boolean forSigning, CipherParameters2 params) {
    if (forSigning) {
      if (params instanceof YN) {
        YN rParam = (YN) params;

        Encoder2 k = (Encoder2) rParam.getParameters();

        this.keyBytes = k.getEncoded();
        this.engineParams = new bcK(k.getParameters().getLogN(), k.getParameters().getNonceLength(), rParam.getRandom());
      } else {
        Encoder2 k = (Encoder2) params;

        this.keyBytes = k.getEncoded();
        this.engineParams = new bcK(k.getParameters().getLogN(), k.getParameters().getNonceLength(), CipherRegistry.defaultRandom());
      }
    } else {
      BinaryPayload k = (BinaryPayload) params;

      this.keyBytes = k.getData();
      this.engineParams = new bcK(k.getParameters().getLogN(), k.getParameters().getNonceLength(), CipherRegistry.defaultRandom());
    }
  }

  @Override
  public boolean verify(byte[] msg, byte[] signature) {
    // The first byte must equal '0' plus logN, so logN 9 needs the byte '9'; any other header
    // fails at once.
    if (signature[0] != (byte) ('0' + engineParams.logN)) {
      return false;
    }
    byte[] sig = new byte[engineParams.nonceLength];
    // The nonceLength bytes after the header go to sig and the rest go to digest, so a signature
    // must hold at least nonceLength + 1 bytes.
    byte[] digest = new byte[signature.length - engineParams.nonceLength - 1];
    System.arraycopy(signature, 1, sig, 0, sig.length);
    System.arraycopy(signature, engineParams.nonceLength + 1, digest, 0, digest.length);
    // Only a result of 0 from the engine counts as valid.
    return (engineParams.verifySignature(false,
        digest, sig, msg, keyBytes, 0) == 0);
  }

  @Override
  public byte[] sign(byte[] m) {
    byte[] res = new byte[engineParams.signatureSize];
    byte[] cek = m;
    return engineParams.signMessage(false, res, cek, 0, cek.length, keyBytes, 0);
  }
}
