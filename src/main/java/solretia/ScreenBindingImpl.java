package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

/**
 * ScreenBinding for the inflated settings screen layout: the views are looked up by their ids. The view model (the
 * Settings tab) gets the clicks of the colour theme, language, PIN settings and notifications rows.
 */
public class ScreenBindingImpl extends ScreenBinding {

    public ScreenBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.settings_about_app_version),
                (TextView) root.findViewById(R.id.settings_about_app_version_label),
                (ConstraintLayout) root.findViewById(R.id.settings_about_btn_notification),
                (TextView) root.findViewById(R.id.settings_about_btn_notification_info),
                (ConstraintLayout) root.findViewById(R.id.settings_about_btn_notification_permission),
                (TextView) root.findViewById(R.id.settings_about_btn_notification_permission_info),
                (ImageView) root.findViewById(R.id.settings_about_btn_notification_permission_picker),
                (ImageView) root.findViewById(R.id.settings_about_btn_notification_picker),
                (ConstraintLayout) root.findViewById(R.id.settings_about_btn_terms),
                (TextView) root.findViewById(R.id.settings_about_btn_terms_info),
                (ImageView) root.findViewById(R.id.settings_about_btn_terms_picker),
                (ImageView) root.findViewById(R.id.settings_app_btn_color_theme_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_color_theme_info),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_color_theme_layout),
                (ImageView) root.findViewById(R.id.settings_app_btn_color_theme_picker),
                (TextView) root.findViewById(R.id.settings_app_btn_color_theme_text),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_default_payment),
                (ImageView) root.findViewById(R.id.settings_app_btn_default_payment_icon),
                (ImageView) root.findViewById(R.id.settings_app_btn_default_payment_picker),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_default_payment_set),
                (ImageView) root.findViewById(R.id.settings_app_btn_default_payment_set_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_default_payment_set_text),
                (SwitchCompat) root.findViewById(R.id.settings_app_btn_display_balance),
                (ImageView) root.findViewById(R.id.settings_app_btn_display_balance_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_display_balance_info),
                (SwitchCompat) root.findViewById(R.id.settings_app_btn_display_transactions),
                (ImageView) root.findViewById(R.id.settings_app_btn_display_transactions_icon),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_display_transactions_layout),
                (ImageView) root.findViewById(R.id.settings_app_btn_language_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_language_info),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_language_layout),
                (ImageView) root.findViewById(R.id.settings_app_btn_language_picker),
                (TextView) root.findViewById(R.id.settings_app_btn_language_text),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_pin_settings),
                (ImageView) root.findViewById(R.id.settings_app_btn_pin_settings_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_pin_settings_info),
                (ImageView) root.findViewById(R.id.settings_app_btn_pin_settings_picker),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_remove_card),
                (ImageView) root.findViewById(R.id.settings_app_btn_remove_card_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_remove_card_info),
                (ImageView) root.findViewById(R.id.settings_app_btn_remove_card_picker),
                (RelativeLayout) root.findViewById(R.id.settings_app_btn_send_money),
                (ImageView) root.findViewById(R.id.settings_app_btn_send_money_icon),
                (TextView) root.findViewById(R.id.settings_app_btn_send_money_info),
                (ImageView) root.findViewById(R.id.settings_app_btn_send_money_picker),
                (RelativeLayout) root.findViewById(R.id.settings_app_display_balance_layout),
                (TextView) root.findViewById(R.id.settings_app_label_default_payment),
                (RecyclerView) root.findViewById(R.id.settings_app_premium_club_recycler),
                (TextView) root.findViewById(R.id.settings_backend_config_label),
                (ConstraintLayout) root.findViewById(R.id.settings_backend_config_layout),
                (TextView) root.findViewById(R.id.settings_backend_config_text),
                (RelativeLayout) root.findViewById(R.id.settings_bank_theme),
                (ImageView) root.findViewById(R.id.settings_bank_theme_icon),
                (CardView) root.findViewById(R.id.settings_bank_theme_icon_mask),
                (TextView) root.findViewById(R.id.settings_bank_theme_info),
                (TextView) root.findViewById(R.id.settings_bank_theme_text),
                (ConstraintLayout) root.findViewById(R.id.settings_control_code),
                (TextView) root.findViewById(R.id.settings_control_code_info),
                (TextView) root.findViewById(R.id.settings_control_code_value),
                (TextView) root.findViewById(R.id.settings_device_id_label),
                (ConstraintLayout) root.findViewById(R.id.settings_device_id_layout),
                (TextView) root.findViewById(R.id.settings_device_id_text),
                (ConstraintLayout) root.findViewById(R.id.settings_easter_launcher),
                (LinearLayout) root.findViewById(R.id.settings_headline),
                (HelplineView) root.findViewById(R.id.settings_helpline),
                (ImageView) root.findViewById(R.id.settings_hypo_theme_picker),
                (LinearLayout) root.findViewById(R.id.settings_identifier_frame),
                (TextView) root.findViewById(R.id.settings_not_paired_caption),
                (CardView) root.findViewById(R.id.settings_not_paired_container),
                root.findViewById(R.id.settings_not_paired_hairline),
                (ImageView) root.findViewById(R.id.settings_not_paired_icon),
                (TextView) root.findViewById(R.id.settings_not_paired_title),
                (ConstraintLayout) root.findViewById(R.id.settings_pairing_mode),
                (TextView) root.findViewById(R.id.settings_pairing_mode_label),
                (ImageView) root.findViewById(R.id.settings_pairing_mode_picker),
                (TextView) root.findViewById(R.id.settings_pairing_mode_text),
                (ConstraintLayout) root.findViewById(R.id.settings_show_server_error),
                (SwitchCompat) root.findViewById(R.id.settings_show_server_error_switch),
                (TextView) root.findViewById(R.id.settings_show_server_error_title),
                (TextView) root.findViewById(R.id.settings_subtitle),
                (ConstraintLayout) root.findViewById(R.id.settings_test3ds_push),
                (ImageView) root.findViewById(R.id.settings_test3ds_push_icon),
                (TextView) root.findViewById(R.id.settings_test3ds_push_info),
                (TextView) root.findViewById(R.id.settings_title),
                (TextView) root.findViewById(R.id.settings_version_code_label),
                (ConstraintLayout) root.findViewById(R.id.settings_version_code_layout),
                (TextView) root.findViewById(R.id.settings_version_code_text),
                (TextView) root.findViewById(R.id.settings_wallet_id_label),
                (ConstraintLayout) root.findViewById(R.id.settings_wallet_id_layout),
                (TextView) root.findViewById(R.id.settings_wallet_id_text),
                new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.view_loading_layout)),
                (MaterialButton) root.findViewById(R.id.view_secure_virtual_card_box_generate_number));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(AccountsPresenter viewModel) {
        this.viewModel = viewModel;
        settingsAppBtnColorThemeLayout.setOnClickListener(viewModel == null ? null : v -> viewModel.onSettingsRow2Click());
        settingsAppBtnLanguageLayout.setOnClickListener(viewModel == null ? null : v -> viewModel.onSettingsRow3Click());
        settingsAppBtnPinSettings.setOnClickListener(viewModel == null ? null : v -> viewModel.onSettingsRow6Click());
        settingsAboutBtnNotification.setOnClickListener(viewModel == null ? null : v -> viewModel.onSettingsRow10Click());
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
