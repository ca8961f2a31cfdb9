package solretia;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of layout fragment_loyalty_new_card: the search field, the merchant list, the error
 * message (an included loyalty_message), the manual add button and the progress indicator. It
 * binds no variables.
 */
public class FragmentLoyaltyNewCardBinding extends ViewDataBinding3 {

    public final TextInputLayout textInputLayout;

    public final TextInputEditText searchEditText;

    public final RecyclerView recyclerView;

    public final LoyaltyMessageBinding errorLayout;

    public final MaterialButton addManuallyButton;

    public final ProgressBar progressBar;

    public FragmentLoyaltyNewCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textInputLayout = root.findViewById(R.id.loyalty_new_card_search_layout);
        this.searchEditText = root.findViewById(R.id.loyalty_new_card_search);
        this.recyclerView = root.findViewById(R.id.loyalty_new_card_merchants);
        this.errorLayout = new LoyaltyMessageBindingImpl((DataBindingComponent) bindingComponent,
                root.findViewById(R.id.loyalty_new_card_error));
        this.addManuallyButton = root.findViewById(R.id.loyalty_new_card_add_manually);
        this.progressBar = root.findViewById(R.id.loyalty_new_card_progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
