package solretia;

public class PkixSelector implements CloneableFilter {

	private X509CertSpec subjectFilter;
	private CertificatePair valueSpec;
	private X509CertSpec otherFilter;

	public X509CertSpec getSubjectFilter() {
		return subjectFilter;
	}

	public void setValueSpec(CertificatePair pair) {
		this.valueSpec = pair;
	}

	public void setSubjectFilter(X509CertSpec filter) {
		this.subjectFilter = filter;
	}

	/**
	 * Only CertificatePair objects can match. Each non-null criterion must hold, a null criterion
	 * imposes nothing, and any exception counts as a rejection.
	 */
	@Override
	public boolean accepts(Object object) {

		try {

			if (!(object instanceof CertificatePair)) {
				return false;
			}

			CertificatePair current = (CertificatePair) object;

			// otherFilter checks the pair's certificate, while subjectFilter checks the issuer
			// certificate.
			if (otherFilter != null && !otherFilter.match(current.getCertificate())) {
				return false;
			}

			if (subjectFilter != null && !subjectFilter.match(current.getIssuerCertificate())) {
				return false;
			}

			if (valueSpec != null) {
				// Compared with equals against the whole pair.
				if (!valueSpec.equals(object)) {
					return false;
				}

			}

			return true;

		} catch (Exception e) {
			return false;
		}

	}

	public CertificatePair getValueSpec() {
		return valueSpec;
	}

	public void setOtherFilter(X509CertSpec filter) {
		this.otherFilter = filter;
	}

	public X509CertSpec getOtherFilter() {
		return otherFilter;
	}

	@Override
	public Object clone() {

		PkixSelector copy = new PkixSelector();
		// valueSpec is shared by reference, while the filters are cloned.
		copy.valueSpec = valueSpec;

		if (otherFilter != null) {
			copy.setOtherFilter((X509CertSpec) otherFilter.clone());
		}

		if (subjectFilter != null) {
			copy.setSubjectFilter((X509CertSpec) subjectFilter.clone());
		}

		return copy;

	}

}
