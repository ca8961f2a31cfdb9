package solretia;

/**
 * Stands in for the wallet SDK's account entry (SessionHandle3.getAccounts / getAltEntry hand them out), which the
 * tree lacks. No caller reads a member of it.
 */
public final class AccountEntry {
}
