package solretia

/**
 * The card's replacement is not made on the spot, so no fee is shown (CardViewModel.replaceState).
 */
object NoneObject : Destination()
