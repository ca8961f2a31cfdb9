/*
 * Carries the settings for a certification path check as a CertPathParameters value, filled once
 * from a PkixParamsBuilder. Policy flags, cert stores, path checkers, the signature provider and
 * initial policies are read through the wrapped PKIXParameters on each call. Dates, checker and
 * store collections, trust anchors, the revocation and check flags and the maximum path length
 * live in fields of their own. Because pkixParams is kept by reference, later changes to that
 * PKIXParameters object show through the delegating getters.
 */
package solretia;

import java.security.cert.CertPathParameters;
import java.security.cert.CertStore;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PkixCertPathParameters implements CertPathParameters {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_ZERO = 0;
    final PKIXParameters pkixParams;
    final Date notBefore;
    final Date notAfter;
    final CertificateSelector context;
    final List<CertificateCollector> checkers;
    final Map<ECPointWrapper, CertificateCollector> checkerMap;
    final List<CrlSource> stores;
    final Map<ECPointWrapper, CrlSource> storeMap;
    final int maxPathLength;
    final boolean checkEnabled;
    private final boolean revocationEnabled;
    private final Set<TrustAnchor> trustAnchors;

    /**
     * The lists and the trust-anchor set are wrapped as unmodifiable views of the builder's own
     * collections, not copied, so later changes the builder makes to them remain visible here. The
     * two maps are first copied into new HashMaps, which fixes their contents at this point. A
     * null list, set or map from the builder makes this constructor throw NullPointerException.
     */
    PkixCertPathParameters(PkixParamsBuilder builder) {
        pkixParams = builder.pkixParams;
        // Dates are stored by reference even though the getters hand out copies. Mutating the
        // builder's Date after construction therefore still changes what this object reports.
        notBefore = builder.notBefore;
        notAfter = builder.notAfter;
        checkers = Collections.unmodifiableList(builder.checkers);
        checkerMap = Collections.unmodifiableMap(new HashMap<>(builder.checkerMap));
        stores = Collections.unmodifiableList(builder.stores);
        storeMap = Collections.unmodifiableMap(new HashMap<>(builder.storeMap));
        context = builder.context;
        revocationEnabled = builder.revocationEnabled;
        checkEnabled = builder.checkEnabled;
        maxPathLength = builder.maxPathLength;
        trustAnchors = Collections.unmodifiableSet(builder.trustAnchors);
    }

    public boolean isRevocationEnabled() {
        return revocationEnabled;
    }

    public Map<ECPointWrapper, CrlSource> getStoreMap() {
        return storeMap;
    }

    public CertificateSelector getContext() {
        return context;
    }

    @Override
    public Object clone() {
        // Returns this same instance, so a clone shares every field, including the wrapped
        // PKIXParameters, with the original.
        return this;
    }

    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public boolean isPolicyQualifiersRejected() {
        return pkixParams.getPolicyQualifiersRejected();
    }

    /**
     * These checkers come from pkixParams and are separate from the list returned by getCheckers.
     */
    public List getCertPathCheckers() {
        return pkixParams.getCertPathCheckers();
    }

    public Date getNotBefore() {
        return notBefore == null ? null : new Date(notBefore.getTime());
    }

    public boolean isAnyPolicyInhibited() {
        return pkixParams.isAnyPolicyInhibited();
    }

    public boolean isExplicitPolicyRequired() {
        return pkixParams.isExplicitPolicyRequired();
    }

    public boolean isPolicyMappingInhibited() {
        return pkixParams.isPolicyMappingInhibited();
    }

    public Map<ECPointWrapper, CertificateCollector> getCheckerMap() {
        return checkerMap;
    }

    public List<CertStore> getCertStores() {
        return pkixParams.getCertStores();
    }

    public List<CertificateCollector> getCheckers() {
        return checkers;
    }

    public String getSigProvider() {
        return pkixParams.getSigProvider();
    }

    public Set getTrustAnchors() {
        // This is the set supplied by the builder, not the trust anchors held in pkixParams.
        return trustAnchors;
    }

    public List<CrlSource> getStores() {
        return stores;
    }

    public Set getInitialPolicies() {
        return pkixParams.getInitialPolicies();
    }

    public Date getNotAfter() {
        // A null notAfter stays null. Otherwise a copy is returned so changes to the result do not
        // reach the stored Date.
        return notAfter == null ? null : new Date(notAfter.getTime());
    }

    public int getMaxPathLength() {
        return maxPathLength;
    }
}
