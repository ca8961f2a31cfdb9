package solretia

/**
 * The HCE state of a digitized card: the status the wallet keeps for it.
 */
typealias HceCardState = ProxyInfo

/**
 * The card's HCE state, null while the wallet reports none.
 */
fun CredentialWrapper.hceState(): HceCardState? = proxy
