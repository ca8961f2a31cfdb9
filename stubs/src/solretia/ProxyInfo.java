package solretia;

/**
 * Stands in for the wallet SDK's status of a digitized card (CredentialWrapper.getProxy), which
 * the SDK's sources don't include. Only the states the app compares with are listed.
 */
public enum ProxyInfo {
    VERIFIED,
    LOCKED
}
