package solretia;

/**
 * Provides programmatic callbacks for expanding, collapsing action view.
 */
@Deprecated
public interface ActionViewListener {

    /**
     * Called when the action view is expanded.
     */
    void onActionViewExpanded();
    /**
     * Called when the action view is collapsed.
     */
    void onActionViewCollapsed();

}
