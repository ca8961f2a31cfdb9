package solretia;

import org.bouncycastle.crypto.signers.DSAEncoding;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;

/**
 * The JCA face of an EC signature scheme ("SHA...withECDSA"): the message goes through the digest,
 * the digest is signed by the signer, and (r, s) is written in the given encoding. Keys are the
 * JCA's ECPrivateKey and ECPublicKey.
 */
public class ServiceBase2 extends SignatureSpi {

    private final ByteStream digest;
    private final SignatureEngine2 signer;
    private final DSAEncoding encoding;

    private BigInteger order;

    protected ServiceBase2(ByteStream digest, SignatureEngine2 signer, DSAEncoding encoding) {
        this.digest = digest;
        this.signer = signer;
        this.encoding = encoding;
    }

    private static KeyContext toContext(ECParameterSpec spec) {
        ECCurve curve = EC5Util.convertCurve(spec.getCurve());
        return new KeyContext(curve, EC5Util.convertPoint(curve, spec.getGenerator()), spec.getOrder(),
                BigInteger.valueOf(spec.getCofactor()));
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        if (!(publicKey instanceof ECPublicKey)) {
            throw new InvalidKeyException("can't identify EC public key.");
        }
        ECPublicKey ecKey = (ECPublicKey) publicKey;
        KeyContext domain = toContext(ecKey.getParams());
        KeyParameters param = new KeyParameters(EC5Util.convertPoint(domain.getCurve(), ecKey.getW()), domain);
        order = domain.getOrder();
        digest.flush();
        signer.init(false, param);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        engineInitSign(privateKey, appRandom);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException {
        if (!(privateKey instanceof ECPrivateKey)) {
            throw new InvalidKeyException("can't identify EC private key.");
        }
        ECPrivateKey ecKey = (ECPrivateKey) privateKey;
        KeyContext domain = toContext(ecKey.getParams());
        ECPrivateKeyParams param = new ECPrivateKeyParams(ecKey.getS(), domain);
        order = domain.getOrder();
        digest.flush();
        if (random != null) {
            signer.init(true, new ParametersWithRandom(param, random));
        } else {
            signer.init(true, param);
        }
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        digest.writeByte(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        digest.write(b, off, len);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        byte[] hash = new byte[digest.size()];
        digest.read(hash, 0);
        try {
            BigInteger[] sig = signer.sign(hash);
            return encoding.encode(order, sig[0], sig[1]);
        } catch (Exception e) {
            throw new SignatureException(e.toString());
        }
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        byte[] hash = new byte[digest.size()];
        digest.read(hash, 0);
        BigInteger[] sig;
        try {
            sig = encoding.decode(order, sigBytes);
        } catch (Exception e) {
            throw new SignatureException("error decoding signature bytes.");
        }
        return signer.verify(hash, sig[0], sig[1]);
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec params) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    @Deprecated
    protected void engineSetParameter(String param, Object value) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    @Deprecated
    protected Object engineGetParameter(String param) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }
}
