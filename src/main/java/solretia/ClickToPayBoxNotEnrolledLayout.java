package solretia;

import android.view.View;

/**
 * View binding of the card detail's Click to Pay box of a card not enrolled yet, an included part of the card detail layout (CardDetailBinding2).
 */
public final class ClickToPayBoxNotEnrolledLayout implements RootViewHolder {
    private final View root;

    private ClickToPayBoxNotEnrolledLayout(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClickToPayBoxNotEnrolledLayout bind(View root) {
        return new ClickToPayBoxNotEnrolledLayout(root);
    }
}
