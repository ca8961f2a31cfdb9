package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the secure virtual card naming screen (token_card_name_layout): the card row with
 * its select button and arrow, the name input with its layout, the footer text and the submit
 * button. The layout binds no variables.
 */
public class TokenCardNameLayoutBinding extends ViewDataBinding3 {
    public final LinearLayout selectButton;
    public final CardItemBinding3 cardBlock;
    public final ImageView selectArrow;
    public final TextInputLayout nameLayout;
    public final SubmittingEditText nameInput;
    public final TextView footerText;
    public final MaterialButton submitButton;

    public TokenCardNameLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        selectButton = root.findViewById(R.id.token_card_name_select_button);
        cardBlock = new CardItemBinding3(bindingComponent, root.findViewById(R.id.token_card_name_card_block));
        selectArrow = root.findViewById(R.id.token_card_name_select_arrow);
        nameLayout = root.findViewById(R.id.token_card_name_input_layout);
        nameInput = root.findViewById(R.id.token_card_name_input);
        footerText = root.findViewById(R.id.token_card_name_footer);
        submitButton = root.findViewById(R.id.token_card_name_submit);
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
