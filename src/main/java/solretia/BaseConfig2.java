package solretia;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x9.X9IntegerConverter;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECCurve;

/**
 * The JCE side of an EC key agreement: the private key given to init and the peer's public key
 * given to doPhase are handed to the agreement; the agreed value, as many bytes as the field, is
 * the secret, or the input of the KDF when there is one (it then gives as many bytes).
 */
public class BaseConfig2 extends KeyAgreementSpi {
    private final String algorithm;
    private final BasicAgreement agreement;
    private final DerivationFunction kdf;
    private KeyContext domain;
    private byte[] result;

    protected BaseConfig2(String algorithm, BasicAgreement agreement, DerivationFunction kdf) {
        this.algorithm = algorithm;
        this.agreement = agreement;
        this.kdf = kdf;
    }

    private static KeyContext toContext(ECParameterSpec spec) {
        ECCurve curve = EC5Util.convertCurve(spec.getCurve());
        return new KeyContext(curve, EC5Util.convertPoint(curve, spec.getGenerator()), spec.getOrder(),
                BigInteger.valueOf(spec.getCofactor()));
    }

    @Override
    protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
        if (!(key instanceof ECPrivateKey)) {
            throw new InvalidKeyException(algorithm + " key agreement requires an EC private key for initialisation");
        }
        ECPrivateKey privateKey = (ECPrivateKey) key;
        domain = toContext(privateKey.getParams());
        agreement.init(new ECPrivateKeyParams(privateKey.getS(), domain));
        result = null;
    }

    @Override
    protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (params != null) {
            throw new InvalidAlgorithmParameterException("no parameters are taken by " + algorithm);
        }
        engineInit(key, random);
    }

    @Override
    protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
        if (domain == null) {
            throw new IllegalStateException(algorithm + " not initialised");
        }
        if (!lastPhase) {
            throw new IllegalStateException(algorithm + " can only be between two parties");
        }
        if (!(key instanceof ECPublicKey)) {
            throw new InvalidKeyException(algorithm + " key agreement requires an EC public key in doPhase");
        }
        ECPublicKey publicKey = (ECPublicKey) key;
        KeyContext peer = toContext(publicKey.getParams());
        KeyParameters peerKey = new KeyParameters(EC5Util.convertPoint(peer.getCurve(), publicKey.getW()), peer);
        BigInteger z = agreement.calculateAgreement(peerKey);
        result = new X9IntegerConverter().integerToBytes(z, agreement.getFieldSize());
        return null;
    }

    @Override
    protected byte[] engineGenerateSecret() {
        if (result == null) {
            throw new IllegalStateException(algorithm + " has no agreed value: doPhase has not run");
        }
        byte[] secret = result;
        if (kdf == null) {
            return secret.clone();
        }
        byte[] derived = new byte[secret.length];
        kdf.init(new DerivationParameters(secret, null));
        kdf.generate(derived, 0, derived.length);
        return derived;
    }

    @Override
    protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws ShortBufferException {
        byte[] secret = engineGenerateSecret();
        if (sharedSecret.length - offset < secret.length) {
            throw new ShortBufferException(algorithm + " key agreement: need " + secret.length + " bytes");
        }
        System.arraycopy(secret, 0, sharedSecret, offset, secret.length);
        return secret.length;
    }

    @Override
    protected SecretKey engineGenerateSecret(String algorithm) {
        return new SecretKeySpec(engineGenerateSecret(), algorithm);
    }
}
