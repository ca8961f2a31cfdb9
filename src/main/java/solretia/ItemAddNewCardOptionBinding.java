package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_add_new_card_option (one row of the add-card list).
 */
public final class ItemAddNewCardOptionBinding implements RootViewHolder {
    private final ConstraintLayout rootView;
    public final ConstraintLayout optionContainer;
    public final ImageView optionIcon;
    public final TextView optionTitle;
    public final TextView optionSubtitle;
    public final View optionDivider;

    private ItemAddNewCardOptionBinding(final ConstraintLayout rootView, final ImageView optionIcon,
            final TextView optionTitle, final TextView optionSubtitle, final View optionDivider) {
        this.rootView = rootView;
        this.optionContainer = rootView;
        this.optionIcon = optionIcon;
        this.optionTitle = optionTitle;
        this.optionSubtitle = optionSubtitle;
        this.optionDivider = optionDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAddNewCardOptionBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_add_new_card_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddNewCardOptionBinding bind(final View rootView) {
        return new ItemAddNewCardOptionBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.option_icon),
                rootView.findViewById(R.id.option_title),
                rootView.findViewById(R.id.option_subtitle),
                rootView.findViewById(R.id.option_divider));
    }
}
