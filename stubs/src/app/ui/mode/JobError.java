package app.ui.mode;

/**
 * Stand-in for the wallet SDK's kind of an authorisation outcome (not in the tree, can't be had),
 * with the three kinds the tree names (app.keystore.AuthSessionController).
 */
public enum JobError {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
