package solretia;

/**
 * Who provides a wallet card's payment application (the wallet SDK's EntitlementManager.getProvider, and
 * AccountStore.getProvider for each entry of a card): HCE is the host card emulation the app pays with by NFC
 * tap. Written from its callers (HceCardHelper names it CardProvider, CardSyncHelper compares TOKEN_TYPE); only
 * HCE is compared anywhere, so no other provider is named here.
 */
public enum Provider8 {
    HCE
}
