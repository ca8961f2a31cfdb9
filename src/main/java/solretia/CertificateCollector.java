/*
 * Narrows Selectable's query so it returns a collection of certificates matched by the given
 * filter, failing with CertificateException2.
 */
package solretia;

import java.security.cert.Certificate;
import java.util.Collection;

public interface CertificateCollector<T extends Certificate> extends Selectable<T> {
	@Override
	Collection<T> query(CloneableFilter<T> selector) throws CertificateException2;
}
