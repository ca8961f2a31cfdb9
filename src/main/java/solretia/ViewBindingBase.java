package solretia;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of the card_text layout (CardTextBinding): a card and the text shown on it.
 */
public abstract class ViewBindingBase extends ViewDataBinding3 {
    public final CardView card;
    public final TextView cardText;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, CardView card,
            TextView cardText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.cardText = cardText;
    }
}
