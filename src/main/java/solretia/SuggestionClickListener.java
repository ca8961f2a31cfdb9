package solretia;

/**
 * Handles a click on a search suggestion; returns true when it took care of the click.
 */
public interface SuggestionClickListener {
    boolean onClick(int position);
}
