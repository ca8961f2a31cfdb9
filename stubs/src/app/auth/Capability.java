package app.auth;

/**
 * Stands in for the wallet SDK's capabilities of an authentication method (auth.SettingsStore lists the methods that
 * have one: ORDERED ones by level, REQUIRED ones for pending checks), which the tree lacks. Only the capabilities
 * SettingsStore names are listed.
 */
public enum Capability {
    ORDERED,
    REQUIRED
}
