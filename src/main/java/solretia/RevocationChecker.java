/*
 * TrustValidator that stores the path parameters and a timestamp in validatePath, then checks each
 * certificate's revocation through RevocationUtils using that stored state. validatePath must run
 * first, because validateCertificate dereferences parameters.
 */
package solretia;

import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

public class RevocationChecker implements TrustValidator {

	private final SecureRandomSource2 validator;
	private CertPathInfo parameters;
	/**
	 * Stays null until validatePath or setValidated(false) records a time.
	 */
	private Date lastChecked = null;

	public RevocationChecker(SecureRandomSource2 validator) {
		this.validator = validator;
	}

	@Override
	public void validatePath(
			CertPathInfo params
	) {
		this.parameters = params;
		// The time of this call is later passed to checkRevocation.
		this.lastChecked = new Date();
	}

	/**
	 * Accepts any property and ignores it.
	 */
	@Override
	public void setProperty(
			String property,
			Object value
	) { }

	@Override
	public void validateCertificate(
			Certificate certificate
	) throws CertPathValidatorException {
		try {
			// The certificate is cast to X509Certificate, so any other certificate type fails with
			// a ClassCastException that is not converted.
			RevocationUtils.checkRevocation(
					parameters,
					parameters.getParameters(),
					lastChecked,
					parameters.getDate(),
					(X509Certificate) certificate,
					parameters.getCertificate(),
					parameters.getPublicKey(),
					parameters.getCertPath().getCertificates(),
					validator
			);
		} catch ( WrappedException me ) {
			// Add cause if none set
			Throwable e = ( me.getCause() != null ) ? me.getCause() : me;

			// A WrappedException becomes a CertPathValidatorException that carries the inner cause
			// (or the wrapper itself if there is none), plus the path and the index.
			throw new CertPathValidatorException(
					me.getMessage(),
					e,
					parameters.getCertPath(),
					parameters.getIndex()
			);
		}
	}

	public void setValidated(
            boolean valid
    ) throws CertPathValidatorException {
		// false clears the stored parameters and records the time. true always throws.
		if ( !valid ) {
			parameters = null;
			lastChecked = new Date();
		} else {
			// The exception message is built slot by slot, each value XORed from a slot assigned
			// earlier, so the order of these lines matters.
			char[] cs = new char[30];
			cs[13] = (char) (0xfffff82c ^ 0xfffff845);
			cs[5] = (char) (cs[13] ^ 0x1b);
			cs[8] = (char) (cs[13] ^ 0xa);
			cs[9] = (char) (cs[8] ^ 0xb);
			cs[6] = (char) (cs[9] ^ 0xc);
			cs[17] = (char) (cs[6] ^ 0xa);
			cs[18] = (char) (cs[13] ^ 6);
			cs[25] = (char) (cs[9] ^ 7);
			cs[23] = (char) (cs[25] ^ 0x1f);
			cs[7] = (char) (cs[17] ^ 0x4e);
			cs[26] = (char) (cs[25] ^ 0x1d);
			cs[28] = (char) (cs[9] ^ 0xd);
			cs[19] = (char) (cs[17] ^ 0x1a);
			cs[20] = (char) (cs[23] ^ 0x50);
			cs[22] = (char) (cs[17] ^ 0x1b);
			cs[27] = (char) (cs[26] ^ 6);
			cs[3] = (char) (cs[19] ^ 3);
			cs[15] = (char) (cs[20] ^ 0x47);
			cs[10] = (char) (cs[27] ^ 0x11);
			cs[11] = (char) (cs[27] ^ 0x17);
			cs[16] = (char) (cs[7] ^ 0);
			cs[14] = (char) (cs[17] ^ 0);
			cs[21] = (char) (cs[18] ^ 0x1c);
			cs[0] = (char) (cs[10] ^ 3);
			cs[4] = (char) (cs[6] ^ 5);
			cs[2] = (char) (cs[17] ^ 0x1c);
			cs[1] = (char) (cs[25] ^ 0);
			cs[24] = (char) (cs[13] ^ 0x19);
			cs[12] = (char) (cs[9] ^ 3);
			cs[29] = (char) (cs[8] ^ 7);
			String s = new String(cs).intern();
			throw new CertPathValidatorException(s);
		}
	}
}
