package androidx.databinding;

import android.view.View;

import solretia.ActivitySinglepaneEmptyBinding;
import solretia.CardItemBinding3;
import solretia.CardToCardConfirmBinding;
import solretia.FragmentP2pBinding;
import solretia.ItemTransactionsCardBinding;
import solretia.LoyaltyMessageBindingImpl;
import solretia.PaymentTemplateItemBinding;
import solretia.TemplateItemBinding;
import solretia.TransactionHistoryBindingImpl;
import solretia.CardBinding2Impl;
import solretia.ContentLayoutBinding;
import solretia.FragmentMvpBindingImpl;
import solretia.FragmentThreeDsAuthBinding;
import solretia.ItemBinding;
import solretia.RecyclerViewBindingImpl;
import solretia.HelplineListBindingImpl;
import solretia.LayoutIds;
import solretia.LayoutDataBinding;
import solretia.NestedScrollBindingImpl;
import solretia.ButtonPanelBinding2;
import solretia.LinearLayoutDataBinding;
import solretia.Layouts;
import solretia.MainBindingImpl;
import solretia.MarketingPopoverBindingImpl;
import solretia.PairingBindingImpl;
import solretia.LottieLayoutBinding;
import solretia.ShimmerCardBalanceBinding;
import solretia.ContentBinding3;
import solretia.CardItemBinding2;
import solretia.ToolbarBinding;
import solretia.ItemLayoutBinding;
import solretia.ResourceIds46;
import solretia.UnsupportedFunctionalityBindingImpl;

/**
 * The app's data-binding mapper, which DataBindingUtil instantiates by this name (the Android
 * build generates it from the app's binding layouts): it turns an inflated layout into the
 * binding class of that layout. Layouts with no binding here give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final DataBinderMapper LOYALTY_MAPPER = new com.telvoro.raipay.loyalty.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Card management: card detail pages, the shown PIN, card lists and tokens.
        if (layoutId == ResourceIds46.PIN_CHARACTER_REVEAL_LAYOUT) {
            return new solretia.PinCharacterRevealBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.key_value_text_view) {
            return new solretia.KeyValueBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.generate_secure_virtual_card_token_button_view) {
            return new solretia.GenerateTokenBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.CARD_DETAILS_LAYOUT) {
            return new solretia.CardDetailsBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.rename_card) {
            return new solretia.RenameCardBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.tokenRequestorsLayout) {
            return new solretia.ViewBinding(bindingComponent, view);
        }
        if (layoutId == Layouts.activityMain) {
            return new MainBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.CONTACTLESS_LAYOUT) {
            return new LottieLayoutBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.fragment_pairing) {
            return new PairingBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.pairingLayout) {
            return new solretia.PairingActivationBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.pairing_activation_extended) {
            return new solretia.ButtonPanelBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.fragment_onboarding) {
            return new solretia.OnboardingBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.phoneEntry) {
            return new solretia.ActivationBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.termsAndConditions) {
            return new solretia.TermsAndConditionsBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.fragment_helpline) {
            return new HelplineListBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.unsupportedFunctionalityLayout) {
            return new UnsupportedFunctionalityBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fr_award_service_pin) {
            return new FragmentMvpBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.OTT_CARD) {
            return new CardBinding2Impl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.bI) {
            return new ItemBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.fragmentThreeDsAuth) {
            return new FragmentThreeDsAuthBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_bto_book_access_rights) {
            return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.checked_option) {
            return new ContentLayoutBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.marketingPopover) {
            return new MarketingPopoverBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.activity_singlepane_empty || layoutId == LayoutIds.baseLayout) {
            return new ActivitySinglepaneEmptyBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.activity_tabs) {
            return new solretia.ActivityTabsBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.settings_theme) {
            return new solretia.ActionListBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.settings_language) {
            return new solretia.CardListBinding2(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.payExperienceLayout) {
            return new solretia.ButtonListBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.loyaltyScreen) {
            return new solretia.GenerateCardBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_app_update_terms) {
            return new solretia.LayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_loyalty_card_name) {
            return new solretia.LoyaltyCardNameBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_loyalty_new_card) {
            return new solretia.FragmentLoyaltyNewCardBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_loyalty_scan) {
            return new solretia.LoyaltyScanBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.item_p2p_card) {
            return new CardItemBinding3(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_card_to_card_confirm) {
            return new CardToCardConfirmBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_send_money_templates) {
            return new solretia.SendMoneyTemplatesBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_card_to_card_payment) {
            return new solretia.CardToCardPaymentBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_payment_instruction) {
            return new solretia.PaymentInstructionBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_p2p) {
            return new FragmentP2pBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.item_transactions_card) {
            return new ItemTransactionsCardBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.loyaltyMessageLayout) {
            return new LoyaltyMessageBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.payment_template_item) {
            return new PaymentTemplateItemBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.template_item) {
            return new TemplateItemBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.transactionHistoryLayout) {
            return new TransactionHistoryBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.pushAuthenticationProgressLayout) {
            return new LayoutDataBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.blocked) {
            return new NestedScrollBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.infoDialog) {
            return new ButtonPanelBinding2(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.layoutDataBinding2) {
            return new LinearLayoutDataBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.paymentResultLayout) {
            return new ShimmerCardBalanceBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.errorDetailsLayout) {
            return new ContentBinding3(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.cardAddLayout) {
            return new CardItemBinding2(bindingComponent, view);
        }
        if (layoutId == LayoutIds.crashReporting) {
            return new ToolbarBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.crash_item_layout) {
            return new ItemLayoutBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.layoutCardBottom) {
            return new solretia.CardBottomBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.addNewCardLayout) {
            return new solretia.AddNewCardBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.token_card_name_layout) {
            return new solretia.TokenCardNameLayoutBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.CARD_ADD_LAYOUT) {
            return new solretia.CardItemAddBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.ONE_TIME_TOKEN_CARD_LAYOUT) {
            return new solretia.OneTimeTokenCardBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.fragmentAddTemplate) {
            return new solretia.AddTemplateBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_p2p_templates) {
            return new solretia.FragmentP2pTemplatesBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.recipientName) {
            return new solretia.RecipientNameBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.ar) {
            return new solretia.PinHintModel(bindingComponent, view);
        }
        // Bank loyalty: the card list, a card's detail and its edit screen.
        if (layoutId == LayoutIds.fragmentLoyalty) {
            return new solretia.ProgressListItemBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_loyalty_detail) {
            return new solretia.LoyaltyDetailBinding(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.fragment_loyalty_edit) {
            return new solretia.LoyaltyEditBinding(bindingComponent, view);
        }
        // Start and web screens: the start screen's layout and the web page of WebHost.
        if (layoutId == Layouts.activityStart) {
            return new solretia.StartScreenModelImpl(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.web_host) {
            return new solretia.WebViewHolderImpl(bindingComponent, view);
        }
        // PIN pad and PIN screens: the number pad, PIN entry, one-time code, PIN settings, device unlock and HCE exit.
        if (layoutId == ResourceIds46.num_pad) {
            return new solretia.NumPadBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.pinEnterLayout) {
            return new solretia.PinEnterBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.pinEntryLayout) {
            return new solretia.ToolbarFormBinding2(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_hce_settings) {
            return new solretia.PinSettingsBindingImpl(bindingComponent, view);
        }
        if (layoutId == solretia.ContextProvider.BIOMETRIC_PIN_LAYOUT) {
            return new solretia.LoginNumpadBinding(bindingComponent, view);
        }
        if (layoutId == solretia.R.layout.fragment_device_unlock) {
            return new solretia.DeviceUnlockBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.fragment_hce_exit) {
            return new solretia.ActionBarBinding(bindingComponent, view);
        }
        // Dashboard, card detail, transactions, result and settings screens and their row views.
        if (layoutId == LayoutIds.fragment_dashboard) {
            return new solretia.DashboardCardBinding(bindingComponent, view);
        }
        if (layoutId == LayoutIds.dashboard_info_item) {
            return new solretia.DashboardInfoItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.cardDetailLayout) {
            return new solretia.CardDetailBinding2Impl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.token_requestor) {
            return new solretia.TokenRequestorBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.view_key_value) {
            return new solretia.KeyValueRowBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.resultScreenLayout) {
            return new solretia.ResultScreenBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.settingsLayout) {
            return new solretia.ScreenBindingImpl(bindingComponent, view);
        }
        if (layoutId == ResourceIds46.transaction_detail) {
            return new solretia.TransactionDetailBindingImpl(bindingComponent, view);
        }
        if (layoutId == LayoutIds.transactionItem) {
            return new solretia.TransactionItemBindingImpl(bindingComponent, view);
        }
        // The loyalty package's layouts are bound by its own mapper.
        return LOYALTY_MAPPER.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
