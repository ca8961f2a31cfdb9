/*
 * Wraps a certificate store entry, working out the signature algorithm name, the encoded bytes and
 * the authority flag in static helpers before the superclass constructor runs, and turning any
 * failure into an exception with a built message and the cause. A lazily built EngineParams is
 * created at most once per published instance under lock and then reused. It backs getEncoded,
 * hashCode and equals. hashCode caches its result in volatile fields, and equals uses the cached
 * hashes or a key-encoding check as a shortcut before it compares params.
 */
package solretia;

import java.io.IOException;
import java.security.cert.CRLException;

public class CertificateWrapper2 extends BaseCertificate {
    /**
     * Only meaningful once hashComputed is true.
     */
    private volatile int hashValue;
    private volatile boolean hashComputed;
    /**
     * Guarded by lock; once set, it is never replaced.
     */
    private EngineParams cachedParams;
    private final Object lock = new Object();

    /**
     * The helpers are static because they must run before super(...) is called.
     */
    CertificateWrapper2(SecureRandomSource2 np, CertStore2 ecprParser) throws CRLException {
        super(np, ecprParser, getSigAlgorithm(ecprParser),
                loadEncodedCert(ecprParser), isCertificateAuthority(ecprParser));
    }

    /**
     * Checks the cache under lock, builds a candidate outside the lock, then publishes the first
     * candidate stored; racing callers may each build one, but every caller gets back the same
     * stored instance.
     */
    private EngineParams getParams() {
        synchronized(lock) {
            if (cachedParams != null) {
                return cachedParams;
            }
        }
        byte[] pubInfoBytes = null;
        CertException pubInfoError = null;
        try {
            char[] chars = new char[3];
            chars[2]=(char)(49715^49761);
            chars[0]=(char)(22^chars[2]);
            chars[1]=(char)(23^chars[2]);
            // An IOException here is not thrown; it is kept as pubInfoError and passed into
            // EngineParams together with null bytes.
            pubInfoBytes = certStore.getFieldBytes(new String(chars).intern());
        } catch (IOException e) {
                pubInfoError = new CertException(e);
        }

        EngineParams tempParams = new EngineParams(fetchRequest, certStore, configProvider,
                encodable, charsetHolder, pubInfoBytes,
                pubInfoError);
        synchronized (lock) {
            // If another thread stored its params first, that instance wins and tempParams is
            // thrown away.
            if (cachedParams == null) {
                cachedParams = tempParams;
            }
            return cachedParams;
        }
    }

    /**
     * Returns null when the structure has no value; otherwise it returns the bytes of a named
     * entry. Any exception becomes a CRLException whose message is a built prefix followed by the
     * exception's toString.
     */
    private static byte[] loadEncodedCert(CertStore2 ecprParser) throws CRLException {
        try {
            AsnValue av = ecprParser.getStructure().getValue();
            if (av == null) {
                return null;
            }
            char[] chars = new char[3];
            chars[1]=(char)(41474^41543);
            chars[0]=(char)(1^chars[1]);
            chars[2]=(char)(22^chars[0]);
            return av.getEntries().getBytes(new String(chars).intern());
        } catch (Exception e) {
            char[] chars = new char[22];
            chars[12]=(char)(12068^12036);
            chars[17]=(char)(76^chars[12]);
            chars[9]=(char)(78^chars[12]);
            chars[8]=(char)(11^chars[9]);
            chars[14]=(char)(2^chars[17]);
            chars[5]=(char)(1^chars[14]);
            chars[4]=(char)(13^chars[14]);
            chars[7]=(char)(84^chars[12]);
            chars[15]=(char)(25^chars[5]);
            chars[13]=(char)(6^chars[5]);
            chars[10]=(char)(17^chars[8]);
            chars[6]=(char)(26^chars[7]);
            chars[21]=(char)(78^chars[14]);
            chars[16]=(char)(4^chars[8]);
            chars[3]=(char)(86^chars[15]);
            chars[11]=(char)(5^chars[15]);
            chars[18]=(char)(73^chars[12]);
            chars[20]=(char)(91^chars[16]);
            chars[0]=(char)(44^chars[5]);
            chars[1]=(char)(114^chars[12]);
            chars[19]=(char)(11^chars[5]);
            chars[2]=(char)(108^chars[3]);
            throw new CRLException(new String(chars).intern() + e);
        }
    }

    /**
     * Returns false when the extension bytes are absent; otherwise it parses them with
     * RevocationScope and returns its isOnlyAttributeCerts result, and any exception is wrapped
     * with its cause.
     */
    private static boolean isCertificateAuthority(CertStore2 ecprParser)
            throws CRLException {
        try {
            byte[] certificateAuthorityFlagBytes = getExtensionBytes(ecprParser, TagType.D.getCode());
            if (certificateAuthorityFlagBytes == null) {
                return false;
            }
            RevocationScope certificateAuthorityBoolean = RevocationScope.getInstance(certificateAuthorityFlagBytes);

            return certificateAuthorityBoolean.isOnlyAttributeCerts();

        } catch (Exception e) {
            char[] chars = new char[42];
            chars[17]=(char)(27393^27425);
            chars[3]=(char)(chars[17]^69);
            chars[19]=(char)(chars[3]^22);
            chars[40]=(char)(chars[3]^11);
            chars[29]=(char)(chars[17]^82);
            chars[9]=(char)(chars[29]^82);
            chars[21]=(char)(chars[40]^27);
            chars[8]=(char)(chars[19]^29);
            chars[10]=(char)(chars[9]^82);
            chars[13]=(char)(chars[21]^17);
            chars[27]=(char)(chars[29]^1);
            chars[7]=(char)(chars[21]^26);
            chars[39]=(char)(chars[21]^28);
            chars[6]=(char)(chars[27]^26);
            chars[32]=(char)(chars[13]^17);
            chars[28]=(char)(chars[21]^1);
            chars[15]=(char)(chars[8]^0);
            chars[26]=(char)(chars[13]^13);
            chars[2]=(char)(chars[17]^67);
            chars[35]=(char)(chars[7]^0);
            chars[30]=(char)(chars[39]^0);
            chars[20]=(char)(chars[15]^29);
            chars[18]=(char)(chars[21]^60);
            chars[14]=(char)(chars[32]^28);
            chars[33]=(char)(chars[10]^6);
            chars[11]=(char)(chars[30]^12);
            chars[38]=(char)(chars[18]^38);
            chars[5]=(char)(chars[40]^26);
            chars[37]=(char)(chars[15]^62);
            chars[24]=(char)(chars[5]^19);
            chars[1]=(char)(chars[7]^23);
            chars[36]=(char)(chars[13]^10);
            chars[4]=(char)(chars[36]^30);
            chars[25]=(char)(chars[2]^39);
            chars[34]=(char)(chars[28]^29);
            chars[0]=(char)(chars[11]^32);
            chars[31]=(char)(chars[2]^1);
            chars[23]=(char)(chars[13]^10);
            chars[12]=(char)(chars[20]^18);
            chars[22]=(char)(chars[5]^29);
            chars[16]=(char)(chars[13]^3);
            chars[41]=(char)(chars[26]^29);
            throw new CrlCauseException(new String(chars).intern(), e);
        }
    }

    /**
     * Any failure while reading the algorithm name is wrapped with a built prefix; if the cause
     * has no message, string concatenation appends "null".
     */
    private static String getSigAlgorithm(CertStore2 ecprParser)
            throws CRLException {
        try {
            return CertUtil.getAlgorithmName(ecprParser.getStructure());
        } catch (Exception e) {
            char[] chars = new char[22];
            chars[20]=(char)(64333^64375);
            chars[19]=(char)(chars[20]^94);
            chars[0]=(char)(chars[19]^39);
            chars[5]=(char)(chars[20]^85);
            chars[8]=(char)(chars[19]^1);
            chars[9]=(char)(chars[20]^84);
            chars[11]=(char)(chars[5]^28);
            chars[2]=(char)(chars[9]^34);
            chars[7]=(char)(chars[5]^27);
            chars[15]=(char)(chars[9]^24);
            chars[13]=(char)(chars[2]^37);
            chars[4]=(char)(chars[13]^10);
            chars[3]=(char)(chars[4]^67);
            chars[12]=(char)(chars[11]^83);
            chars[14]=(char)(chars[11]^29);
            chars[21]=(char)(chars[12]^0);
            chars[1]=(char)(chars[19]^54);
            chars[18]=(char)(chars[14]^7);
            chars[16]=(char)(chars[18]^8);
            chars[17]=(char)(chars[15]^26);
            chars[6]=(char)(chars[21]^78);
            chars[10]=(char)(chars[11]^7);
            throw new CertException(new String(chars).intern() + e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        EngineParams params;
        if (o instanceof CertificateWrapper2) {
            CertificateWrapper2 other = (CertificateWrapper2) o;
            // When both hashes are cached and differ, the objects cannot be equal, and no params
            // need to be built.
            if (hashComputed && other.hashComputed) {
                if (hashValue != other.hashValue) return false;
            } else if (cachedParams == null || other.cachedParams == null) {
                // If either side has not built its params yet, do a cheap check first:
                KeyEncoding epk = certStore.getKeyEncoding();
                // A null key encoding on this side skips the shortcut, and the check falls through
                // to the full params comparison.
                if (epk != null && !epk.matches(other.certStore.getKeyEncoding()))
                    return false;
            }
            // o is replaced by the other wrapper's params, so the final comparison is always
            // params against params.
            params = getParams();
            o = other.getParams();
        } else {
            // A non-wrapper object is compared directly by EngineParams.equals.
            params = getParams();
        }
        return params.equals(o);
    }

    @Override
    public byte[] getEncoded() throws CRLException {
        // The encoding comes from the shared cached params and is passed through ByteArrays3.copy.
        return ByteArrays3.copy(getParams().getEncoded());
    }

    @Override
    public int hashCode() {
        // hashValue is written before the volatile hashComputed, so a thread that sees the flag
        // true also sees the value.
        if (!hashComputed) {
            hashValue = getParams().hashCode();
            hashComputed = true;
        }
        return hashValue;
    }

}
