package solretia;

/**
 * The card's design image as the card detail screen loads it into its header (CardScreenCallbacks.onCardStateChanged).
 */
public interface CardDesignLoader {
    /** Address of the card's design image; null when the card has none. */
    String getDesignUrl();
}
