package app.group;

// State of a wallet account, written from its callers (reflect2.Target2 keeps it and stores it by name,
// license.EntitlementManager waits for READY, solretia.DownloadRequest treats OFFLINE as offline).
public enum AccountState {
    READY,
    OFFLINE
}
