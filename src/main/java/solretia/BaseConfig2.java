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
import org.bouncycastle.jcajce.spec.DHUParameterSpec;
import org.bouncycastle.jcajce.spec.MQVParameterSpec;
import org.bouncycastle.jce.interfaces.MQVPrivateKey;
import org.bouncycastle.jce.interfaces.MQVPublicKey;
import org.bouncycastle.math.ec.ECCurve;

/**
 * The JCE side of an EC key agreement: the private key given to init and the peer's public key
 * given to doPhase are handed to the agreement; the agreed value, as many bytes as the field, is
 * the secret, or the input of the KDF when there is one (it then gives as many bytes).
 * An MQV agreement (Scheduler2) takes our static and ephemeral keys (an MQVPrivateKey, or the
 * static key with an MQVParameterSpec) and the peer's two public keys (an MQVPublicKey, or the
 * static key with the spec's other party ephemeral key); the spec's user keying material goes to
 * the KDF. A unified agreement (KeyAgreementSession) takes our static key with a DHUParameterSpec
 * (our ephemeral keys, the other party's ephemeral key) and the peer's static key; its secret is
 * the ephemeral agreement followed by the static one.
 */
public class BaseConfig2 extends KeyAgreementSpi {
    private final String algorithm;
    private final BasicAgreement agreement;
    private final KeyAgreementSession unifiedAgreement;
    private final DerivationFunction kdf;
    private KeyContext domain;
    private byte[] result;
    private MQVParameterSpec mqvParameters;
    private DHUParameterSpec dhuParameters;
    private byte[] ukm;

    protected BaseConfig2(String algorithm, BasicAgreement agreement, DerivationFunction kdf) {
        this.algorithm = algorithm;
        this.agreement = agreement;
        this.unifiedAgreement = null;
        this.kdf = kdf;
    }

    protected BaseConfig2(String algorithm, KeyAgreementSession unifiedAgreement, DerivationFunction kdf) {
        this.algorithm = algorithm;
        this.agreement = null;
        this.unifiedAgreement = unifiedAgreement;
        this.kdf = kdf;
    }

    private static KeyContext toContext(ECParameterSpec spec) {
        ECCurve curve = EC5Util.convertCurve(spec.getCurve());
        return new KeyContext(curve, EC5Util.convertPoint(curve, spec.getGenerator()), spec.getOrder(),
                BigInteger.valueOf(spec.getCofactor()));
    }

    private static ECPrivateKeyParams privateParams(Key key) throws InvalidKeyException {
        if (!(key instanceof ECPrivateKey)) {
            throw new InvalidKeyException("can't identify EC private key.");
        }
        ECPrivateKey privateKey = (ECPrivateKey) key;
        return new ECPrivateKeyParams(privateKey.getS(), toContext(privateKey.getParams()));
    }

    private static KeyParameters publicParams(Key key) throws InvalidKeyException {
        if (!(key instanceof ECPublicKey)) {
            throw new InvalidKeyException("cannot identify EC public key.");
        }
        ECPublicKey publicKey = (ECPublicKey) key;
        KeyContext context = toContext(publicKey.getParams());
        return new KeyParameters(EC5Util.convertPoint(context.getCurve(), publicKey.getW()), context);
    }

    private void initMqv(Key key, AlgorithmParameterSpec params)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        mqvParameters = null;
        ukm = null;
        if (!(key instanceof MQVPrivateKey) && !(params instanceof MQVParameterSpec)) {
            throw new InvalidAlgorithmParameterException(algorithm + " key agreement requires MQVParameterSpec for initialisation");
        }
        ECPrivateKeyParams staticKey;
        ECPrivateKeyParams ephemeralKey;
        KeyParameters ephemeralPublicKey = null;
        if (key instanceof MQVPrivateKey) {
            MQVPrivateKey mqvKey = (MQVPrivateKey) key;
            staticKey = privateParams(mqvKey.getStaticPrivateKey());
            ephemeralKey = privateParams(mqvKey.getEphemeralPrivateKey());
            if (mqvKey.getEphemeralPublicKey() != null) {
                ephemeralPublicKey = publicParams(mqvKey.getEphemeralPublicKey());
            }
        } else {
            MQVParameterSpec spec = (MQVParameterSpec) params;
            staticKey = privateParams(key);
            ephemeralKey = privateParams(spec.getEphemeralPrivateKey());
            if (spec.getEphemeralPublicKey() != null) {
                ephemeralPublicKey = publicParams(spec.getEphemeralPublicKey());
            }
            mqvParameters = spec;
            ukm = spec.getUserKeyingMaterial();
        }
        domain = staticKey.getDelegate();
        agreement.init(new SessionPair(staticKey, ephemeralKey, ephemeralPublicKey));
        result = null;
    }

    private void initUnified(Key key, AlgorithmParameterSpec params)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (!(params instanceof DHUParameterSpec)) {
            throw new InvalidAlgorithmParameterException(algorithm + " key agreement requires DHUParameterSpec for initialisation");
        }
        DHUParameterSpec spec = (DHUParameterSpec) params;
        ECPrivateKeyParams staticKey = privateParams(key);
        ECPrivateKeyParams ephemeralKey = privateParams(spec.getEphemeralPrivateKey());
        KeyParameters ephemeralPublicKey = null;
        if (spec.getEphemeralPublicKey() != null) {
            ephemeralPublicKey = publicParams(spec.getEphemeralPublicKey());
        }
        dhuParameters = spec;
        ukm = spec.getUserKeyingMaterial();
        domain = staticKey.getDelegate();
        unifiedAgreement.initialize(new SessionPair(staticKey, ephemeralKey, ephemeralPublicKey));
        result = null;
    }

    @Override
    protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
        if (agreement instanceof Scheduler2 || unifiedAgreement != null) {
            try {
                if (unifiedAgreement != null) {
                    initUnified(key, null);
                } else {
                    initMqv(key, null);
                }
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e.getMessage());
            }
            return;
        }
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
        if (unifiedAgreement != null) {
            initUnified(key, params);
            return;
        }
        if (agreement instanceof Scheduler2) {
            initMqv(key, params);
            return;
        }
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
        if (unifiedAgreement != null) {
            result = unifiedAgreement.generateSecret(new SessionPublicPair(publicParams(key),
                    publicParams(dhuParameters.getOtherPartyEphemeralKey())));
            return null;
        }
        if (agreement instanceof Scheduler2) {
            SessionPublicPair peerKeys;
            if (key instanceof MQVPublicKey) {
                MQVPublicKey mqvKey = (MQVPublicKey) key;
                peerKeys = new SessionPublicPair(publicParams(mqvKey.getStaticKey()), publicParams(mqvKey.getEphemeralKey()));
            } else {
                peerKeys = new SessionPublicPair(publicParams(key), publicParams(mqvParameters.getOtherPartyEphemeralKey()));
            }
            BigInteger z = agreement.calculateAgreement(peerKeys);
            result = new X9IntegerConverter().integerToBytes(z, agreement.getFieldSize());
            return null;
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
        kdf.init(new DerivationParameters(secret, ukm));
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
