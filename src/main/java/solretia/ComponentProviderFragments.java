package solretia;

/**
 * Panes of ReactionActivity's second reaction type: the wallet's retry of a card verification
 * (WalletBaseFragment's retry dialog). The retry runs the same one-time-code entry for the card's
 * EMV application as the first attempt.
 */
public final class ComponentProviderFragments {
    private ComponentProviderFragments() {
    }

    public static PaneFragment forAppId(String emvAppId) {
        return PinEntryFragment4.newInstance(emvAppId);
    }
}
