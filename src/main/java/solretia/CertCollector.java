/*
 * Selects X509 certificates from a store built from LdapCertStoreParams, given an X509CertSpec,
 * and picks which store lookups to run from the spec's basic-constraints value. setParameters must
 * run before select, because it creates the store holder that select and collectTrustAnchors
 * query; until then the store field is null. select merges direct certificate matches,
 * trusted-certificate matches and the certificates held in matching certificate pairs, in
 * combinations that depend on that value. A filter that is not an X509CertSpec gives an empty set
 * and touches no store.
 */
package solretia;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CertCollector extends CertSelectorBase {

    /**
     * Stays null until setParameters receives LdapCertStoreParams; every lookup in this class goes
     * through it, and each call to setParameters replaces it.
     */
    private CertStoreHolder store;

    // Gathers both certificates of every certificate pair that matches the given spec.
    private Collection collectTrustAnchors(X509CertSpec certSpec) throws CertificateException2 {
        Set certs = new HashSet();
        PkixSelector pkixSelector = new PkixSelector();
        // The caller's spec goes into the other filter and a new, unset X509CertSpec into the
        // subject filter, so only the other side of a pair is constrained by the caller.
        pkixSelector.setOtherFilter(certSpec);
        pkixSelector.setSubjectFilter(new X509CertSpec());
        Set anchors = new HashSet(store.findCertificatePairs(pkixSelector));
        Set issuerSet = new HashSet();
        Set certSet = new HashSet();
        // Null members of a pair are skipped, so a pair with only one certificate still
        // contributes that one.
        for (CertificatePair anchor : (Set<CertificatePair>) anchors) {
            if (anchor.getCertificate() != null) {
                certSet.add(anchor.getCertificate());
            }
            if (anchor.getIssuerCertificate() != null) {
                issuerSet.add(anchor.getIssuerCertificate());
            }
        }
        // Both sets end up in one HashSet, so equal certificates, such as one that is the subject
        // in one pair and the issuer in another, appear once in the result.
        certs.addAll(certSet);
        certs.addAll(issuerSet);
        return certs;
    }

    @Override
    public Collection select(CloneableFilter filter) throws CertificateException2 {
        // The check rejects any other filter type, null included, before the cast below.
        if (!(filter instanceof X509CertSpec)) {
            return Collections.EMPTY_SET;
        }
        X509CertSpec certSpec = (X509CertSpec) filter;
        Collection trustedCandidates = new HashSet();
        Collection extraCandidates;
        // A value above zero, such as 5, takes direct matches plus pair certificates with no
        // trusted-certificate lookup; exactly -2 takes only trusted-certificate matches; any other
        // value, such as 0, -1 or -3, runs all three lookups.
        if (certSpec.getBasicConstraints() > 0) {
            trustedCandidates.addAll(store.findCertificates(certSpec));
            extraCandidates = collectTrustAnchors(certSpec);
        } else if (certSpec.getBasicConstraints() == -2) {
            extraCandidates = store.findTrustedCertificates(certSpec);
        } else {
            trustedCandidates.addAll(store.findTrustedCertificates(certSpec));
            trustedCandidates.addAll(store.findCertificates(certSpec));
            extraCandidates = collectTrustAnchors(certSpec);
        }
        // Each branch assigns extraCandidates, so this union always runs; the HashSet drops
        // certificates that more than one lookup returned.
        trustedCandidates.addAll(extraCandidates);
        return trustedCandidates;
    }

    @Override
    public void setParameters(Marker38 params) {
        if (params instanceof LdapCertStoreParams) {
            store = new CertStoreHolder((LdapCertStoreParams) params);
            return;
        }
        // Any other parameter type is rejected: a message is built character by character, the
        // LdapCertStoreParams class name and one more character are appended, and
        // IllegalArgumentException is thrown with the store left as it was.
        char[] cs = new char[49];
        cs[31] = (char) (0x442 ^ 0x420);
        cs[39] = (char) (cs[31] ^ 0x11);
        cs[29] = (char) (cs[31] ^ 0x16);
        cs[7] = (char) (cs[39] ^ 0x1a);
        cs[3] = (char) (cs[31] ^ 0x16);
        cs[15] = (char) (cs[31] ^ 0x12);
        cs[9] = (char) (cs[39] ^ 0x12);
        cs[18] = (char) (cs[15] ^ 0x11);
        cs[25] = (char) (cs[9] ^ 0x41);
        cs[13] = (char) (cs[29] ^ 0x1a);
        cs[12] = (char) (cs[39] ^ 0x1c);
        cs[48] = (char) (cs[25] ^ 0);
        cs[27] = (char) (cs[3] ^ 1);
        cs[35] = (char) (cs[18] ^ 0xf);
        cs[21] = (char) (cs[7] ^ 0x1d);
        cs[30] = (char) (cs[21] ^ 0x54);
        cs[2] = (char) (cs[48] ^ 0x49);
        cs[44] = (char) (cs[12] ^ 0xa);
        cs[41] = (char) (cs[25] ^ 0x41);
        cs[10] = (char) (cs[21] ^ 0);
        cs[34] = (char) (cs[7] ^ 8);
        cs[1] = (char) (cs[21] ^ 0x1a);
        cs[6] = (char) (cs[44] ^ 9);
        cs[37] = (char) (cs[30] ^ 0x49);
        cs[4] = (char) (cs[39] ^ 0x1a);
        cs[43] = (char) (cs[18] ^ 2);
        cs[5] = (char) (cs[44] ^ 4);
        cs[46] = (char) (cs[43] ^ 0xc);
        cs[32] = (char) (cs[41] ^ 4);
        cs[8] = (char) (cs[4] ^ 0x13);
        cs[42] = (char) (cs[27] ^ 0x1b);
        cs[38] = (char) (cs[13] ^ 0);
        cs[28] = (char) (cs[15] ^ 3);
        cs[19] = (char) (cs[34] ^ 0xc);
        cs[45] = (char) (cs[3] ^ 0x54);
        cs[17] = (char) (cs[4] ^ 0x1b);
        cs[11] = (char) (cs[38] ^ 7);
        cs[33] = (char) (cs[25] ^ 0);
        cs[40] = (char) (cs[10] ^ 0);
        cs[16] = (char) (cs[38] ^ 0xf);
        cs[24] = (char) (cs[10] ^ 7);
        cs[14] = (char) (cs[18] ^ 0x41);
        cs[22] = (char) (cs[25] ^ 0x45);
        cs[0] = (char) (cs[35] ^ 0x27);
        cs[26] = (char) (cs[5] ^ 0xc);
        cs[23] = (char) (cs[1] ^ 0x1c);
        cs[36] = (char) (cs[26] ^ 0x4d);
        cs[47] = (char) (cs[21] ^ 0x12);
        cs[20] = (char) (cs[38] ^ 0xb);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(LdapCertStoreParams.class.getName());
        char[] cs1 = {(char) (0x3668 ^ 0x3646)};
        String s1 = builder.append(new String(cs1).intern()).toString();
        throw new IllegalArgumentException(s1);
    }
}
