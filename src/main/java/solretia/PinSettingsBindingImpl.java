package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * PinSettingsBinding of layout fragment_hce_settings. The layout's variable is the fragment
 * (BaseMvpFragment binds it as variable 1): the change-PIN row opens the PIN change
 * (launchWallet), the pay-experience row opens that settings page (startHceService).
 */
public class PinSettingsBindingImpl extends PinSettingsBinding {

    public PinSettingsBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.biometric_switch_description),
                (ImageView) root.findViewById(R.id.pay_experience_icon),
                (ConstraintLayout) root.findViewById(R.id.pay_experience_layout),
                (ImageView) root.findViewById(R.id.pay_experience_picker),
                (TextView) root.findViewById(R.id.pay_experience_text),
                (TextView) root.findViewById(R.id.pay_experience_title),
                (ConstraintLayout) root.findViewById(R.id.pin_biometric_container),
                (ImageView) root.findViewById(R.id.pin_biometric_icon),
                root.findViewById(R.id.pin_biometric_separator),
                (SwitchCompat) root.findViewById(R.id.pin_biometric_switch),
                (TextView) root.findViewById(R.id.pin_biometric_title),
                (ImageView) root.findViewById(R.id.pin_change_icon),
                (ConstraintLayout) root.findViewById(R.id.pin_change_layout),
                (ImageView) root.findViewById(R.id.pin_change_picker),
                (TextView) root.findViewById(R.id.pin_change_text),
                (SwitchCompat) root.findViewById(R.id.pin_timeout_switch),
                (ConstraintLayout) root.findViewById(R.id.pin_timeout_container),
                (TextView) root.findViewById(R.id.pin_timeout_description),
                (ImageView) root.findViewById(R.id.pin_timeout_icon),
                root.findViewById(R.id.pin_timeout_separator),
                (TextView) root.findViewById(R.id.pin_timeout_title),
                new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.pin_settings_loading)));
        setRootTag(root);
        pinChangeLayout.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.launchWallet();
            }
        });
        payExperienceLayout.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.startHceService();
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(HceSettingsFragment viewModel) {
        this.viewModel = viewModel;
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
        if (variableId == 1) {
            setViewModel((HceSettingsFragment) variable);
            return true;
        }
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
