package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View binding of the add-card tile's bottom sheet (add_card_bottom): the info items, the compact
 * in-app notification and the loyalty section.
 */
public final class AddCardBottomBinding implements RootViewHolder {
    private final LinearLayout rootView;
    public final LinearLayout infoItems;
    public final InAppNotificationBinding inAppNotification;
    public final LoyaltyBinding loyalty;

    private AddCardBottomBinding(LinearLayout rootView, LinearLayout infoItems,
            InAppNotificationBinding inAppNotification, LoyaltyBinding loyalty) {
        this.rootView = rootView;
        this.infoItems = infoItems;
        this.inAppNotification = inAppNotification;
        this.loyalty = loyalty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so that bind receives the layout's own root, then adds it to parent when
     * attachToParent is true (parent must then be non-null).
     */
    public static AddCardBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_card_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddCardBottomBinding bind(View rootView) {
        return new AddCardBottomBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.add_card_bottom_info_items),
                InAppNotificationBinding.bind(rootView.findViewById(R.id.in_app_notification_view_compact)),
                LoyaltyBinding.bind(rootView.findViewById(R.id.add_card_bottom_loyalty)));
    }
}
