package solretia;

/**
 * Supplies display labels: an id, a label, and an address combined from a key and a default.
 */
public interface Labeled2 {
    String combine(String first, String second);

    String getLabel();

    String getId();
}
