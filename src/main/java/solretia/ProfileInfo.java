package solretia;

import app.group.Session2;

/**
 * Stands in for the wallet SDK's profile of a card (CredentialWrapper.getProfileInfo builds one from the session's
 * settings), which the tree lacks. No caller reads a member of it; it keeps the settings it was built from.
 */
public final class ProfileInfo {
    private final Session2 settings;

    public ProfileInfo(Session2 settings) {
        this.settings = settings;
    }
}
