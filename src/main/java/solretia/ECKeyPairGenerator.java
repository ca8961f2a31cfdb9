/*
 * Generates elliptic-curve key pairs through the JCA KeyPairGenerator interface. A caller must
 * first call initialize with a parameter spec. That call builds a KeyContext and an
 * ECKeyGenEngine, stores the spec in params, hands the engine to keyPairSource and only then marks
 * the generator initialized. generateKeyPair draws raw key parameters from keyPairSource and wraps
 * them in public and private key objects, choosing their constructors by the kind of spec held in
 * params. The integer initialize only repeats an earlier spec initialization with a new random
 * source.
 */
package solretia;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public class ECKeyPairGenerator extends KeyPairGenerator {

    /**
     * Engine built by the latest successful spec initialization. It is also handed to
     * keyPairSource, which is what generateKeyPair actually draws keys from.
     */
    ECKeyGenEngine engine;
    /**
     * Holds the spec from the last initialize call. It is a CurveParameterSpec or an
     * ECParameterSpec, including the NamedECParameterSpec built for named curves. It is null
     * before any initialization and after the default-curve fallback. generateKeyPair picks its
     * key constructors from this type.
     */
    Object params = null;
    /**
     * Created per instance; setEngine is called on each successful spec initialization before
     * initialized is set.
     */
    KeyPairSource keyPairSource = new DefaultKeyPairSource();
    /**
     * Builds the eight-character algorithm name from char codes at call time and returns the
     * interned string. The constructor calls it twice, and interning makes both calls yield the
     * same String instance.
     */
    private static String algorithmName() {
        char[] cs = new char[8];
        cs[2] = (char) (0xffffa9d9 ^ 0xffffa98d);
        cs[0] = (char) (cs[2] ^ 0x10);
        cs[7] = (char) (cs[0] ^ 0x71);
        cs[1] = (char) (cs[7] ^ 0x66);
        cs[5] = (char) (cs[7] ^ 0x4);
        cs[3] = (char) (cs[2] ^ 0x1);
        cs[6] = (char) (cs[2] ^ 0x60);
        cs[4] = (char) (cs[6] ^ 0x0);
        String name = new String(cs).intern();
        return name;
    }

    /**
     * Algorithm label passed to every public and private key this generator creates.
     */
    String algorithm;

    /**
     * Only the integer initialize records its random source here; the spec overload passes its own
     * argument straight to the engine.
     */
    SecureRandom random;
    /**
     * Set only at the end of the spec initialize, after every branch that can throw has passed, so
     * a failed initialization leaves this flag as it was.
     */
    boolean initialized;

    /**
     * Starts uninitialized with no random source, so generateKeyPair throws until a spec
     * initialize call succeeds.
     */
    public ECKeyPairGenerator() {
        super(algorithmName());
        this.algorithm = algorithmName();
        this.random = null;
        this.initialized = false;
    }

    @Override
    public KeyPair generateKeyPair() {

        // Fails fast with IllegalStateException before keyPairSource is consulted; the message is
        // assembled one char at a time.
        if (!this.initialized) {
            char[] cs = new char[39];
            cs[34] = (char) (0x2e6d ^ 0x2e01);
            cs[23] = (char) (cs[34] ^ 0x4c);
            cs[31] = (char) (cs[34] ^ 0x18);
            cs[21] = (char) (cs[34] ^ 0x3);
            cs[17] = (char) (cs[34] ^ 0x9);
            cs[1] = (char) (cs[31] ^ 0x27);
            cs[26] = (char) (cs[17] ^ 0x11);
            cs[2] = (char) (cs[26] ^ 0x20);
            cs[18] = (char) (cs[1] ^ 0x21);
            cs[9] = (char) (cs[17] ^ 0x35);
            cs[35] = (char) (cs[2] ^ 0x3d);
            cs[7] = (char) (cs[18] ^ 0xb);
            cs[6] = (char) (cs[26] ^ 0x11);
            cs[15] = (char) (cs[23] ^ 0x45);
            cs[0] = (char) (cs[21] ^ 0x2b);
            cs[5] = (char) (cs[31] ^ 0x3f);
            cs[37] = (char) (cs[0] ^ 0x21);
            cs[33] = (char) (cs[35] ^ 0x8);
            cs[25] = (char) (cs[31] ^ 0x1b);
            cs[12] = (char) (cs[31] ^ 0x6);
            cs[16] = (char) (cs[23] ^ 0x4e);
            cs[8] = (char) (cs[1] ^ 0x73);
            cs[22] = (char) (cs[31] ^ 0x6);
            cs[10] = (char) (cs[34] ^ 0xd);
            cs[38] = (char) (cs[12] ^ 0x16);
            cs[27] = (char) (cs[8] ^ 0x0);
            cs[24] = (char) (cs[33] ^ 0xf);
            cs[29] = (char) (cs[10] ^ 0xf);
            cs[30] = (char) (cs[34] ^ 0x5);
            cs[14] = (char) (cs[29] ^ 0x29);
            cs[19] = (char) (cs[37] ^ 0x4);
            cs[13] = (char) (cs[0] ^ 0x64);
            cs[3] = (char) (cs[14] ^ 0x12);
            cs[36] = (char) (cs[37] ^ 0x16);
            cs[20] = (char) (cs[13] ^ 0x54);
            cs[32] = (char) (cs[34] ^ 0x5);
            cs[11] = (char) (cs[3] ^ 0x3c);
            cs[28] = (char) (cs[13] ^ 0x49);
            cs[4] = (char) (cs[34] ^ 0x4c);
            String message = new String(cs).intern();
            throw new IllegalStateException(message);
        } else {
            // One call yields both halves: the public KeyParameters and the matching private
            // parameters come from the same KeyPair4.
            KeyPair4 keyPair = this.keyPairSource.nextKeyPair();
            KeyParameters publicParams = keyPair.getKeyParameters();
            ECPrivateKeyParams privateParams = keyPair.getPrivateParams();
            Object spec = this.params;
            // CurveParameterSpec is tested first. The private key also receives the public key, so
            // both halves are tied to the same curve spec.
            if (spec instanceof CurveParameterSpec) {
                CurveParameterSpec curveSpec = (CurveParameterSpec) spec;
                String publicAlgorithm = this.algorithm;

                ECPublicKeyImpl publicKey = new ECPublicKeyImpl(publicAlgorithm, publicParams, curveSpec);
                String privateAlgorithm = this.algorithm;

                ECPrivateKeyImpl privateKey = new ECPrivateKeyImpl(privateAlgorithm, privateParams, publicKey, curveSpec);
                return new KeyPair(publicKey, privateKey);
            } else if (spec == null) {
                String publicAlgorithm = this.algorithm;

                ECPublicKeyImpl publicKey = new ECPublicKeyImpl(publicAlgorithm, publicParams);
                String privateAlgorithm = this.algorithm;

                ECPrivateKeyImpl privateKey = new ECPrivateKeyImpl(privateAlgorithm, privateParams);
                return new KeyPair(publicKey, privateKey);
            } else {
                ECParameterSpec ecSpec = (ECParameterSpec) this.params;
                String publicAlgorithm = this.algorithm;

                ECPublicKeyImpl publicKey = new ECPublicKeyImpl(publicAlgorithm, publicParams, ecSpec);
                String privateAlgorithm = this.algorithm;

                ECPrivateKeyImpl privateKey = new ECPrivateKeyImpl(privateAlgorithm, privateParams, publicKey, ecSpec);
                return new KeyPair(publicKey, privateKey);
            }
        }
    }

    /**
     * Only re-applies the spec stored by an earlier spec initialization, now with the given random
     * source, so it cannot serve as the first initialize call.
     */
    @Override
    public void initialize(int keySize, SecureRandom random) {
        this.random = random;
        Object spec = this.params;
        if (spec != null) {
            try {
                // A failure from the spec overload is rethrown as the unchecked
                // InvalidParameterException, because this override declares no checked exception.
                this.initialize((AlgorithmParameterSpec) spec, random);
            } catch (InvalidAlgorithmParameterException e) {
                char[] cs = new char[26];
                cs[11] = (char) (0xffff9bd8 ^ 0xffff9bac);
                cs[0] = (char) (cs[11] ^ 0x1f);
                cs[4] = (char) (cs[0] ^ 0x18);
                cs[21] = (char) (cs[11] ^ 0x15);
                cs[19] = (char) (cs[0] ^ 0x1e);
                cs[3] = (char) (cs[0] ^ 0x4b);
                cs[25] = (char) (cs[0] ^ 0x45);
                cs[2] = (char) (cs[3] ^ 0x59);
                cs[23] = (char) (cs[4] ^ 0x1f);
                cs[6] = (char) (cs[19] ^ 0xf);
                cs[15] = (char) (cs[3] ^ 0x4e);
                cs[24] = (char) (cs[11] ^ 0x11);
                cs[22] = (char) (cs[3] ^ 0x42);
                cs[10] = (char) (cs[15] ^ 0x1);
                cs[16] = (char) (cs[22] ^ 0x4);
                cs[18] = (char) (cs[24] ^ 0x2);
                cs[5] = (char) (cs[21] ^ 0x8);
                cs[14] = (char) (cs[18] ^ 0x8);
                cs[9] = (char) (cs[16] ^ 0x8);
                cs[13] = (char) (cs[23] ^ 0xf);
                cs[8] = (char) (cs[3] ^ 0x0);
                cs[1] = (char) (cs[22] ^ 0x7);
                cs[20] = (char) (cs[21] ^ 0x13);
                cs[17] = (char) (cs[18] ^ 0xe);
                cs[7] = (char) (cs[10] ^ 0xa);
                cs[12] = (char) (cs[10] ^ 0x4f);
                String message = new String(cs).intern();
                throw new InvalidParameterException(message);
            }
        } else {
            // No stored spec means there is nothing to re-apply, so this throws
            // InvalidParameterException with a message built char by char.
            char[] cs = new char[17];
            cs[10] = (char) (0xffffddc8 ^ 0xffffddb1);
            cs[6] = (char) (cs[10] ^ 0x17);
            cs[12] = (char) (cs[6] ^ 0x1d);
            cs[4] = (char) (cs[6] ^ 0x1);
            cs[3] = (char) (cs[4] ^ 0x1);
            cs[0] = (char) (cs[6] ^ 0x1b);
            cs[2] = (char) (cs[12] ^ 0x18);
            cs[14] = (char) (cs[10] ^ 0x3);
            cs[15] = (char) (cs[4] ^ 0xa);
            cs[7] = (char) (cs[0] ^ 0x55);
            cs[11] = (char) (cs[7] ^ 0x0);
            cs[1] = (char) (cs[10] ^ 0x17);
            cs[13] = (char) (cs[14] ^ 0x13);
            cs[9] = (char) (cs[1] ^ 0xb);
            cs[8] = (char) (cs[11] ^ 0x4b);
            cs[5] = (char) (cs[3] ^ 0x19);
            cs[16] = (char) (cs[6] ^ 0x40);
            String message = new String(cs).intern();
            throw new InvalidParameterException(message);
        }
    }

    /**
     * Chooses a curve description by the runtime type of paramSpec and builds a KeyContext from
     * its curve, generator, order and cofactor. It then creates an ECKeyGenEngine with the given
     * random source and installs it in keyPairSource. Types are tested in this order:
     * CurveParameterSpec, then ECParameterSpec, then ECGenParameterSpec or NamedParameterSpec,
     * then null. Anything else throws InvalidAlgorithmParameterException.
     */
    @Override
    public void initialize(AlgorithmParameterSpec paramSpec, SecureRandom random) throws InvalidAlgorithmParameterException {
        ECKeyGenEngine keyGenEngine;
        if (paramSpec instanceof CurveParameterSpec) {
            CurveParameterSpec curveSpec = (CurveParameterSpec) paramSpec;
            this.params = paramSpec;
            // CurveParameterSpec already supplies this package's curve types and a BigInteger
            // cofactor, so no conversion is needed.
            KeyContext context = new KeyContext(curveSpec.getCurve(), curveSpec.getGenerator(), curveSpec.getOrder(), curveSpec.getCofactor());
            keyGenEngine = new ECKeyGenEngine(context, random);
            this.engine = keyGenEngine;
            this.keyPairSource.setEngine(keyGenEngine);
        } else if (paramSpec instanceof ECParameterSpec) {
            ECParameterSpec ecSpec = (ECParameterSpec) paramSpec;
            this.params = paramSpec;
            // The JCA curve and generator are converted to Curve and ECPoint3 before a KeyContext
            // can hold them. The int cofactor is widened to BigInteger, so a cofactor of 1 becomes
            // BigInteger.ONE.
            Curve curve = ECConversions.toCurve(ecSpec.getCurve());
            ECPoint3 generator = ECConversions.toPoint(curve, ecSpec.getGenerator());
            KeyContext context;
            // For an ECNamedSpec, the engine is built from a CachedHeader that pairs the context
            // with the spec's encoded form, not from the bare context.
            if (ecSpec instanceof ECNamedSpec) {
                ECNamedSpec namedSpec = (ECNamedSpec) ecSpec;
                context = new KeyContext(curve, generator, ecSpec.getOrder(), BigInteger.valueOf((long) ecSpec.getCofactor()));
                CachedHeader header = new CachedHeader(context, namedSpec.getEncoded());
                this.engine = new ECKeyGenEngine(header, random);
            } else {
                context = new KeyContext(curve, generator, ecSpec.getOrder(), BigInteger.valueOf((long) ecSpec.getCofactor()));
                this.engine = new ECKeyGenEngine(context, random);
            }
            // Shared by both sub-branches, so keyPairSource receives whichever engine was just
            // stored.
            this.keyPairSource.setEngine(this.engine);
        } else {
            // Both name-carrying spec types are handled alike; isGenSpec records which cast to use
            // when reading the name.
            boolean isGenSpec = paramSpec instanceof ECGenParameterSpec;
            if (isGenSpec || paramSpec instanceof NamedParameterSpec) {
                String curveName;
                if (isGenSpec) {
                    ECGenParameterSpec genSpec = (ECGenParameterSpec) paramSpec;
                    curveName = genSpec.getName();
                } else {
                    NamedParameterSpec namedSpec = (NamedParameterSpec) paramSpec;
                    curveName = namedSpec.getName();
                }

                // The curve name is wrapped in an ObjectIdentifier and resolved through
                // StringDecoder8.lookupCurve. A null result means the name is not known there.
                ObjectIdentifier oid = new ObjectIdentifier(curveName);
                KeyContext namedContext = StringDecoder8.lookupCurve(oid);
                if (namedContext == null) {
                    // For an unknown name, the message is a fixed prefix built char by char
                    // followed by the requested curve name. params and the engine are left
                    // untouched.
                    char[] cs = new char[20];
                    cs[6] = (char) (0xffffab2d ^ 0xffffab43);
                    cs[5] = (char) (cs[6] ^ 0x19);
                    cs[18] = (char) (cs[5] ^ 0x4d);
                    cs[19] = (char) (cs[5] ^ 0x57);
                    cs[1] = (char) (cs[18] ^ 0x54);
                    cs[17] = (char) (cs[1] ^ 0xb);
                    cs[9] = (char) (cs[17] ^ 0x10);
                    cs[11] = (char) (cs[6] ^ 0x18);
                    cs[14] = (char) (cs[9] ^ 0x1b);
                    cs[13] = (char) (cs[1] ^ 0x4e);
                    cs[2] = (char) (cs[1] ^ 0x5);
                    cs[8] = (char) (cs[1] ^ 0xd);
                    cs[7] = (char) (cs[13] ^ 0x0);
                    cs[10] = (char) (cs[5] ^ 0x5);
                    cs[12] = (char) (cs[18] ^ 0x5f);
                    cs[4] = (char) (cs[6] ^ 0x1);
                    cs[16] = (char) (cs[4] ^ 0x2);
                    cs[0] = (char) (cs[1] ^ 0x1b);
                    cs[15] = (char) (cs[4] ^ 0xe);
                    cs[3] = (char) (cs[2] ^ 0x5);
                    String prefix = new String(cs).intern();
                    String message = new StringBuilder(prefix).append(curveName).toString();
                    throw new InvalidAlgorithmParameterException(message);
                }

                Curve namedCurve = namedContext.getCurve();
                ECPoint3 namedGenerator = namedContext.getGenerator();
                BigInteger order = namedContext.getOrder();
                BigInteger cofactor = namedContext.getCofactor();
                byte[] seed = namedContext.getSeed();
                // The looked-up curve is stored as a NamedECParameterSpec that keeps the name and
                // seed. Its EllipticCurve and generator are then read back through ECConversions,
                // as for a plain ECParameterSpec, so the engine gets a KeyContext of the same
                // form.
                this.params = new NamedECParameterSpec(curveName, namedCurve, namedGenerator, order, cofactor, seed);
                ECParameterSpec ecSpec = (ECParameterSpec) this.params;
                Curve curve = ECConversions.toCurve(ecSpec.getCurve());
                ECPoint3 generator = ECConversions.toPoint(curve, ecSpec.getGenerator());
                KeyContext context = new KeyContext(curve, generator, ecSpec.getOrder(), BigInteger.valueOf((long) ecSpec.getCofactor()));
                this.engine = new ECKeyGenEngine(context, random);
                this.keyPairSource.setEngine(this.engine);
            } else if (paramSpec != null || DHDefaultParams.DEFAULT.getCurveSpec() == null) {
                if (paramSpec == null && DHDefaultParams.DEFAULT.getCurveSpec() == null) {
                    char[] cs = new char[43];
                    cs[3] = (char) (0xffffd906 ^ 0xffffd96a);
                    cs[17] = (char) (cs[3] ^ 0x1f);
                    cs[9] = (char) (cs[17] ^ 0x1e);
                    cs[14] = (char) (cs[9] ^ 0x4d);
                    cs[21] = (char) (cs[17] ^ 0x53);
                    cs[22] = (char) (cs[9] ^ 0xf);
                    cs[6] = (char) (cs[17] ^ 0x12);
                    cs[11] = (char) (cs[21] ^ 0x54);
                    cs[8] = (char) (cs[3] ^ 0xd);
                    cs[15] = (char) (cs[11] ^ 0x4);
                    cs[13] = (char) (cs[8] ^ 0x13);
                    cs[34] = (char) (cs[14] ^ 0x43);
                    cs[7] = (char) (cs[6] ^ 0x13);
                    cs[27] = (char) (cs[7] ^ 0x1d);
                    cs[20] = (char) (cs[11] ^ 0x10);
                    cs[32] = (char) (cs[21] ^ 0x4c);
                    cs[40] = (char) (cs[11] ^ 0x7);
                    cs[35] = (char) (cs[8] ^ 0x8);
                    cs[10] = (char) (cs[22] ^ 0x7);
                    cs[4] = (char) (cs[22] ^ 0x42);
                    cs[37] = (char) (cs[32] ^ 0x2f);
                    cs[5] = (char) (cs[40] ^ 0x3);
                    cs[31] = (char) (cs[4] ^ 0x50);
                    cs[26] = (char) (cs[31] ^ 0x1e);
                    cs[18] = (char) (cs[34] ^ 0x10);
                    cs[25] = (char) (cs[21] ^ 0x0);
                    cs[33] = (char) (cs[17] ^ 0x1a);
                    cs[29] = (char) (cs[3] ^ 0x5);
                    cs[39] = (char) (cs[22] ^ 0x42);
                    cs[2] = (char) (cs[8] ^ 0xd);
                    cs[28] = (char) (cs[4] ^ 0x0);
                    cs[12] = (char) (cs[10] ^ 0x0);
                    cs[42] = (char) (cs[17] ^ 0x7);
                    cs[0] = (char) (cs[39] ^ 0x4e);
                    cs[23] = (char) (cs[21] ^ 0x55);
                    cs[38] = (char) (cs[6] ^ 0x20);
                    cs[1] = (char) (cs[3] ^ 0x19);
                    cs[41] = (char) (cs[18] ^ 0x16);
                    cs[30] = (char) (cs[8] ^ 0xc);
                    cs[19] = (char) (cs[2] ^ 0x9);
                    cs[36] = (char) (cs[15] ^ 0x4);
                    cs[24] = (char) (cs[38] ^ 0x35);
                    cs[16] = (char) (cs[5] ^ 0x11);
                    String message = new String(cs).intern();
                    throw new InvalidAlgorithmParameterException(message);
                } else {
                    char[] cs = new char[40];
                    cs[19] = (char) (0xffff8267 ^ 0xffff8213);
                    cs[16] = (char) (cs[19] ^ 0x54);
                    cs[15] = (char) (cs[19] ^ 0x0);
                    cs[3] = (char) (cs[16] ^ 0x41);
                    cs[7] = (char) (cs[19] ^ 0x11);
                    cs[39] = (char) (cs[16] ^ 0x0);
                    cs[33] = (char) (cs[19] ^ 0x6);
                    cs[13] = (char) (cs[7] ^ 0x0);
                    cs[12] = (char) (cs[16] ^ 0x4a);
                    cs[23] = (char) (cs[19] ^ 0x31);
                    cs[1] = (char) (cs[19] ^ 0x15);
                    cs[11] = (char) (cs[16] ^ 0x42);
                    cs[26] = (char) (cs[1] ^ 0x0);
                    cs[14] = (char) (cs[11] ^ 0x1);
                    cs[28] = (char) (cs[13] ^ 0x4);
                    cs[27] = (char) (cs[23] ^ 0x37);
                    cs[10] = (char) (cs[19] ^ 0x1b);
                    cs[30] = (char) (cs[33] ^ 0x17);
                    cs[20] = (char) (cs[30] ^ 0x45);
                    cs[6] = (char) (cs[16] ^ 0x54);
                    cs[8] = (char) (cs[27] ^ 0x0);
                    cs[5] = (char) (cs[10] ^ 0xa);
                    cs[22] = (char) (cs[26] ^ 0x41);
                    cs[25] = (char) (cs[16] ^ 0x70);
                    cs[2] = (char) (cs[8] ^ 0x0);
                    cs[37] = (char) (cs[15] ^ 0x17);
                    cs[29] = (char) (cs[26] ^ 0xc);
                    cs[35] = (char) (cs[39] ^ 0x50);
                    cs[36] = (char) (cs[15] ^ 0x11);
                    cs[32] = (char) (cs[12] ^ 0xf);
                    cs[9] = (char) (cs[39] ^ 0x0);
                    cs[34] = (char) (cs[14] ^ 0x30);
                    cs[38] = (char) (cs[10] ^ 0x55);
                    cs[31] = (char) (cs[14] ^ 0x17);
                    cs[4] = (char) (cs[31] ^ 0x19);
                    cs[24] = (char) (cs[34] ^ 0x10);
                    cs[0] = (char) (cs[33] ^ 0x2);
                    cs[18] = (char) (cs[37] ^ 0xc);
                    cs[17] = (char) (cs[0] ^ 0x1e);
                    cs[21] = (char) (cs[4] ^ 0xc);
                    String prefix = new String(cs).intern();
                    // paramSpec is known to be non-null on this path, so its class name can be
                    // appended to the prefix to name the rejected type.
                    String message = new StringBuilder(prefix).append(paramSpec.getClass().getName()).toString();
                    throw new InvalidAlgorithmParameterException(message);
                }
            } else {
                // No spec given: fall back to the configured default curve
                CurveParameterSpec defaultSpec = DHDefaultParams.DEFAULT.getCurveSpec();
                // Stores the null argument, not defaultSpec, so generateKeyPair later takes its
                // no-spec branch for these keys.
                this.params = paramSpec;
                KeyContext defaultContext = new KeyContext(defaultSpec.getCurve(), defaultSpec.getGenerator(), defaultSpec.getOrder(), defaultSpec.getCofactor());
                keyGenEngine = new ECKeyGenEngine(defaultContext, random);
                this.engine = keyGenEngine;
                this.keyPairSource.setEngine(keyGenEngine);
            }
        }

        // Reached only when no branch threw; from here on generateKeyPair stops rejecting calls.
        this.initialized = true;
    }
}
