/*
 * Intent extra keys for a push authentication request identifier and an auto-confirm flag,
 * namespaced by activity name.
 */
package solretia

object PushAuthExtras {
    private const val EXTRA_STRING_AUTH_REQUEST_ID = "PushAuthenticationActivity.EXTRA_STRING_AUTH_REQUEST_ID"
    private const val EXTRA_BOOLEAN_AUTO_CONFIRM = "PushAuthenticationActivity.EXTRA_BOOLEAN_AUTO_CONFIRM"
}
