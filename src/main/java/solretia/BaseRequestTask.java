package solretia;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.agreement.X448Agreement;
import org.bouncycastle.crypto.agreement.XDHUnifiedAgreement;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;
import org.bouncycastle.crypto.params.XDHUPrivateParameters;
import org.bouncycastle.crypto.params.XDHUPublicParameters;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.jcajce.spec.DHUParameterSpec;

/**
 * The JCE side of an X25519/X448 key agreement (RFC 7748) whose agreed value goes through a KDF,
 * as BouncyCastle's XDH KeyAgreementSpi: the key's curve picks the agreement, and an algorithm
 * name with a 'U' after the curve name (X25519U..., X448U...) is the unified form, which takes the
 * ephemeral keys in a DHUParameterSpec. Keys come in their standard encodings (PKCS#8, X.509).
 */
public class BaseRequestTask extends KeyAgreementSpi {
    private final String algorithm;
    private final DerivationFunction kdf;
    private RawAgreement agreement;
    private DHUParameterSpec dhuSpec;
    private byte[] result;

    protected BaseRequestTask(String algorithm, DerivationFunction kdf) {
        this.algorithm = algorithm;
        this.kdf = kdf;
    }

    private boolean isUnified() {
        return algorithm.indexOf('U') > 0;
    }

    private static AsymmetricKeyParameter privateParams(Key key) throws InvalidKeyException {
        AsymmetricKeyParameter params;
        try {
            params = key == null || key.getEncoded() == null ? null : PrivateKeyFactory.createKey(key.getEncoded());
        } catch (IOException | RuntimeException e) {
            throw new InvalidKeyException("cannot identify XDH private key: " + e.getMessage());
        }
        if (!(params instanceof X25519PrivateKeyParameters) && !(params instanceof X448PrivateKeyParameters)) {
            throw new InvalidKeyException("cannot identify XDH private key");
        }
        return params;
    }

    private static AsymmetricKeyParameter publicParams(Key key) throws InvalidKeyException {
        AsymmetricKeyParameter params;
        try {
            params = key == null || key.getEncoded() == null ? null : PublicKeyFactory.createKey(key.getEncoded());
        } catch (IOException | RuntimeException e) {
            throw new InvalidKeyException("cannot identify XDH public key: " + e.getMessage());
        }
        if (!(params instanceof X25519PublicKeyParameters) && !(params instanceof X448PublicKeyParameters)) {
            throw new InvalidKeyException("cannot identify XDH public key");
        }
        return params;
    }

    @Override
    protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
        try {
            engineInit(key, null, random);
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidKeyException(e.getMessage());
        }
    }

    @Override
    protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        AsymmetricKeyParameter privateKey = privateParams(key);
        boolean x448 = privateKey instanceof X448PrivateKeyParameters;
        if (algorithm.startsWith(x448 ? "X25519" : "X448")) {
            throw new InvalidKeyException("inappropriate key for " + algorithm);
        }
        RawAgreement raw = x448 ? new X448Agreement() : new X25519Agreement();
        result = null;
        if (isUnified()) {
            if (!(params instanceof DHUParameterSpec)) {
                throw new InvalidAlgorithmParameterException(algorithm + " must be initialised with a DHUParameterSpec");
            }
            dhuSpec = (DHUParameterSpec) params;
            AsymmetricKeyParameter ephemeralPublic = dhuSpec.getEphemeralPublicKey() == null
                    ? null : publicParams(dhuSpec.getEphemeralPublicKey());
            agreement = new XDHUnifiedAgreement(raw);
            agreement.init(new XDHUPrivateParameters(privateKey, privateParams(dhuSpec.getEphemeralPrivateKey()),
                    ephemeralPublic));
        } else {
            if (params != null) {
                throw new InvalidAlgorithmParameterException("no parameters are taken by " + algorithm);
            }
            dhuSpec = null;
            agreement = raw;
            agreement.init(privateKey);
        }
    }

    @Override
    protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
        if (agreement == null) {
            throw new IllegalStateException(algorithm + " not initialised");
        }
        if (!lastPhase) {
            throw new IllegalStateException(algorithm + " can only be between two parties");
        }
        AsymmetricKeyParameter peer = publicParams(key);
        byte[] agreed = new byte[agreement.getAgreementSize()];
        if (dhuSpec != null) {
            agreement.calculateAgreement(new XDHUPublicParameters(peer,
                    publicParams(dhuSpec.getOtherPartyEphemeralKey())), agreed, 0);
        } else {
            agreement.calculateAgreement(peer, agreed, 0);
        }
        result = agreed;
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
        kdf.init(new DerivationParameters(secret, dhuSpec == null ? null : dhuSpec.getUserKeyingMaterial()));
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
