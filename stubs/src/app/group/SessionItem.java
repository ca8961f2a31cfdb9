package app.group;

/**
 * Stand-in for the wallet SDK's item of a card session (license.EntitlementManager looks the label of its product's
 * item up among a session's items), which is not in the tree. It holds the item's label and the product code it
 * belongs to; no wallet exists on this host, so no session holds one.
 */
public final class SessionItem {
    private final String label;
    private final String productCode;

    public SessionItem(String label, String productCode) {
        this.label = label;
        this.productCode = productCode;
    }

    // The static entry: args[0] is the item, args[1] a product code; answers whether the item belongs to it.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        SessionItem item = (SessionItem) args[0];
        return item.productCode != null && item.productCode.equals(args[1]);
    }

    public String getLabel() {
        return label;
    }
}
