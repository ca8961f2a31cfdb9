package solretia;

import android.view.View;

/**
 * View binding of the skeleton shown while the card detail's send-money box loads, an included part of the card detail layout (CardDetailBinding2).
 */
public final class BoxBinding implements RootViewHolder {
    private final View root;

    private BoxBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BoxBinding bind(View root) {
        return new BoxBinding(root);
    }
}
