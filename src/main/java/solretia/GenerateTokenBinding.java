package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.GenerateSecureVirtualCardTokenButtonView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the secure virtual card's generate button
 * (generate_secure_virtual_card_token_button_view). Variable 1 is the button view: a click on the
 * button calls its onGenerateClicked.
 */
public class GenerateTokenBinding extends ViewDataBinding3 {
    public final Button generateButton;
    public final LottieAnimationView animationView;
    public final TextView successView;
    public final TextView limitReachedView;
    private GenerateSecureVirtualCardTokenButtonView view;

    public GenerateTokenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        generateButton = root.findViewById(R.id.generate_token_button);
        animationView = root.findViewById(R.id.generate_token_animation);
        successView = root.findViewById(R.id.generate_token_success);
        limitReachedView = root.findViewById(R.id.generate_token_limit_reached);
        generateButton.setOnClickListener(v -> {
            if (view != null) {
                view.onGenerateClicked();
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            view = (GenerateSecureVirtualCardTokenButtonView) value;
            return true;
        }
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
