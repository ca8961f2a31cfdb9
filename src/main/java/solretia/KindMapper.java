package solretia;

/**
 * Stands in for the wallet SDK's mapping of a card art's kind to the receiver of its download
 * (CredentialWrapper.buildUri), which the tree lacks. No receiver is known on this host, so a kind maps to none
 * (null), the plainest answer.
 */
public final class KindMapper {
    private KindMapper() {
    }

    public static RequestListener map(String kind) {
        return null;
    }
}
