package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;

/**
 * The send-money confirm pane: shows the prepared card-to-card transfer and sends it once the user
 * confirms. Confirming without an SCA signature opens the PIN screen to sign the payment; the
 * signature it returns is handed to the view model and the confirmation is sent. The outcome
 * opens the result screen.
 */
public class CardToCardPaymentFragment extends BaseMvpFragment<CardTransferCallback, SendMoneyConfirmViewModel, CardToCardPaymentBinding>
        implements CardTransferCallback {

    private final ActivityResultLauncher<Intent> signLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignResult);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_card_to_card_payment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(Strings.cardToCardTitle, true);
        create2().confirmButton.setOnClickListener(v -> getPresenter().confirm(requireContext()));
        create2().cancelButton.setOnClickListener(v -> getPresenter().cancel());
    }

    private void onSignResult(final ActivityResult result) {
        String signature = result.getData() == null ? null
                : result.getData().getStringExtra(PinLoginActivity.EXTRA_SCA_SIGNATURE);
        if (result.getResultCode() == Activity.RESULT_OK && signature != null) {
            getPresenter().setScaSignature(signature);
            getPresenter().confirm(requireContext());
        }
    }

    private void setBusy(final boolean busy) {
        if (create2() == null) {
            return;
        }
        create2().progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        create2().confirmButton.setEnabled(!busy);
        create2().cancelButton.setEnabled(!busy);
    }

    /**
     * Both the lifecycle's start and the view model's signal that the confirmation is being sent;
     * the signal comes while the pane is resumed.
     */
    @Override
    public void onStart() {
        if (isResumed()) {
            setBusy(true);
            return;
        }
        super.onStart();
    }

    @Override
    public void onBalance(final CardBalance cardBalance, final boolean isDebit) {
        if (create2() == null) {
            return;
        }
        if (cardBalance != null && isDebit) {
            create2().balanceText.setText(CardFormatter.formatCardBalance(cardBalance));
            create2().balanceText.setVisibility(View.VISIBLE);
        } else {
            create2().balanceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTransferSent(final P2PCardToCardPayment output, final String sessionId) {
        if (create2() == null) {
            return;
        }
        String currency = output.getCurrencyCode() != null ? output.getCurrencyCode() : "";
        create2().amountText.setText(CardFormatter.formatAmountWithCurrency(output.getAmount().doubleValue(), currency));
        create2().receiverNameText.setText(output.getReceiverCardInfo().getName());
        create2().receiverPanText.setText(output.getReceiverCardInfo().getMaskedPan());
        create2().senderCardText.setText(getPresenter().getCardMask());
        GlideHelper.getRequestManagerForScreenFragment(this).load(sessionId).into(create2().cardImage);
    }

    /** No SCA signature yet: the PIN screen signs the payment. */
    @Override
    public void onError(final String message) {
        signLauncher.launch(PinLoginActivity.createIntentWithCard(requireContext(), null, 1100,
                VerifierParams.ofVerifierData(CryptoUtils2.fromString(message))));
    }

    @Override
    public void onCardDetails(final String name, final String monthYear, final String cvc2, final String pan) {
        create2().receiverNameText.setText(name);
        create2().receiverPanText.setText(pan);
    }

    @Override
    public void onProgress(final int progress) {
        create2().progress.setProgress(progress);
    }

    @Override
    public void onConfirm(final String name, final String amount, final String currency, final String cvc2) {
        create2().receiverNameText.setText(name);
        create2().amountText.setText(amount + " " + currency);
    }

    /** The transfer was cancelled: the flow ends. */
    @Override
    public void setTag(final String tag) {
        requireActivity().finish();
    }

    /** The signature was refused: the user confirms again and signs anew. */
    @Override
    public void onCancel() {
        setBusy(false);
    }

    @Override
    public void handleMessage(String amount, String currency, String receiverName, String receiverCardPan) {
        ResultActivity.launchSuccess(requireContext());
        requireActivity().finish();
    }

    @Override
    public void handleEvent(String amount, String currency, String receiverName, String receiverCardPan) {
        ResultActivity.launchWithMessage(requireContext(), getStringRes(Strings.processingTitle));
        requireActivity().finish();
    }

    @Override
    public void showMessage(final int messageRes) {
        setBusy(false);
        ResultActivity.launchWithMessage(requireContext(), getStringRes(messageRes));
        requireActivity().finish();
    }
}
