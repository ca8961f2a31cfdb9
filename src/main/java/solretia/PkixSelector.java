/*
 * Selects certificate pairs by up to three optional criteria. otherFilter tests the forward
 * certificate, subjectFilter tests the reverse certificate, and valueSpec requires equality with a
 * given pair. The setters can replace any criterion at any time.
 */
package solretia;

import org.bouncycastle.x509.X509CertStoreSelector;
import org.bouncycastle.x509.X509CertificatePair;

public class PkixSelector implements CloneableFilter {

	private X509CertStoreSelector subjectFilter;
	private X509CertificatePair valueSpec;
	private X509CertStoreSelector otherFilter;

	public X509CertStoreSelector getSubjectFilter() {
		return subjectFilter;
	}

	public void setValueSpec(X509CertificatePair pair) {
		this.valueSpec = pair;
	}

	public void setSubjectFilter(X509CertStoreSelector filter) {
		this.subjectFilter = filter;
	}

	/**
	 * Only X509CertificatePair objects can match. Each non-null criterion must hold, a null criterion
	 * imposes nothing, and any exception counts as a rejection.
	 */
	@Override
	public boolean accepts(Object object) {

		try {

			if (!(object instanceof X509CertificatePair)) {
				return false;
			}

			X509CertificatePair current = (X509CertificatePair) object;

			if (otherFilter != null && !otherFilter.match(current.getForward())) {
				return false;
			}

			if (subjectFilter != null && !subjectFilter.match(current.getReverse())) {
				return false;
			}

			if (valueSpec != null) {
				if (!valueSpec.equals(object)) {
					return false;
				}

			}

			return true;

		} catch (Exception e) {
			return false;
		}

	}

	public X509CertificatePair getValueSpec() {
		return valueSpec;
	}

	public void setOtherFilter(X509CertStoreSelector filter) {
		this.otherFilter = filter;
	}

	public X509CertStoreSelector getOtherFilter() {
		return otherFilter;
	}

	@Override
	public Object clone() {

		PkixSelector copy = new PkixSelector();
		copy.valueSpec = valueSpec;

		// The filters are cloned, so changing a filter object held by one selector leaves the
		// other selector unaffected. The valueSpec pair object is shared between them.
		if (otherFilter != null) {
			copy.setOtherFilter((X509CertStoreSelector) otherFilter.clone());
		}

		if (subjectFilter != null) {
			copy.setSubjectFilter((X509CertStoreSelector) subjectFilter.clone());
		}

		return copy;

	}

}
