/*
 * Holds two file-private argument keys and a top-level SessionEventRelay.
 */
package solretia

private const val authRequestIdArg = "ARG_AUTH_REQUEST_ID"
private const val autoConfirmArg = "ARG_AUTO_CONFIRM"

val factory: SessionListener2 = SessionEventRelay()
