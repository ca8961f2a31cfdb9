package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of the selected card's bottom sheet on the dashboard (card_bottom): the info items, the
 * in-app notification and loyalty sections, and the transactions section with its empty text, list
 * and footer. The layout binds no variables.
 */
public class CardBottomBinding extends ViewDataBinding3 {
    public final NestedScrollView scrollContainer;
    public final LinearLayout infoItems;
    public final InAppNotificationBinding inAppNotification;
    public final LoyaltyBinding loyalty;
    public final LinearLayout transactionsSection;
    public final TextView emptyText;
    public final LinearLayout transactionsList;
    public final View footerDivider;
    public final View footerAction;
    public final Button footerButton;

    public CardBottomBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        scrollContainer = (NestedScrollView) root;
        infoItems = root.findViewById(R.id.card_bottom_info_items);
        inAppNotification = InAppNotificationBinding.bind(root.findViewById(R.id.in_app_notification_view));
        loyalty = LoyaltyBinding.bind(root.findViewById(R.id.card_bottom_loyalty));
        transactionsSection = root.findViewById(R.id.card_bottom_transactions_section);
        emptyText = root.findViewById(R.id.card_bottom_empty_text);
        transactionsList = root.findViewById(R.id.card_bottom_transactions_list);
        footerDivider = root.findViewById(R.id.card_bottom_footer_divider);
        footerAction = root.findViewById(R.id.card_bottom_footer_action);
        footerButton = root.findViewById(R.id.card_bottom_footer_button);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
