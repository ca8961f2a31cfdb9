/*
 * Holds two private request code constants that no code outside this object can reach.
 */
package solretia

object RequestCodes {
    private const val REQUEST_CODE_PRIMARY = 100
    private const val REQUEST_CODE_SECONDARY = 99
}
