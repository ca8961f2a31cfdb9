package solretia;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.crypto.signers.ISO9796d2Signer;

/**
 * ISO/IEC 9796-2 (scheme 1) RSA signature with message recovery and the implicit trailer, over the
 * given digest and raw RSA engine.
 */
public class BaseCipher extends SignatureSpi {

    private final ISO9796d2Signer signer;

    protected BaseCipher(ByteStream digest, AlgorithmIdentifier2 engine) {
        this.signer = new ISO9796d2Signer(new RsaEngineCipher(engine), new StreamDigest(digest), true);
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        signer.init(false, RsaEngineCipher.keyParameters((RSAPublicKey) publicKey));
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        signer.init(true, RsaEngineCipher.keyParameters((RSAPrivateKey) privateKey));
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        signer.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        signer.update(b, off, len);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        try {
            return signer.generateSignature();
        } catch (Exception e) {
            throw new SignatureException(e.toString());
        }
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        return signer.verifySignature(sigBytes);
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec params) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected void engineSetParameter(String param, Object value) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected Object engineGetParameter(String param) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }
}
