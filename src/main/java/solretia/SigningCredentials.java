/*
 * Holder whose final fields are copied from a CredentialsBuilder: a private key, a certificate
 * chain, signature and digest choices, a CertificateChecker, a Direction and a ValueHolder16, plus
 * identity, options and source passed to BaseCredentials.
 */
package solretia;

import java.security.Key;
import java.security.cert.X509Certificate;

public class SigningCredentials extends BaseCredentials {
	private final ValueHolder16 settings;
	private final Direction keyManager;
	private final SignatureSpec signatureAlgorithm;
	private final Mode16 digestAlgorithm;
	private final Key privateKey;
	private final X509Certificate[] certificateChain;
	private final CertificateChecker hashFunction;

	SigningCredentials(CredentialsBuilder ctx) {
		// Values are read from the builder once; builder fields reassigned later do not reach this
		// object.
		super(ctx.identity, ctx.options, ctx.source);
		this.settings = ctx.settings;

		this.keyManager = ctx.keyManager;
		this.signatureAlgorithm = ctx.signatureAlgorithm;
		this.digestAlgorithm = ctx.digestAlgorithm;
		this.privateKey = ctx.privateKey;
		this.certificateChain = ctx.certificateChain;
		this.hashFunction = ctx.hashFunction;
	}

	public X509Certificate[] getCertificateChain() {
		// Returns the array held in the field itself, so changes to its elements are seen by every
		// holder.
		return this.certificateChain;
	}

	public Direction getKeyManager() {
		return this.keyManager;
	}

	public SignatureSpec getSignatureAlgorithm() {
		return this.signatureAlgorithm;
	}

	public CertificateChecker getHashFunction() {
		return this.hashFunction;
	}

	public Key getPrivateKey() {
		return this.privateKey;
	}

	public Mode16 getDigestAlgorithm() {
		return this.digestAlgorithm;
	}

	public ValueHolder16 getSettings() {
		return this.settings;
	}

}
