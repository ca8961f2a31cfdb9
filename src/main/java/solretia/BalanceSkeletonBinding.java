package solretia;

import android.view.View;

/**
 * View binding of the skeleton shown while the card detail header loads the balance, an included part of the card detail layout (CardDetailBinding2).
 */
public final class BalanceSkeletonBinding implements RootViewHolder {
    private final View root;

    private BalanceSkeletonBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BalanceSkeletonBinding bind(View root) {
        return new BalanceSkeletonBinding(root);
    }
}
