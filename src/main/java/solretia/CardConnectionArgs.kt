/*
 * Holds private string keys for card ID, token ID and connection-type arguments.
 */
package solretia

private const val ARG_CARD_ID = "CardConnectionFragment.ARG_STRING_CARD_ID"
private const val ARG_TOKEN_ID = "CardConnectionFragment.ARG_STRING_TOKEN_ID"
private const val ARG_CARD_CONNECTION_TYPE =
  "CardConnectionFragment.ARG_LONG_CARD_CONNECTION_TYPE"
