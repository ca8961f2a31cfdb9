package solretia;

/**
 * Dashboard events about the wallet's cards, implemented by LoyaltyCardsFragment. No caller in the
 * program asks it yet; the member is the one the dashboard declares as an override.
 */
public interface DashboardEventListener {
    /** Whether the credential belongs to the wallet of the current session. */
    boolean isCurrentCard(CredentialWrapper credentialSnapshot);
}
