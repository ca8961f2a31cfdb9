package solretia;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.IESEngine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KDFParameters;

/**
 * BouncyCastle's IES engine run over the tree's stages: the EC agreement, the key derivation and
 * the MAC. The keys and parameters the engine hands each stage are passed on as the tree's own
 * parameter types.
 */
public class PipelineStages extends IESEngine {

    public PipelineStages(BasicAgreement agreement, DerivationFunction kdf, Digest2 mac) {
        super(new Agreement(agreement), new Kdf(kdf), new MacStage(mac));
    }

    private static KeyContext domain(ECDomainParameters p) {
        return new KeyContext(p.getCurve(), p.getG(), p.getN(), p.getH(), p.getSeed());
    }

    private static final class Agreement implements org.bouncycastle.crypto.BasicAgreement {
        private final BasicAgreement agreement;

        Agreement(BasicAgreement agreement) {
            this.agreement = agreement;
        }

        @Override
        public void init(CipherParameters key) {
            ECPrivateKeyParameters k = (ECPrivateKeyParameters) key;
            agreement.init(new ECPrivateKeyParams(k.getD(), domain(k.getParameters())));
        }

        @Override
        public int getFieldSize() {
            return agreement.getFieldSize();
        }

        @Override
        public BigInteger calculateAgreement(CipherParameters publicKey) {
            ECPublicKeyParameters k = (ECPublicKeyParameters) publicKey;
            return agreement.calculateAgreement(new KeyParameters(k.getQ(), domain(k.getParameters())));
        }
    }

    private static final class Kdf implements org.bouncycastle.crypto.DerivationFunction {
        private final DerivationFunction kdf;

        Kdf(DerivationFunction kdf) {
            this.kdf = kdf;
        }

        @Override
        public void init(org.bouncycastle.crypto.DerivationParameters params) {
            KDFParameters p = (KDFParameters) params;
            kdf.init(new DerivationParameters(p.getSharedSecret(), p.getIV()));
        }

        @Override
        public int generateBytes(byte[] out, int outOff, int len) {
            return kdf.generate(out, outOff, len);
        }
    }

    private static final class MacStage implements org.bouncycastle.crypto.Mac {
        private final Digest2 mac;

        MacStage(Digest2 mac) {
            this.mac = mac;
        }

        @Override
        public void init(CipherParameters params) {
            mac.init(new KeyParameter(((org.bouncycastle.crypto.params.KeyParameter) params).getKey()));
        }

        @Override
        public String getAlgorithmName() {
            return mac.getAlgorithmName();
        }

        @Override
        public int getMacSize() {
            return mac.getDigestSize();
        }

        @Override
        public void update(byte in) {
            mac.updateByte(in);
        }

        @Override
        public void update(byte[] in, int inOff, int len) {
            mac.update(in, inOff, len);
        }

        @Override
        public int doFinal(byte[] out, int outOff) {
            return mac.doFinal(out, outOff);
        }

        @Override
        public void reset() {
            mac.reset();
        }
    }
}
