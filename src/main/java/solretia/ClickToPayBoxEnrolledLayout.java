package solretia;

import android.view.View;

/**
 * View binding of the card detail's Click to Pay box of an enrolled card, an included part of the card detail layout (CardDetailBinding2).
 */
public final class ClickToPayBoxEnrolledLayout implements RootViewHolder {
    private final View root;

    private ClickToPayBoxEnrolledLayout(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClickToPayBoxEnrolledLayout bind(View root) {
        return new ClickToPayBoxEnrolledLayout(root);
    }
}
