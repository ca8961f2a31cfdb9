package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * Binding of the send-money amount step (fragment_p2p): the sender card block, the amount with its
 * currency, the number pad, the next button and the place for the unsupported notice. The layout
 * binds no variables.
 */
public class FragmentP2pBinding extends ViewDataBinding3 {
    public final View contentLayout;
    public final View toolbar;
    public final View cardBlock;
    public final View cardSelector;
    public final CardItemBinding3 selectedCard;
    public final View moreCardsIcon;
    public final View amountLayout;
    public final EditText amountInput;
    public final Spinner currencySpinner;
    public final NumPadView numPad;
    public final Button nextButton;
    public final View unsupportedLayout;

    public FragmentP2pBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.p2p_content_layout);
        toolbar = root.findViewById(R.id.p2p_toolbar);
        cardBlock = root.findViewById(R.id.p2p_card_block);
        cardSelector = root.findViewById(R.id.p2p_card_selector);
        selectedCard = new CardItemBinding3(bindingComponent, root.findViewById(R.id.p2p_selected_card));
        moreCardsIcon = root.findViewById(R.id.p2p_more_cards_icon);
        amountLayout = root.findViewById(R.id.p2p_amount_layout);
        amountInput = root.findViewById(R.id.p2p_amount_input);
        currencySpinner = root.findViewById(R.id.p2p_currency_spinner);
        numPad = root.findViewById(R.id.p2p_num_pad);
        nextButton = root.findViewById(R.id.p2p_next_button);
        unsupportedLayout = root.findViewById(R.id.p2p_unsupported_layout);
        setRootTag(root);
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
