/*
 * Wraps a CertSelector as a filter over certificates: accepts delegates to the selector's match,
 * and clone builds a new wrapper over the same selector. findCertificates queries a CertStore
 * through a CopiedCertSelector built from a wrapper.
 */
package solretia;

import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;
import java.util.Collection;

public class CertificateSelector<T extends Certificate> implements CloneableFilter<T> {

    final CertSelector selector;

    CertificateSelector(CertSelector selector) {
        this.selector = selector;
    }

    public static Collection<? extends Certificate>
        findCertificates(CertificateSelector certSelector,
            CertStore certStore) throws CertStoreException {

        return certStore.getCertificates(new CopiedCertSelector(certSelector));

    }

    /**
     * Only an X509CertSelector can supply a target certificate; any other selector kind yields
     * null.
     */
    public Certificate getCertificate2() {
        if(selector instanceof X509CertSelector) {
            return ((X509CertSelector) selector).getCertificate();
        }
        return null;
    }

    @Override
    public boolean accepts(Certificate certificate) {
        return selector.match(certificate);
    }

    @Override
    public Object clone() {
        // The clone shares the same selector instance rather than copying it.
        return new CertificateSelector<>(selector);
    }
}
