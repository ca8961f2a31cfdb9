package solretia;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * RSASSA-PSS signature (RFC 8017, 8.1) over the given raw RSA engine. The spec names the message
 * digest, the salt length and the trailer field; MGF1 uses the digest of its parameters, or the
 * message digest when none are given. A null spec means SHA-1 with a 20-byte salt.
 */
public abstract class AlgorithmParamsBase extends SignatureSpi {

    private final AlgorithmIdentifier2 engine;
    private PSSParameterSpec spec;
    private MessageDigest contentDigest;
    private MessageDigest mgfDigest;
    private SecureRandom random;

    protected AlgorithmParamsBase(AlgorithmIdentifier2 engine, PSSParameterSpec spec) {
        this.engine = engine;
        setSpec(spec != null ? spec : PSSParameterSpec.DEFAULT);
    }

    private void setSpec(PSSParameterSpec newSpec) {
        if (newSpec.getTrailerField() != 1) {
            throw new IllegalArgumentException("unknown trailer field: " + newSpec.getTrailerField());
        }
        AlgorithmParameterSpec mgfParams = newSpec.getMGFParameters();
        if (mgfParams != null && !(mgfParams instanceof MGF1ParameterSpec)) {
            throw new IllegalArgumentException("only MGF1 parameters are supported");
        }
        try {
            contentDigest = MessageDigest.getInstance(newSpec.getDigestAlgorithm());
            mgfDigest = mgfParams == null ? MessageDigest.getInstance(newSpec.getDigestAlgorithm())
                    : MessageDigest.getInstance(((MGF1ParameterSpec) mgfParams).getDigestAlgorithm());
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("no such digest: " + e.getMessage(), e);
        }
        spec = newSpec;
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        if (!(publicKey instanceof RSAKey)) {
            throw new InvalidKeyException("Supplied key is not a RSAPublicKey instance");
        }
        engine.init(false, (RSAKey) publicKey, null);
        contentDigest.reset();
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        engineInitSign(privateKey, random);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException {
        if (!(privateKey instanceof RSAKey)) {
            throw new InvalidKeyException("Supplied key is not a RSAPrivateKey instance");
        }
        this.random = random != null ? random : new SecureRandom();
        engine.init(true, (RSAKey) privateKey, this.random);
        contentDigest.reset();
    }

    @Override
    protected void engineUpdate(byte b) {
        contentDigest.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) {
        contentDigest.update(b, off, len);
    }

    private byte[] mgf1(byte[] seed, int length) {
        ByteArrayOutputStream mask = new ByteArrayOutputStream(length + mgfDigest.getDigestLength());
        for (int counter = 0; mask.size() < length; counter++) {
            mgfDigest.update(seed);
            mgfDigest.update(new byte[]{(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
            mask.write(mgfDigest.digest(), 0, mgfDigest.getDigestLength());
        }
        return java.util.Arrays.copyOf(mask.toByteArray(), length);
    }

    /** H = Hash(00 00 00 00 00 00 00 00 || mHash || salt). */
    private byte[] hashWithSalt(byte[] mHash, byte[] salt) {
        contentDigest.update(new byte[8]);
        contentDigest.update(mHash);
        contentDigest.update(salt);
        return contentDigest.digest();
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        int modBits = engine.getModulusBits();
        int emBits = modBits - 1;
        int emLen = (emBits + 7) / 8;
        byte[] mHash = contentDigest.digest();
        int hLen = mHash.length;
        int sLen = spec.getSaltLength();
        if (emLen < hLen + sLen + 2) {
            throw new SignatureException("key too small for specified hash and salt lengths");
        }
        byte[] salt = new byte[sLen];
        random.nextBytes(salt);
        byte[] h = hashWithSalt(mHash, salt);
        byte[] db = new byte[emLen - hLen - 1];
        db[db.length - sLen - 1] = 0x01;
        System.arraycopy(salt, 0, db, db.length - sLen, sLen);
        byte[] mask = mgf1(h, db.length);
        for (int i = 0; i < db.length; i++) {
            db[i] ^= mask[i];
        }
        db[0] &= (byte) (0xFF >>> (8 * emLen - emBits));
        byte[] em = new byte[emLen];
        System.arraycopy(db, 0, em, 0, db.length);
        System.arraycopy(h, 0, em, db.length, hLen);
        em[emLen - 1] = (byte) 0xBC;
        return toFixedLength(engine.processBlock(em), (modBits + 7) / 8);
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        int modBits = engine.getModulusBits();
        int emBits = modBits - 1;
        int emLen = (emBits + 7) / 8;
        byte[] mHash = contentDigest.digest();
        int hLen = mHash.length;
        int sLen = spec.getSaltLength();
        if (sigBytes.length != (modBits + 7) / 8 || emLen < hLen + sLen + 2) {
            return false;
        }
        BigInteger s;
        try {
            s = engine.processBlock(sigBytes);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (s.bitLength() > emLen * 8) {
            return false;
        }
        byte[] em = toFixedLength(s, emLen);
        if ((em[emLen - 1] & 0xFF) != 0xBC) {
            return false;
        }
        byte[] db = java.util.Arrays.copyOf(em, emLen - hLen - 1);
        byte[] h = java.util.Arrays.copyOfRange(em, emLen - hLen - 1, emLen - 1);
        int topMask = 0xFF >>> (8 * emLen - emBits);
        if ((db[0] & ~topMask & 0xFF) != 0) {
            return false;
        }
        byte[] mask = mgf1(h, db.length);
        for (int i = 0; i < db.length; i++) {
            db[i] ^= mask[i];
        }
        db[0] &= (byte) topMask;
        int psLen = emLen - hLen - sLen - 2;
        for (int i = 0; i < psLen; i++) {
            if (db[i] != 0) {
                return false;
            }
        }
        if (db[psLen] != 0x01) {
            return false;
        }
        byte[] salt = java.util.Arrays.copyOfRange(db, db.length - sLen, db.length);
        return MessageDigest.isEqual(h, hashWithSalt(mHash, salt));
    }

    private static byte[] toFixedLength(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        byte[] out = new byte[length];
        if (bytes.length > length) {
            System.arraycopy(bytes, bytes.length - length, out, 0, length);
        } else {
            System.arraycopy(bytes, 0, out, length - bytes.length, bytes.length);
        }
        return out;
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof PSSParameterSpec)) {
            throw new InvalidAlgorithmParameterException("Only PSSParameterSpec supported");
        }
        try {
            setSpec((PSSParameterSpec) params);
        } catch (IllegalArgumentException e) {
            throw new InvalidAlgorithmParameterException(e.getMessage());
        }
    }

    @Override
    @Deprecated
    protected void engineSetParameter(String param, Object value) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    @Deprecated
    protected Object engineGetParameter(String param) {
        throw new UnsupportedOperationException("engineGetParameter unsupported");
    }
}
