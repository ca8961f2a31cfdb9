/*
 * Private text constants, including an explanation of when asking for a cardholder name is
 * forbidden.
 */
package solretia

object TextConstants {
  private const val NO_NAME_CARD_WARNING: String = "Such card should not be shown in first hand, or its possible renewal or" + "pending verification card, where we are forbidden to ask for name like that"
    private const val EMPTY: String = ""
}
