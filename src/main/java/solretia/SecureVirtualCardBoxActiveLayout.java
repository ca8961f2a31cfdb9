package solretia;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of the card detail's box of an existing secure virtual card, an included part of the card detail layout (CardDetailBinding2).
 */
public final class SecureVirtualCardBoxActiveLayout implements RootViewHolder {
    private final View root;
    public final View container;
    public final TextView parentCardName;

    private SecureVirtualCardBoxActiveLayout(View root, View container, TextView parentCardName) {
        this.root = root;
        this.container = container;
        this.parentCardName = parentCardName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the included part's root; a missing child throws NullPointerException naming it. */
    public static SecureVirtualCardBoxActiveLayout bind(View root) {
        View container = ViewBindings.findChildViewById(root, R.id.secure_virtual_card_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.secure_virtual_card_container));
        }
        TextView parentCardName = ViewBindings.findChildViewById(root, R.id.secure_virtual_card_parent_name);
        if (parentCardName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.secure_virtual_card_parent_name));
        }
        return new SecureVirtualCardBoxActiveLayout(root, container, parentCardName);
    }
}
