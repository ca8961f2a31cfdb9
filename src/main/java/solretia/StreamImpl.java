package solretia;

import app.license.EntitlementManager;

/**
 * Stands in for the wallet SDK's payment application of a card that carries its token (HceCardHelper looks for it
 * among a card's applications for the issuer card id and the token reference), which the tree lacks. No wallet exists
 * on this host, so none is made; its answers are the plainest: no issuer card id, no token reference.
 */
public class StreamImpl extends AccountStore {
    public StreamImpl(final EntitlementManager source) {
        super(source);
    }

    public String getIssuerCardId() {
        return null;
    }

    public String getTokenReference() {
        return null;
    }
}
