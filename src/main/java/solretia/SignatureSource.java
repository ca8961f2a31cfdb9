/*
 * Signer that delegates to the signer obtained from provider on every call. sign also stores the
 * result in the shared SignSession and sets that session's mode to SIGNED before returning the
 * same result.
 */
package solretia;

import java.security.Signature;

public class SignatureSource implements Signer3 {
    final SignSession holder;
    final SignerProvider provider;

    SignatureSource(
        SignSession holder,
        SignerProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Signature getSignature() {
        return provider.getSigner().getSignature();
    }

    @Override
    public Base64UrlValue sign() throws CipherException {
        holder.result = provider.getSigner().sign();
        holder.mode.set(EncodingMode.SIGNED);
        return holder.result;
    }
}
