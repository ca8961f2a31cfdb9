package solretia;

import android.view.View;

/**
 * View binding of the skeleton shown while the card detail's connections box loads, an included part of the card detail layout (CardDetailBinding2).
 */
public final class VirtualCardBinding implements RootViewHolder {
    private final View root;

    private VirtualCardBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VirtualCardBinding bind(View root) {
        return new VirtualCardBinding(root);
    }
}
