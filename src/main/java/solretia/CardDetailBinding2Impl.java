package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bank.raiffeisen.mobilepay.view.CardStateView;
import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

/**
 * CardDetailBinding2 for the inflated card detail layout (res/layout/fragment_card_detail.xml): views are looked up
 * by their ids, the included parts bound by their own bindings. The view model (the card detail screen, which hands
 * itself over in onViewCreated) gets the clicks its rows had in the first binding of this layout (CardsHomeBinding):
 * the first row opens the card's settings page, the card details row the card secrets, the additional card row the
 * card on the main screen, the block row the lock flow, the limits row the spending limits, the default-card row
 * switches the wallet's default card, the geo restrictions row opens the card actions and the remove button asks to
 * remove the card from the phone. The balance opens the balance details, the send-money box's button a payment from
 * the card. The screen itself wires the NFC row, the banner and the currency picker.
 */
public class CardDetailBinding2Impl extends CardDetailBinding2 {

    public CardDetailBinding2Impl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                AccountCardBinding.bind(root.findViewById(R.id.card_detail)),
                (LinearLayout) root.findViewById(R.id.card_detail_actions_container),
                (RelativeLayout) root.findViewById(R.id.card_detail_additional_card),
                (ImageView) root.findViewById(R.id.card_detail_additional_card_icon),
                (TextView) root.findViewById(R.id.card_detail_additional_card_text),
                (RecyclerView) root.findViewById(R.id.card_detail_additional_props_recycler),
                (RelativeLayout) root.findViewById(R.id.card_detail_geo_restrictions),
                (ImageView) root.findViewById(R.id.card_detail_geo_restrictions_icon),
                (HelplineView) root.findViewById(R.id.card_detail_helpline),
                (RelativeLayout) root.findViewById(R.id.card_detail_make_default),
                (ImageView) root.findViewById(R.id.card_detail_make_default_icon),
                (TextView) root.findViewById(R.id.card_detail_make_default_text),
                (RelativeLayout) root.findViewById(R.id.card_detail_nfc_tokenisation),
                (ImageView) root.findViewById(R.id.card_detail_nfc_tokenisation_icon),
                (TextView) root.findViewById(R.id.card_detail_nfc_tokenisation_text),
                (MaterialButton) root.findViewById(R.id.card_detail_remove_card_btn),
                (RelativeLayout) root.findViewById(R.id.card_detail_show_card_limits),
                (ImageView) root.findViewById(R.id.card_detail_show_card_limits_icon),
                (RelativeLayout) root.findViewById(R.id.card_detail_show_pin),
                (ImageView) root.findViewById(R.id.card_detail_show_pin_icon),
                (RelativeLayout) root.findViewById(R.id.card_detail_show_plastic_card_details),
                (ImageView) root.findViewById(R.id.card_detail_show_plastic_card_details_icon),
                (RelativeLayout) root.findViewById(R.id.card_detail_show_transactions),
                (ImageView) root.findViewById(R.id.card_detail_show_transactions_icon),
                (RelativeLayout) root.findViewById(R.id.card_detail_soft_block),
                (ImageView) root.findViewById(R.id.card_detail_soft_block_icon),
                (TextView) root.findViewById(R.id.card_detail_soft_block_text),
                (CardStateView) root.findViewById(R.id.card_detail_state),
                (CardView) root.findViewById(R.id.card_detail_state_container),
                (ScrollView) root.findViewById(R.id.scroll_view),
                CardConnectionsBoxLayout.bind(root.findViewById(R.id.view_card_connections_box_layout)),
                VirtualCardBinding.bind(root.findViewById(R.id.view_card_connections_box_skeleton)),
                ClickToPayBoxEnrolledLayout.bind(root.findViewById(R.id.view_click_to_pay_box_enrolled_layout)),
                ClickToPayBoxNotEnrolledLayout.bind(root.findViewById(R.id.view_click_to_pay_box_not_enrolled_layout)),
                new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.view_loading_layout)),
                SecureVirtualCardBoxActiveLayout.bind(root.findViewById(R.id.view_secure_virtual_card_box_active_layout)),
                new VirtualInactiveItemBindingImpl(bindingComponent, root.findViewById(R.id.view_secure_virtual_card_box_inactive_layout)),
                SendMoneyBoxLayout.bind(root.findViewById(R.id.view_send_money_box_layout)),
                BoxBinding.bind(root.findViewById(R.id.view_send_money_box_skeleton)),
                CardDetailNfcCardBinding.bind(root.findViewById(R.id.view_virtual_nfc_card_box_layout)));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CardDetailFragment2 viewModel) {
        mViewModel = viewModel;
        cardDetailMakeDefault.setOnClickListener(viewModel == null ? null : v -> viewModel.switchCard());
        cardDetailShowPlasticCardDetails.setOnClickListener(viewModel == null ? null : v -> viewModel.onCardSecretsClicked());
        cardDetailShowTransactions.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardSettingsPage());
        cardDetailSoftBlock.setOnClickListener(viewModel == null ? null : v -> viewModel.activateCard());
        cardDetailRemoveCardBtn.setOnClickListener(viewModel == null ? null : v -> viewModel.showRemoveCardDialog());
        cardDetailAdditionalCard.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardDetails());
        cardDetailShowCardLimits.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardSpendingLimits());
        cardDetailGeoRestrictions.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardActions());
        cardDetail.accountBalanceAmount.setOnClickListener(viewModel == null ? null : v -> viewModel.openCardBalanceDetails());
        viewSendMoneyBoxLayout.sendButton.setOnClickListener(viewModel == null ? null : v -> viewModel.startP2PPayment());
        viewSecureVirtualCardBoxInactiveLayout.setData(viewModel);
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
