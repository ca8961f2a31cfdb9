package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of one card row of the send-money amount step (item_p2p_card): the card's image, name
 * and last digits, and its balance with label and progress. The layout binds no variables.
 */
public class CardItemBinding3 extends ViewDataBinding3 {
    public final LinearLayout cardLayout;
    public final ImageView cardImage;
    public final TextView cardName;
    public final TextView cardNumber;
    public final TextView balanceLabel;
    public final TextView balanceText;
    public final ProgressBar balanceProgress;
    /** The row's root, which carries the row background. */
    public final LinearLayout cardBackground;
    /** The balance column under the card's right side (label and amount). */
    public final View cardSubtitle;

    public CardItemBinding3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cardLayout = (LinearLayout) root;
        cardImage = root.findViewById(R.id.p2p_card_image);
        cardName = root.findViewById(R.id.p2p_card_name);
        cardNumber = root.findViewById(R.id.p2p_card_number);
        balanceLabel = root.findViewById(R.id.p2p_card_balance_label);
        balanceText = root.findViewById(R.id.p2p_card_balance_text);
        balanceProgress = root.findViewById(R.id.p2p_card_balance_progress);
        cardBackground = cardLayout;
        cardSubtitle = root.findViewById(R.id.p2p_card_subtitle);
    }

    public static CardItemBinding3 inflate(LayoutInflater inflater) {
        return new CardItemBinding3(null, inflater.inflate(R.layout.item_p2p_card, null, false));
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
