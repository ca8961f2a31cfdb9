/*
 * Answers certificate and CRL queries by passing the selector to each CertStore listed in a
 * MultiCertStoreParameters, in that collection's iteration order. The constructor accepts only
 * that parameter type and keeps it. Both engine methods read its search-all flag on every call,
 * then either merge every store's matches or stop at the first store that returns any. Both
 * lookups share one loop shape, so a change to the merge rule has to be made in both.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLSelector;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertStoreSpi;
import org.bouncycastle.jce.MultiCertStoreParameters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A CertStoreSpi that combines the certificates from a set of other {@link CertStore CertStores}.
 */
public class CompositeCertStoreSpi extends CertStoreSpi {
    /**
     * Set once by the constructor and never reassigned; the store list and the search-all flag are
     * read through it on each query rather than cached here.
     */
    private MultiCertStoreParameters params;

    public CompositeCertStoreSpi(CertStoreParameters params) throws InvalidAlgorithmParameterException {
        super(params);
        // Any other parameter type is rejected, so once construction succeeds params is non-null
        // and of this type for the engine methods.
        if (params instanceof MultiCertStoreParameters) {
            this.params = (MultiCertStoreParameters) params;
        } else {
            // Builds the error text by chained XORs over a 101-slot array, each slot derived from
            // one set earlier, so the statement order must stay as is; the rejected parameters'
            // toString() is then appended to it.
            char[] chars = new char[101];
            chars[90] = (char) (0xffffb352 ^ 0xffffb337);
            chars[71] = (char) (chars[90] ^ 9);
            chars[4] = (char) (chars[71] ^ 0xe);
            chars[45] = (char) (chars[71] ^ 0x1c);
            chars[25] = (char) (chars[45] ^ 0x19);
            chars[59] = (char) (chars[25] ^ 4);
            chars[75] = (char) (chars[59] ^ 8);
            chars[23] = (char) (chars[71] ^ 3);
            chars[44] = (char) (chars[75] ^ 0x36);
            chars[69] = (char) (chars[4] ^ 0x2f);
            chars[66] = (char) (chars[44] ^ 0x73);
            chars[50] = (char) (chars[59] ^ 0xc);
            chars[7] = (char) (chars[69] ^ 0x23);
            chars[61] = (char) (chars[71] ^ 0x1f);
            chars[77] = (char) (chars[44] ^ 0x27);
            chars[85] = (char) (chars[90] ^ 0x17);
            chars[76] = (char) (chars[59] ^ 0x1f);
            chars[11] = (char) (chars[90] ^ 4);
            chars[83] = (char) (chars[77] ^ 0x24);
            chars[39] = (char) (chars[66] ^ 0x73);
            chars[20] = (char) (chars[23] ^ 0x41);
            chars[10] = (char) (chars[25] ^ 0xa);
            chars[5] = (char) (chars[4] ^ 0xd);
            chars[14] = (char) (chars[10] ^ 0xf);
            chars[52] = (char) (chars[44] ^ 0x32);
            chars[96] = (char) (chars[85] ^ 0x18);
            chars[33] = (char) (chars[25] ^ 0x1d);
            chars[93] = (char) (chars[14] ^ 0x4c);
            chars[58] = (char) (chars[50] ^ 0x41);
            chars[92] = (char) (chars[58] ^ 0x53);
            chars[55] = (char) (chars[59] ^ 0x19);
            chars[29] = (char) (chars[39] ^ 0x7d);
            chars[60] = (char) (chars[76] ^ 7);
            chars[18] = (char) (chars[11] ^ 2);
            chars[8] = (char) (chars[4] ^ 1);
            chars[94] = (char) (chars[29] ^ 0x41);
            chars[0] = (char) (chars[50] ^ 0xe);
            chars[78] = (char) (chars[93] ^ 0x73);
            chars[35] = (char) (chars[18] ^ 0x20);
            chars[84] = (char) (chars[50] ^ 0);
            chars[64] = (char) (chars[90] ^ 7);
            chars[89] = (char) (chars[90] ^ 0x11);
            chars[91] = (char) (chars[60] ^ 7);
            chars[63] = (char) (chars[93] ^ 0);
            chars[73] = (char) (chars[45] ^ 0x19);
            chars[48] = (char) (chars[58] ^ 0);
            chars[68] = (char) (chars[35] ^ 0x63);
            chars[13] = (char) (chars[55] ^ 0);
            chars[97] = (char) (chars[91] ^ 0x17);
            chars[98] = (char) (chars[52] ^ 2);
            chars[17] = (char) (chars[90] ^ 0xf);
            chars[46] = (char) (chars[55] ^ 0x1d);
            chars[86] = (char) (chars[63] ^ 0x41);
            chars[56] = (char) (chars[85] ^ 0x17);
            chars[53] = (char) (chars[0] ^ 2);
            chars[2] = (char) (chars[71] ^ 0xb);
            chars[99] = (char) (chars[77] ^ 0);
            chars[95] = (char) (chars[25] ^ 0xb);
            chars[12] = (char) (chars[2] ^ 0x14);
            chars[49] = (char) (chars[25] ^ 0x19);
            chars[28] = (char) (chars[97] ^ 0x17);
            chars[16] = (char) (chars[96] ^ 0x44);
            chars[26] = (char) (chars[92] ^ 0x17);
            chars[65] = (char) (chars[64] ^ 7);
            chars[82] = (char) (chars[86] ^ 4);
            chars[62] = (char) (chars[10] ^ 0x17);
            chars[67] = (char) (chars[78] ^ 0x32);
            chars[40] = (char) (chars[11] ^ 0x15);
            chars[37] = (char) (chars[44] ^ 0x21);
            chars[81] = (char) (chars[56] ^ 0x17);
            chars[21] = (char) (chars[37] ^ 2);
            chars[24] = (char) (chars[25] ^ 0x1f);
            chars[54] = (char) (chars[11] ^ 4);
            chars[43] = (char) (chars[82] ^ 0);
            chars[38] = (char) (chars[92] ^ 7);
            chars[70] = (char) (chars[0] ^ 0x1a);
            chars[87] = (char) (chars[67] ^ 0xc);
            chars[51] = (char) (chars[75] ^ 0x17);
            chars[22] = (char) (chars[23] ^ 0x1d);
            chars[36] = (char) (chars[0] ^ 0xa);
            chars[88] = (char) (chars[14] ^ 9);
            chars[31] = (char) (chars[61] ^ 6);
            chars[42] = (char) (chars[98] ^ 0x11);
            chars[74] = (char) (chars[83] ^ 0x13);
            chars[19] = (char) (chars[48] ^ 0x45);
            chars[6] = (char) (chars[11] ^ 0x14);
            chars[57] = (char) (chars[63] ^ 0x52);
            chars[1] = (char) (chars[8] ^ 0x11);
            chars[72] = (char) (chars[14] ^ 0x18);
            chars[30] = (char) (chars[70] ^ 0x38);
            chars[47] = (char) (chars[56] ^ 0x5f);
            chars[34] = (char) (chars[73] ^ 0);
            chars[32] = (char) (chars[8] ^ 0xf);
            chars[9] = (char) (chars[99] ^ 0xd);
            chars[3] = (char) (chars[1] ^ 0x5c);
            chars[100] = (char) (chars[73] ^ 0x63);
            chars[15] = (char) (chars[43] ^ 0);
            chars[27] = (char) (chars[28] ^ 0x17);
            chars[41] = (char) (chars[62] ^ 0x1b);
            chars[80] = (char) (chars[90] ^ 0xa);
            chars[79] = (char) (chars[40] ^ 0);
            String message = new String(chars).intern();
            throw new InvalidAlgorithmParameterException(
                new StringBuilder(message).append(params.toString()).toString());
        }
    }

    public Collection engineGetCRLs(CRLSelector selector) throws CertStoreException {
        boolean searchAll = params.getSearchAllStores();
        Iterator iterator = params.getCertStores().iterator();
        // result starts as a fresh ArrayList only when merging; otherwise it is
        // Collections.EMPTY_LIST, which is immutable and is returned as is when every store yields
        // nothing, so callers must not add to it.
        Collection result = searchAll ? (Collection) (new ArrayList()) : Collections.EMPTY_LIST;
        while (iterator.hasNext()) {
            // A CertStoreException from any store propagates at once and discards whatever earlier
            // stores contributed.
            Collection certStores = ((CertStore) iterator.next()).getCRLs(selector);
            if (!searchAll) {
                if (!certStores.isEmpty()) {
                    // Example: stores A, B and C return 0, 2 and 1 CRLs; with searchAll false the
                    // loop skips A and returns B's two without asking C.
                    return certStores;
                }
            } else {
                // addAll does no de-duplication, so a CRL returned by two stores appears twice; in
                // the same example the merged list holds 3 entries.
                result.addAll(certStores);
            }
        }
        // Reached only when merging, or in first-match mode when no store returned anything; with
        // an empty store list the method returns an empty ArrayList or EMPTY_LIST respectively.
        return result;
    }

    /**
     * Mirrors engineGetCRLs step for step, calling getCertificates instead of getCRLs; the same
     * first-match and merge rules and empty-result cases apply.
     */
    public Collection engineGetCertificates(CertSelector selector) throws CertStoreException {
        boolean searchAll = params.getSearchAllStores();
        Iterator iterator = params.getCertStores().iterator();
        Collection result = searchAll ? (Collection) (new ArrayList()) : Collections.EMPTY_LIST;
        while (iterator.hasNext()) {
            // Despite its name, this local holds the certificates that one store matched.
            Collection certStores = ((CertStore) iterator.next()).getCertificates(selector);
            if (!searchAll) {
                if (!certStores.isEmpty()) {
                    // Returns that store's own collection directly, so the caller receives
                    // whatever collection the store produced rather than a merged list.
                    return certStores;
                }
            } else {
                // Certificates found in several stores are added once per store, because addAll
                // keeps duplicates.
                result.addAll(certStores);
            }
        }
        return result;
    }
}
