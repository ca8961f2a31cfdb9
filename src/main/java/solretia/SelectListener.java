package solretia;

/**
 * Handles a search suggestion being selected; returns true when it took care of the selection.
 */
public interface SelectListener {
    boolean onSelect(int position);
}
