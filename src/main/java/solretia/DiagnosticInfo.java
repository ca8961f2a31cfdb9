package solretia;

import app.group.Session;

/**
 * Stands in for the wallet SDK's device information of a card (CredentialWrapper.getDeviceInfo builds one from the
 * session's callbacks), which the tree lacks. No caller reads a member of it; it keeps the callbacks it was built from.
 */
public final class DiagnosticInfo {
    private final Session.Callbacks callbacks;

    public DiagnosticInfo(Session.Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
