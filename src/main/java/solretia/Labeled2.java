package solretia;

/**
 * Supplies display labels. getLabel exists in a no-argument form and a two-string form.
 */
public interface Labeled2 {
    String getLabel(String first, String second);

    String getLabel();

    String getSecondaryLabel();
}
