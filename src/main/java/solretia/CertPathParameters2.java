package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CertSelector;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Parameters for building certification paths. Adds a maximum path length (default 5) and a set of excluded
 * certificates (default empty) to those of {@link ExtendedCertPathParameters}.
 *
 */
public class CertPathParameters2 extends ExtendedCertPathParameters {

	private int	maxPathLength	= 5;
	private Set	excludedCerts	= Collections.EMPTY_SET;

	/**
	 * Creates an instance with the specified Set of most-trusted CAs and target constraints.
	 *
	 * @param trustAnchors a Set of TrustAnchor
	 * @param targetConstraints a CloneableFilter specifying the constraints on the target
	 *
	 * @exception InvalidAlgorithmParameterException if the trust anchors are not accepted
	 */
	public CertPathParameters2(Set trustAnchors, CloneableFilter targetConstraints) throws InvalidAlgorithmParameterException {
		super(trustAnchors);
		setTargetConstraints(targetConstraints);
	}

	/**
	 * Creates an instance from {@code params}.
	 *
	 * @return {@code ExtendedCertPathParameters}
	 */
	public static ExtendedCertPathParameters fromParameters(PKIXParameters params) {
		CertPathParameters2 result;
		try {
			result = new CertPathParameters2(params.getTrustAnchors(),
					X509CertSpec.fromSelector((X509CertSelector) params
							.getTargetCertConstraints()));
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
		result.copyParameters(params);
		return result;
	}

	/**
	 * Returns the maximum path length allowed.
	 *
	 * @return maximum path length allowed
	 */
	public int getMaxPathLength2() {
		return maxPathLength;
	}

	/**
	 * Sets the maximum path length allowed.
	 *
	 * @param maxPathLength - the new maximum path length allowed
	 * @throws InvalidParameterException if {@code maxPathLength} is &lt; -1
	 */
	public void setMaxPathLength(int maxPathLength) {
		if (maxPathLength < -1) {
			char[] chars = new char[58];
			chars[51] = (char) (0xec5 ^ 0xead);
			chars[32] = (char) (chars[51] ^ 0x1a);
			chars[35] = (char) (chars[32] ^ 0x13);
			chars[14] = (char) (chars[35] ^ 0x15);
			chars[28] = (char) (chars[51] ^ 5);
			chars[40] = (char) (chars[28] ^ 0x19);
			chars[15] = (char) (chars[35] ^ 9);
			chars[45] = (char) (chars[35] ^ 0xd);
			chars[50] = (char) (chars[32] ^ 6);
			chars[24] = (char) (chars[15] ^ 0x18);
			chars[18] = (char) (chars[35] ^ 4);
			chars[39] = (char) (chars[28] ^ 2);
			chars[4] = (char) (chars[45] ^ 1);
			chars[38] = (char) (chars[18] ^ 0xb);
			chars[53] = (char) (chars[18] ^ 0xb);
			chars[56] = (char) (chars[38] ^ 0x5f);
			chars[48] = (char) (chars[18] ^ 0x16);
			chars[49] = (char) (chars[51] ^ 0x48);
			chars[19] = (char) (chars[14] ^ 0x1a);
			chars[10] = (char) (chars[4] ^ 0);
			chars[25] = (char) (chars[4] ^ 0xc);
			chars[16] = (char) (chars[35] ^ 0x41);
			chars[23] = (char) (chars[32] ^ 0x52);
			chars[41] = (char) (chars[50] ^ 0x54);
			chars[2] = (char) (chars[16] ^ 0x45);
			chars[54] = (char) (chars[45] ^ 0x4c);
			chars[7] = (char) (chars[10] ^ 4);
			chars[31] = (char) (chars[39] ^ 0xa);
			chars[26] = (char) (chars[7] ^ 0x1b);
			chars[42] = (char) (chars[39] ^ 0xd);
			chars[37] = (char) (chars[49] ^ 0);
			chars[36] = (char) (chars[31] ^ 0xb);
			chars[29] = (char) (chars[32] ^ 0x17);
			chars[9] = (char) (chars[28] ^ 0x18);
			chars[21] = (char) (chars[56] ^ 0x45);
			chars[0] = (char) (chars[39] ^ 0x3b);
			chars[44] = (char) (chars[48] ^ 0x53);
			chars[22] = (char) (chars[7] ^ 1);
			chars[43] = (char) (chars[51] ^ 0xd);
			chars[30] = (char) (chars[15] ^ 0x1c);
			chars[13] = (char) (chars[49] ^ 0x41);
			chars[46] = (char) (chars[2] ^ 0);
			chars[6] = (char) (chars[19] ^ 0x16);
			chars[12] = (char) (chars[51] ^ 0x18);
			chars[3] = (char) (chars[26] ^ 0x52);
			chars[11] = (char) (chars[25] ^ 0x41);
			chars[55] = (char) (chars[23] ^ 0xd);
			chars[5] = (char) (chars[25] ^ 0);
			chars[47] = (char) (chars[38] ^ 0x1d);
			chars[1] = (char) (chars[6] ^ 0x10);
			chars[33] = (char) (chars[5] ^ 0x41);
			chars[17] = (char) (chars[14] ^ 0x18);
			chars[8] = (char) (chars[21] ^ 0x19);
			chars[34] = (char) (chars[18] ^ 6);
			chars[27] = (char) (chars[32] ^ 0x13);
			chars[57] = (char) (chars[38] ^ 0x40);
			chars[52] = (char) (chars[43] ^ 4);
			chars[20] = (char) (chars[4] ^ 0xa);
			String message = new String(chars).intern();
			throw new InvalidParameterException(message);
		}
		this.maxPathLength = maxPathLength;
	}

	/**
	 * Copies the parameters of {@code params} into this object.
	 *
	 * @param params the parameters to copy
	 */
	@Override
	public void copyParameters(PKIXParameters params) {
		super.copyParameters(params);
		if (params instanceof CertPathParameters2) {
			CertPathParameters2 jpParams = (CertPathParameters2) params;
			maxPathLength = jpParams.maxPathLength;
			excludedCerts = new HashSet(jpParams.excludedCerts);
		}
		if (params instanceof PKIXBuilderParameters) {
			maxPathLength = ((PKIXBuilderParameters) params).getMaxPathLength();
		}
	}

	/**
	 * Sets excluded certificates which will not be used for building.
	 *
	 * @param excludedCerts The excluded certificates to set.
	 */
	public void setExcludedCerts(Set excludedCerts) {
		if (excludedCerts == null) {
			this.excludedCerts = Collections.EMPTY_SET;
		} else {
			this.excludedCerts = new HashSet(excludedCerts);
		}
	}

	/**
	 * Returns excluded certificates which will not be used for building.
	 *
	 * @return Returns excluded certificates.
	 */
	public Set getExcludedCerts() {
		return Collections.unmodifiableSet(excludedCerts);
	}

	/**
	 * Makes a copy of this {@code CertPathParameters2}.
	 *
	 * @return a copy of this {@code CertPathParameters2}
	 */
	@Override
	public Object clone() {
		CertPathParameters2 params;
		try {
			params = new CertPathParameters2(getTrustAnchors(), getTargetConstraints());
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
		params.copyParameters(this);
		return params;
	}
}
