package solretia;

/**
 * Menu resource identifiers held as public non-final ints, like DrawableResources.
 */
public final class MenuResources {
    /** The card detail toolbar menu (one edit item); CardDetailMenuProvider inflates it. */
    public static int cardDetailMenu = R.menu.card_detail_menu;

    /** The loyalty screen's toolbar menu; LoyaltyFragment inflates it. */
    public static int loyalty = R.menu.loyalty;

    private MenuResources() {
    }
}
