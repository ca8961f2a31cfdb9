/*
 * Private string keys for the initial route, the success route and the card ID extra.
 */
package solretia

object RouteKeys {
  private const val INIT_ROUTE: String = "initRoute"
  private const val SUCCESS_ROUTE: String = "successRoute"
  private const val CARD_ID_EXTRA: String = "AdditionalCardActivity.EXTRA_STRING_CARD_ID"
}
