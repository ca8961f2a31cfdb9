package solretia;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of the card detail's box of the card's connections (merchants holding it), an included part of the card detail layout (CardDetailBinding2).
 */
public final class CardConnectionsBoxLayout implements RootViewHolder {
    private final View root;
    public final RecyclerView connectionsList;

    private CardConnectionsBoxLayout(View root, RecyclerView connectionsList) {
        this.root = root;
        this.connectionsList = connectionsList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the included part's root; a missing child throws NullPointerException naming it. */
    public static CardConnectionsBoxLayout bind(View root) {
        RecyclerView connectionsList = ViewBindings.findChildViewById(root, R.id.connections_list);
        if (connectionsList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.connections_list));
        }
        return new CardConnectionsBoxLayout(root, connectionsList);
    }
}
