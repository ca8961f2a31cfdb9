package solretia;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

/**
 * The tree's raw RSA engine as BouncyCastle's asymmetric block cipher: blocks are read as unsigned
 * numbers below the modulus; an encrypting (or signing) result fills the modulus length, a
 * decrypting (or verifying) result drops its leading zero byte.
 */
final class RsaEngineCipher implements AsymmetricBlockCipher {
    private final AlgorithmIdentifier2 engine;
    private boolean forEncryption;

    RsaEngineCipher(AlgorithmIdentifier2 engine) {
        this.engine = engine;
    }

    /** A JCA RSA key as BouncyCastle's key parameters, with the CRT values when the key has them. */
    static RSAKeyParameters keyParameters(RSAKey key) {
        if (key instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey k = (RSAPrivateCrtKey) key;
            return new RSAPrivateCrtKeyParameters(k.getModulus(), k.getPublicExponent(), k.getPrivateExponent(),
                    k.getPrimeP(), k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient());
        }
        if (key instanceof RSAPrivateKey) {
            return new RSAKeyParameters(true, key.getModulus(), ((RSAPrivateKey) key).getPrivateExponent());
        }
        return new RSAKeyParameters(false, key.getModulus(), ((RSAPublicKey) key).getPublicExponent());
    }

    @Override
    public void init(boolean forEncryption, CipherParameters param) {
        SecureRandom random = null;
        if (param instanceof ParametersWithRandom) {
            random = ((ParametersWithRandom) param).getRandom();
            param = ((ParametersWithRandom) param).getParameters();
        }
        RSAKeyParameters key = (RSAKeyParameters) param;
        KeySpec spec;
        if (key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters k = (RSAPrivateCrtKeyParameters) key;
            spec = new RSAPrivateCrtKeySpec(k.getModulus(), k.getPublicExponent(), k.getExponent(), k.getP(),
                    k.getQ(), k.getDP(), k.getDQ(), k.getQInv());
        } else if (key.isPrivate()) {
            spec = new RSAPrivateKeySpec(key.getModulus(), key.getExponent());
        } else {
            spec = new RSAPublicKeySpec(key.getModulus(), key.getExponent());
        }
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAKey jcaKey = (RSAKey) (key.isPrivate() ? factory.generatePrivate(spec) : factory.generatePublic(spec));
            engine.init(forEncryption, jcaKey, random);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        this.forEncryption = forEncryption;
    }

    private int modulusBytes() {
        return (engine.getModulusBits() + 7) / 8;
    }

    @Override
    public int getInputBlockSize() {
        return forEncryption ? modulusBytes() - 1 : modulusBytes();
    }

    @Override
    public int getOutputBlockSize() {
        return forEncryption ? modulusBytes() : modulusBytes() - 1;
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) {
        if (inLen > getInputBlockSize() + 1 || (inLen == getInputBlockSize() + 1 && !forEncryption)) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        byte[] block = new byte[inLen];
        System.arraycopy(in, inOff, block, 0, inLen);
        BigInteger result;
        try {
            result = engine.processBlock(block);
        } catch (IllegalArgumentException e) {
            throw new DataLengthException(e.getMessage());
        }
        byte[] output = result.toByteArray();
        if (forEncryption) {
            int size = getOutputBlockSize();
            if (output[0] == 0 && output.length > size) {
                byte[] tmp = new byte[output.length - 1];
                System.arraycopy(output, 1, tmp, 0, tmp.length);
                return tmp;
            }
            if (output.length < size) {
                byte[] tmp = new byte[size];
                System.arraycopy(output, 0, tmp, size - output.length, output.length);
                return tmp;
            }
            return output;
        }
        if (output[0] == 0) {
            byte[] tmp = new byte[output.length - 1];
            System.arraycopy(output, 1, tmp, 0, tmp.length);
            return tmp;
        }
        return output;
    }
}
