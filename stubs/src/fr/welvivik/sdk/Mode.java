package fr.welvivik.sdk;

/**
 * Stand-in for the wallet SDK's kind of launcher handlers (see ConfigBuilder): the app adds the release ones outside
 * debug builds.
 */
public enum Mode {
    RELEASE
}
