package solretia;

/**
 * Empty package-private class with no members, usable only inside package solretia.
 */
class WalletMarker {}
