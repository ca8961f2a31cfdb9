package solretia;

/**
 * Menu item ids held as public non-final ints, like ViewTagIds.
 */
public final class ItemIds {
    /** The edit item of the card detail menu. */
    public static int editItem = R.id.edit_item;

    private ItemIds() {
    }
}
