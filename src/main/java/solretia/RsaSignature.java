/*
 * Adapts a SignatureEngine to the JCA SignatureSpi contract. The constructor builds the engine
 * from a digest algorithm and a byte stream. engineInitSign and engineInitVerify turn JCA RSA keys
 * into RsaKeyParams and initialise the engine with true for signing or false for verifying. The
 * update methods feed data in, and engineSign or engineVerify then produce or check the signature,
 * so init has to come before them. Both parameter setters and the parameter getter reject every
 * call with an UnsupportedOperationException whose message is built char by char.
 */
package solretia;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

public class RsaSignature extends SignatureSpi {
    /**
     * The same engine object serves every init; the boolean passed to init decides sign or verify
     * mode.
     */
    private SignatureEngine engine;

    /**
     * Protected, so only subclasses or same-package code choose the digest algorithm and byte
     * stream.
     */
    protected RsaSignature(ByteStream byteStream, DigestAlgorithm digestAlgorithm) {
        this.engine = new SignatureEngine(digestAlgorithm, byteStream);
    }

    @Override
    protected Object engineGetParameter(String param) {
        // Builds a 30-character message from one constant through chained XOR steps; the order of
        // assignments matters because each reads an element set earlier.
        char[] chars = new char[30];
        chars[28] = (char) (0x7471 ^ 0x7414);
        chars[22] = (char) (chars[28] ^ 0x10);
        chars[4] = (char) (chars[22] ^ 0x1b);
        chars[26] = (char) (chars[22] ^ 7);
        chars[27] = (char) (chars[22] ^ 1);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[12] = (char) (chars[11] ^ 0x13);
        chars[25] = (char) (chars[22] ^ 0x1a);
        chars[2] = (char) (chars[22] ^ 0x12);
        chars[17] = (char) (chars[4] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0x17);
        chars[29] = (char) (chars[25] ^ 0xb);
        chars[20] = (char) (chars[11] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 0xe);
        chars[8] = (char) (chars[28] ^ 0x11);
        chars[19] = (char) (chars[27] ^ 1);
        chars[6] = (char) (chars[25] ^ 0x3c);
        chars[1] = (char) (chars[3] ^ 7);
        chars[24] = (char) (chars[25] ^ 0x1f);
        chars[7] = (char) (chars[3] ^ 0xc);
        chars[18] = (char) (chars[6] ^ 0x73);
        chars[10] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[7] ^ 0);
        chars[16] = (char) (chars[3] ^ 0xc);
        chars[23] = (char) (chars[20] ^ 0x1e);
        chars[13] = (char) (chars[24] ^ 0x1d);
        chars[15] = (char) (chars[4] ^ 0x1a);
        chars[14] = (char) (chars[29] ^ 1);
        chars[21] = (char) (chars[22] ^ 6);
        chars[9] = (char) (chars[5] ^ 0x35);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        // The cast means a non-RSA private key fails with ClassCastException before any
        // InvalidKeyException from the conversion.
        RsaKeyParams rsaKeyParams = RsaKeys2.toPrivateParams((RSAPrivateKey) privateKey);
        engine.init(true, rsaKeyParams);
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        // Same cast rule for public keys; a non-RSA key throws ClassCastException here.
        RsaKeyParams rsaKeyParams = RsaKeys2.toPublicParams((RSAPublicKey) publicKey);
        engine.init(false, rsaKeyParams);
    }

    @Override
    protected void engineSetParameter(String param, Object value) {
        // Builds another 30-character message the same way; the param and value arguments are
        // never read.
        char[] chars = new char[30];
        chars[23] = (char) (0x2648 ^ 0x2638);
        chars[6] = (char) (chars[23] ^ 0x23);
        chars[4] = (char) (chars[23] ^ 0x1e);
        chars[17] = (char) (chars[23] ^ 2);
        chars[9] = (char) (chars[23] ^ 0x20);
        chars[16] = (char) (chars[4] ^ 0xb);
        chars[26] = (char) (chars[17] ^ 0);
        chars[20] = (char) (chars[6] ^ 0x3d);
        chars[12] = (char) (chars[9] ^ 0x31);
        chars[0] = (char) (chars[4] ^ 0xb);
        chars[2] = (char) (chars[26] ^ 0x15);
        chars[21] = (char) (chars[4] ^ 0x1d);
        chars[14] = (char) (chars[4] ^ 0xb);
        chars[18] = (char) (chars[9] ^ 0x70);
        chars[22] = (char) (chars[6] ^ 0x26);
        chars[10] = (char) (chars[26] ^ 0x13);
        chars[1] = (char) (chars[14] ^ 0xb);
        chars[15] = (char) (chars[9] ^ 0x24);
        chars[8] = (char) (chars[6] ^ 0x27);
        chars[7] = (char) (chars[4] ^ 0xb);
        chars[5] = (char) (chars[15] ^ 0x11);
        chars[28] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[10] ^ 8);
        chars[13] = (char) (chars[18] ^ 0x4d);
        chars[27] = (char) (chars[9] ^ 0x24);
        chars[11] = (char) (chars[7] ^ 0x17);
        chars[25] = (char) (chars[3] ^ 6);
        chars[24] = (char) (chars[20] ^ 0x1e);
        chars[19] = (char) (chars[9] ^ 0x25);
        chars[29] = (char) (chars[27] ^ 0x10);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec algorithmParameterSpec) {
        // A third 30-character message, built the same way; the spec argument is never read.
        char[] chars = new char[30];
        chars[13] = (char) (0xffffc6e1 ^ 0xffffc68c);
        chars[11] = (char) (chars[13] ^ 0x1f);
        chars[10] = (char) (chars[11] ^ 0x13);
        chars[26] = (char) (chars[10] ^ 0x13);
        chars[16] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[10] ^ 8);
        chars[17] = (char) (chars[10] ^ 0x13);
        chars[23] = (char) (chars[16] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0xc);
        chars[12] = (char) (chars[17] ^ 0x13);
        chars[9] = (char) (chars[10] ^ 0x31);
        chars[8] = (char) (chars[11] ^ 6);
        chars[6] = (char) (chars[26] ^ 0x21);
        chars[19] = (char) (chars[6] ^ 0x26);
        chars[25] = (char) (chars[19] ^ 0x1a);
        chars[18] = (char) (chars[26] ^ 0x52);
        chars[24] = (char) (chars[10] ^ 0x11);
        chars[4] = (char) (chars[26] ^ 0x1c);
        chars[15] = (char) (chars[19] ^ 1);
        chars[29] = (char) (chars[18] ^ 0x44);
        chars[2] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[16] ^ 0xb);
        chars[22] = (char) (chars[6] ^ 0x26);
        chars[21] = (char) (chars[17] ^ 1);
        chars[7] = (char) (chars[22] ^ 0x10);
        chars[5] = (char) (chars[15] ^ 0x11);
        chars[28] = (char) (chars[8] ^ 0x11);
        chars[14] = (char) (chars[26] ^ 0x17);
        chars[27] = (char) (chars[6] ^ 0x27);
        chars[20] = (char) (chars[7] ^ 0xb);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        // Any exception from generateSignature becomes a SignatureException carrying only its
        // toString text, not the original as cause.
        try {
            return engine.generateSignature();
        } catch (Exception e) {
            throw new SignatureException(e.toString());
        }
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        // Bytes go straight to the engine; the bounds of the range overload below are not checked
        // here.
        engine.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        engine.update(b, off, len);
    }

    @Override
    protected boolean engineVerify(byte[] sig) throws SignatureException {
        // Returns the engine's verdict as is; any exception it throws leaves this method
        // unchanged.
        return engine.verifySignature(sig);
    }
}
