/*
 * Collects a payment amount from a numeric pad, with a currency and a source card, and hands that
 * amount to the presenter, which answers through the view methods here. Those callbacks then route
 * the flow: an error snackbar, a card balance block, a card picker dialog, an unsupported-feature
 * screen, or a move to a payment pane or another activity. State shared between calls is the digit
 * buffer in amountState, the one-shot pendingResult tied to the launched activity, and the single
 * card-list observer. setListener binds the presenter to a wallet and resets the amount, and
 * showPaymentProcess stores pendingResult before it launches the activity whose result
 * deliverResult passes on.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.FunctionalType;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.widget.NumPadView;
import bank.telvoro.mobilepay.widget.RpcChooseActionDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Acts as both the view the presenter drives and the listener for the numeric pad, so each key
 * press and each presenter callback arrives on this one object.
 */
public class P2PPaymentFragment
        extends NfcWalletFragment<P2PPaymentView2, SendMoneyAddAmountPresenter, FragmentP2pBinding>
        implements P2PPaymentView2, NumPadView.OnNumKeyListener {

    /**
     * Holds the digits entered so far. setListener resets it, each pad key updates it, and
     * onSendClicked reads its numeric value.
     */
    private AmountState amountState = new AmountState();
    /**
     * Keeps the snackbar that is showing so showError can skip new ones while it is visible. It is
     * tied to the view, so onDestroyView drops it.
     */
    private Snackbar errorSnackbar;
    private ResultCallback9 pendingResult;
    /**
     * The only observer attached to the card list LiveData. It is kept so showCardsDialog can
     * detach it before attaching a new one; otherwise an earlier dialog would go on receiving card
     * lists.
     */
    private Observer<List<CardItem>> cardsObserver;
    private final ActivityResultLauncher<Intent> activityLauncher;
    {
        // Registration happens in an instance initializer, so it runs while the fragment is being
        // constructed, ahead of its creation, and the callback is the one-shot deliverResult.
        activityLauncher = ResultLauncherHelper.INSTANCE.registerForResult(this, this::deliverResult);
    }

    /**
     * pendingResult is set by showPaymentProcess just before the launch; in a recreated instance
     * it is null and the result is dropped. It is cleared after one call, so each launch delivers
     * its result at most once.
     */
    private Unit deliverResult(final String result) {
        if (pendingResult != null) {
            pendingResult.onResult(result);
        }
        pendingResult = null;
        // Unit.INSTANCE is returned because this method is handed to the helper as a function that
        // yields Kotlin's Unit.
        return Unit.INSTANCE;
    }

    /**
     * Arguments come from the presenter's own builder, so fragment and presenter share one
     * argument layout, and the platform restores them when the fragment is recreated.
     */
    public static P2PPaymentFragment newInstance(final P2PPaymentProcess paymentProcess) {
        P2PPaymentFragment fragment = new P2PPaymentFragment();
        fragment.setArguments(SendMoneyAddAmountPresenter.buildArguments(paymentProcess));
        return fragment;
    }

    /**
     * Each call starts a fresh entry: the presenter is bound to the wallet, the spinner goes back
     * to the first currency, and the amount buffer is cleared and shown again.
     */
    @Override
    public void setListener(final WalletFacade wallet) {
        getPresenter().bind(wallet);
        getBinding().currencySpinner.setSelection(0);
        amountState.reset();
        setAmountText(amountState.getAmountText());
    }

    /**
     * Returns false unconditionally; card choice here goes through the card block and the chooser
     * dialog.
     */
    @Override
    public boolean canShowCards() {
        return false;
    }

    /**
     * Deliberately a no-op; this screen takes no action on a biometric choice.
     */
    @Override
    public void onBiometricSelected() {
    }

    @Override
    public int getLayoutResId() {
        return Layouts.fragmentP2p;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check uses exact class equality, so a subclass of SendMoneyActivity counts as a
        // foreign host and gets the toolbar hidden instead of a back arrow.
        if (getActivity().getClass() == SendMoneyActivity.class) {
            setBackVisible(true);
        } else {
            ViewVisibilityKt.gone(getBinding().toolbar);
        }
        setupCurrencySpinner();
        getBinding().nextButton.setOnClickListener(v -> onSendClicked());
        // Digits come only from the NumPadView, so the soft keyboard is suppressed while the field
        // can still take focus and show its cursor.
        getBinding().amountInput.setShowSoftInputOnFocus(false);
    }

    @Override
    public void onDestroyView() {
        // The snackbar is bound to contentLayout of the view being destroyed; clearing it makes
        // the next showError build one on the new view.
        errorSnackbar = null;
        super.onDestroyView();
    }

    /**
     * Records a view-item analytics event, then passes the current numeric amount to the
     * presenter, which decides what happens next.
     */
    public void onSendClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // Builds the event name at runtime: each slot is XOR-derived from slot 21 or from a slot
        // set on an earlier line, so the lines must run in this order. intern() returns the pooled
        // instance of the finished string.
        char[] cs = new char[36];
        cs[21] = (char) (0x39f3 ^ 0x3992);
        cs[29] = (char) (cs[21] ^ 0xe);
        cs[18] = (char) (cs[21] ^ 5);
        cs[23] = (char) (cs[21] ^ 0xe);
        cs[31] = (char) (cs[18] ^ 0x10);
        cs[1] = (char) (cs[21] ^ 0xd);
        cs[24] = (char) (cs[21] ^ 0x14);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[15] = (char) (cs[1] ^ 0x15);
        cs[33] = (char) (cs[1] ^ 2);
        cs[25] = (char) (cs[21] ^ 0xf);
        cs[34] = (char) (cs[25] ^ 0x1b);
        cs[4] = (char) (cs[25] ^ 5);
        cs[30] = (char) (cs[15] ^ 0x17);
        cs[22] = (char) (cs[15] ^ 0x14);
        cs[35] = (char) (cs[31] ^ 0x11);
        cs[14] = (char) (cs[4] ^ 0xe);
        cs[5] = (char) (cs[24] ^ 0x2a);
        cs[20] = (char) (cs[18] ^ 0x3b);
        cs[13] = (char) (cs[20] ^ 0x31);
        cs[0] = (char) (cs[13] ^ 0xd);
        cs[3] = (char) (cs[24] ^ 0x16);
        cs[32] = (char) (cs[18] ^ 0xd);
        cs[28] = (char) (cs[1] ^ 0xf);
        cs[27] = (char) (cs[33] ^ 0x31);
        cs[10] = (char) (cs[18] ^ 0x3b);
        cs[9] = (char) (cs[5] ^ 0x3b);
        cs[19] = (char) (cs[32] ^ 0xd);
        cs[11] = (char) (cs[13] ^ 3);
        cs[8] = (char) (cs[25] ^ 0);
        cs[2] = (char) (cs[27] ^ 0x36);
        cs[26] = (char) (cs[34] ^ 1);
        cs[16] = (char) (cs[7] ^ 0x3a);
        cs[12] = (char) (cs[3] ^ 0xc);
        cs[6] = (char) (cs[22] ^ 0x1e);
        cs[17] = (char) (cs[5] ^ 0x3e);
        service.trackViewItem(new String(cs).intern());
        getPresenter().onAmountChanged(amountState.getAmountValue());
    }

    @Override
    public void onNumPadKey(final int number) {
        // updateAmount is passed to AmountState as the callback for it to run after it takes the
        // digit, so the field is redrawn from the buffer's own text.
        amountState.onDigit(number, this::updateAmount);
    }

    private void updateAmount() {
        setAmountText(amountState.getAmountText());
        amountState.getAmountValue();
    }

    /**
     * Formats the message, logs it to analytics with an empty argument array, and then shows it to
     * the user at most once at a time.
     */
    @Override
    public void showError(final int message, final Object... args) {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        String error = getString(message, args);
        Object[] os = new Object[0];
        // The event name is assembled from XOR-chained slots, with each entry depending on one set
        // above it, the same way as in onSendClicked.
        char[] cs = new char[40];
        cs[26] = (char) (0x1583 ^ 0x15f7);
        cs[29] = (char) (cs[26] ^ 1);
        cs[31] = (char) (cs[29] ^ 0x18);
        cs[25] = (char) (cs[31] ^ 3);
        cs[8] = (char) (cs[26] ^ 0x1a);
        cs[38] = (char) (cs[8] ^ 1);
        cs[11] = (char) (cs[25] ^ 3);
        cs[39] = (char) (cs[29] ^ 7);
        cs[22] = (char) (cs[39] ^ 0x1f);
        cs[27] = (char) (cs[29] ^ 0x2a);
        cs[37] = (char) (cs[11] ^ 0x1f);
        cs[35] = (char) (cs[22] ^ 8);
        cs[16] = (char) (cs[38] ^ 0x30);
        cs[12] = (char) (cs[27] ^ 0x30);
        cs[23] = (char) (cs[29] ^ 0x1a);
        cs[7] = (char) (cs[22] ^ 8);
        cs[34] = (char) (cs[27] ^ 0);
        cs[2] = (char) (cs[25] ^ 0xb);
        cs[4] = (char) (cs[37] ^ 6);
        cs[0] = (char) (cs[22] ^ 8);
        cs[9] = (char) (cs[2] ^ 1);
        cs[3] = (char) (cs[12] ^ 1);
        cs[28] = (char) (cs[8] ^ 0x1d);
        cs[17] = (char) (cs[23] ^ 0xe);
        cs[36] = (char) (cs[34] ^ 0x2d);
        cs[5] = (char) (cs[22] ^ 0x32);
        cs[30] = (char) (cs[7] ^ 7);
        cs[6] = (char) (cs[27] ^ 0x2c);
        cs[19] = (char) (cs[26] ^ 0x10);
        cs[32] = (char) (cs[11] ^ 4);
        cs[20] = (char) (cs[17] ^ 0x3e);
        cs[15] = (char) (cs[36] ^ 0xb);
        cs[13] = (char) (cs[23] ^ 1);
        cs[18] = (char) (cs[9] ^ 0);
        cs[21] = (char) (cs[34] ^ 0x3e);
        cs[14] = (char) (cs[21] ^ 4);
        cs[33] = (char) (cs[7] ^ 0x11);
        cs[10] = (char) (cs[15] ^ 0x26);
        cs[1] = (char) (cs[28] ^ 5);
        cs[24] = (char) (cs[15] ^ 0xc);
        service.logFormattedEvent(new String(cs).intern(), error, os);
        // When a snackbar is already visible the new error is only logged, so quick repeated
        // errors do not stack snackbars. The text is formatted again here from the same resource
        // and arguments.
        if (errorSnackbar == null || !errorSnackbar.isShown()) {
            errorSnackbar = Snackbar.make(getBinding().contentLayout, getString(message, args), Snackbar.LENGTH_LONG);
            errorSnackbar.show();
        }
    }

    /**
     * Three cases: no card but more cards to choose from only writes a log line and leaves the
     * view as it is; no card and no others hides the card block; a card present shows the block
     * and binds its image and balance.
     */
    @Override
    public void showCardBalance(final CardItem data, final boolean hasMoreCards) {
        if (data.getCard() == null && hasMoreCards) {
            // The log message is XOR-chained from slot 3 outward, and every entry reads a slot
            // assigned before it.
            char[] cs = new char[75];
            cs[3] = (char) (0x6a1 ^ 0x6ce);
            cs[25] = (char) (cs[3] ^ 0x4f);
            cs[9] = (char) (cs[3] ^ 0x16);
            cs[47] = (char) (cs[9] ^ 0x1a);
            cs[30] = (char) (cs[47] ^ 0x2e);
            cs[17] = (char) (cs[3] ^ 0xb);
            cs[0] = (char) (cs[17] ^ 0x25);
            cs[23] = (char) (cs[0] ^ 0x24);
            cs[37] = (char) (cs[23] ^ 0xa);
            cs[18] = (char) (cs[47] ^ 0x43);
            cs[69] = (char) (cs[23] ^ 9);
            cs[2] = (char) (cs[69] ^ 0x1f);
            cs[57] = (char) (cs[2] ^ 0x1d);
            cs[42] = (char) (cs[37] ^ 0x1c);
            cs[53] = (char) (cs[42] ^ 0x11);
            cs[39] = (char) (cs[57] ^ 0xa);
            cs[13] = (char) (cs[23] ^ 0x13);
            cs[60] = (char) (cs[3] ^ 6);
            cs[50] = (char) (cs[23] ^ 1);
            cs[28] = (char) (cs[37] ^ 1);
            cs[16] = (char) (cs[9] ^ 0x10);
            cs[33] = (char) (cs[2] ^ 0x16);
            cs[10] = (char) (cs[37] ^ 0x4f);
            cs[56] = (char) (cs[28] ^ 0x4e);
            cs[66] = (char) (cs[13] ^ 0x5b);
            cs[62] = (char) (cs[25] ^ 0);
            cs[43] = (char) (cs[60] ^ 6);
            cs[35] = (char) (cs[56] ^ 0);
            cs[61] = (char) (cs[43] ^ 0x1c);
            cs[52] = (char) (cs[69] ^ 0x4c);
            cs[49] = (char) (cs[62] ^ 0x52);
            cs[55] = (char) (cs[69] ^ 0x18);
            cs[5] = (char) (cs[10] ^ 0x55);
            cs[40] = (char) (cs[60] ^ 0x1a);
            cs[14] = (char) (cs[3] ^ 0xe);
            cs[59] = (char) (cs[56] ^ 0);
            cs[19] = (char) (cs[53] ^ 0x11);
            cs[70] = (char) (cs[23] ^ 0);
            cs[45] = (char) (cs[16] ^ 0xc);
            cs[41] = (char) (cs[0] ^ 0x61);
            cs[67] = (char) (cs[16] ^ 0x1a);
            cs[29] = (char) (cs[56] ^ 0x44);
            cs[21] = (char) (cs[14] ^ 0);
            cs[20] = (char) (cs[57] ^ 0x1a);
            cs[73] = (char) (cs[42] ^ 0x16);
            cs[22] = (char) (cs[17] ^ 0x10);
            cs[36] = (char) (cs[9] ^ 0x15);
            cs[63] = (char) (cs[57] ^ 0x1e);
            cs[71] = (char) (cs[66] ^ 0x4e);
            cs[32] = (char) (cs[39] ^ 0xa);
            cs[11] = (char) (cs[20] ^ 0x1d);
            cs[58] = (char) (cs[49] ^ 0x1d);
            cs[65] = (char) (cs[41] ^ 0x45);
            cs[8] = (char) (cs[28] ^ 2);
            cs[4] = (char) (cs[33] ^ 9);
            cs[12] = (char) (cs[69] ^ 2);
            cs[34] = (char) (cs[16] ^ 0x10);
            cs[24] = (char) (cs[12] ^ 0x42);
            cs[38] = (char) (cs[25] ^ 0x41);
            cs[74] = (char) (cs[52] ^ 0x44);
            cs[72] = (char) (cs[53] ^ 0x16);
            cs[31] = (char) (cs[37] ^ 0);
            cs[15] = (char) (cs[16] ^ 5);
            cs[64] = (char) (cs[53] ^ 0x10);
            cs[27] = (char) (cs[35] ^ 0x45);
            cs[51] = (char) (cs[39] ^ 0x17);
            cs[46] = (char) (cs[72] ^ 0x54);
            cs[54] = (char) (cs[41] ^ 0x55);
            cs[48] = (char) (cs[17] ^ 5);
            cs[7] = (char) (cs[33] ^ 0);
            cs[68] = (char) (cs[71] ^ 6);
            cs[44] = (char) (cs[59] ^ 0x4d);
            cs[6] = (char) (cs[34] ^ 0xd);
            cs[26] = (char) (cs[31] ^ 0x3c);
            cs[1] = (char) (cs[27] ^ 7);
            Logger8.f(new String(cs).intern());
        } else if (data.getCard() == null) {
            getBinding().cardBlock.setVisibility(View.GONE);
        } else {
            getBinding().cardBlock.setVisibility(View.VISIBLE);
            getBinding().cardSelector.setOnClickListener(this::onMoreCardsClick);
            // The selector only accepts clicks, and the chevron only shows, when there are more
            // cards to pick from, so a single card cannot open the chooser.
            getBinding().cardSelector.setClickable(hasMoreCards);
            ViewVisibilityKt.hideIf(getBinding().moreCardsIcon, !hasMoreCards);
            CardImageLoader.load(getBinding().selectedCard, data.getCard(), this);
            bindBalanceState(getBinding().selectedCard, data.getBalance(), data.getBalanceState());
            // The selected-card slot drops the card layout background; dialog rows built by
            // addOption keep theirs.
            getBinding().selectedCard.cardLayout.setBackground(null);
        }
    }

    /**
     * A tap on the selector asks the presenter to apply the current currency to the card list.
     */
    private void onMoreCardsClick(final View v) {
        getPresenter().applyCurrencyToCards();
    }

    /**
     * Shared by the selected-card slot and every dialog row, so both show balance states the same
     * way. LOADING shows the spinner, OK and ERROR show text, and FORBIDDEN hides all three views.
     */
    private void bindBalanceState(
            final CardItemBinding3 target,
            final CardBalance balance,
            final P2PPaymentView2.CardBalanceState balanceState) {
        // A null balanceState throws a NullPointerException here, before any case is chosen.
        switch (balanceState) {
            case LOADING:
                target.balanceText.setVisibility(View.INVISIBLE);
                target.balanceProgress.setVisibility(View.VISIBLE);
                target.balanceLabel.setVisibility(View.VISIBLE);
                break;
            case OK:
                // An OK state must come with a balance; a null one throws a NullPointerException
                // instead of showing empty text.
                target.balanceText.setText(CardFormatter.formatCardBalance(Objects.requireNonNull(balance)));
                target.balanceText.setVisibility(View.VISIBLE);
                target.balanceProgress.setVisibility(View.INVISIBLE);
                target.balanceLabel.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                target.balanceText.setText(Strings.balanceError);
                target.balanceText.setVisibility(View.VISIBLE);
                target.balanceProgress.setVisibility(View.INVISIBLE);
                target.balanceLabel.setVisibility(View.VISIBLE);
                break;
            case FORBIDDEN:
                target.balanceText.setVisibility(View.INVISIBLE);
                target.balanceProgress.setVisibility(View.INVISIBLE);
                target.balanceLabel.setVisibility(View.INVISIBLE);
                break;
            // Any enum value not handled above ends here. The message is a runtime-built prefix,
            // the balance (which may print as null), and a runtime-built suffix, and it is thrown
            // as a RuntimeException so an unmapped state fails at once.
            default: {
                char[] cs = new char[30];
                cs[25] = (char) (0xc15 ^ 0xc61);
                cs[21] = (char) (cs[25] ^ 0x17);
                cs[28] = (char) (cs[21] ^ 6);
                cs[15] = (char) (cs[21] ^ 0x43);
                cs[23] = (char) (cs[25] ^ 0x54);
                cs[9] = (char) (cs[28] ^ 8);
                cs[8] = (char) (cs[21] ^ 6);
                cs[26] = (char) (cs[8] ^ 4);
                cs[17] = (char) (cs[26] ^ 0);
                cs[14] = (char) (cs[25] ^ 0x10);
                cs[5] = (char) (cs[23] ^ 0x4d);
                cs[19] = (char) (cs[8] ^ 4);
                cs[12] = (char) (cs[14] ^ 0x10);
                cs[2] = (char) (cs[9] ^ 0x19);
                cs[1] = (char) (cs[14] ^ 0xb);
                cs[10] = (char) (cs[28] ^ 0);
                cs[29] = (char) (cs[9] ^ 0x4d);
                cs[11] = (char) (cs[25] ^ 0x1a);
                cs[3] = (char) (cs[15] ^ 0);
                cs[16] = (char) (cs[1] ^ 0xd);
                cs[13] = (char) (cs[15] ^ 0x45);
                cs[20] = (char) (cs[14] ^ 0xa);
                cs[0] = (char) (cs[13] ^ 0x2b);
                cs[27] = (char) (cs[26] ^ 0x15);
                cs[18] = (char) (cs[8] ^ 9);
                cs[24] = (char) (cs[10] ^ 0x16);
                cs[7] = (char) (cs[8] ^ 9);
                cs[22] = (char) (cs[1] ^ 0xa);
                cs[4] = (char) (cs[21] ^ 0xa);
                cs[6] = (char) (cs[11] ^ 0x1e);
                String s = new String(cs).intern();
                StringBuilder builder = new StringBuilder(s).append(balance);
                char[] cs1 = new char[9];
                cs1[6] = (char) (0xffffe2fc ^ 0xffffe295);
                cs1[4] = (char) (cs1[6] ^ 0xd);
                cs1[0] = (char) (cs1[6] ^ 0x49);
                cs1[8] = (char) (cs1[6] ^ 0xe);
                cs1[5] = (char) (cs1[0] ^ 0x4c);
                cs1[1] = (char) (cs1[0] ^ 0x48);
                cs1[3] = (char) (cs1[6] ^ 7);
                cs1[7] = (char) (cs1[3] ^ 0);
                cs1[2] = (char) (cs1[6] ^ 8);
                String s1 = builder.append(new String(cs1).intern()).toString();
                throw new RuntimeException(s1);
            }
        }
    }

    /**
     * The dialog starts with no options. They arrive through the card LiveData observer, which
     * rebuilds the list on every emission while the view lifecycle is active and is detached
     * automatically when the view is destroyed.
     */
    @Override
    public void showCardsDialog(final List<CardItem> cards) {
        RpcChooseActionDialog<Card> dialog = new RpcChooseActionDialog<>(
                requireContext(), this::onCardChosen);
        // Removing the previous observer first keeps exactly one dialog bound to the card list
        // when the chooser is opened again.
        if (cardsObserver != null) {
            getPresenter().getCardItemsLiveData().removeObserver(cardsObserver);
        }
        cardsObserver = list -> addOptions(dialog, list);
        getPresenter().getCardItemsLiveData().observe(
                getViewLifecycleOwner(), cardsObserver);
        dialog.setTitle(Strings.chooseCardTitle);
        dialog.show();
    }

    /**
     * Logs a card-chosen analytics event carrying the card ID under a runtime-built key, using an
     * empty string when the ID is null, then tells the presenter which card was selected.
     */
    private void onCardChosen(final Card card, final int pos) {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create();
        String cardId = card.getCardId() == null ? "" : card.getCardId();
        // Both the parameter key and the event name are built by XOR chains, where each slot
        // depends on one assigned earlier.
        char[] cs = new char[9];
        cs[2] = (char) (0x2832 ^ 0x2845);
        cs[3] = (char) (cs[2] ^ 0x28);
        cs[5] = (char) (cs[3] ^ 0x3e);
        cs[0] = (char) (cs[5] ^ 0xf);
        cs[8] = (char) (cs[2] ^ 0x12);
        cs[4] = (char) (cs[5] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 0x13);
        cs[7] = (char) (cs[5] ^ 0x14);
        cs[6] = (char) (cs[0] ^ 2);
        EventParams eventParams = params.put(new String(cs).intern(), cardId);
        char[] cs1 = new char[41];
        cs1[6] = (char) (0xfffff1ff ^ 0xfffff18c);
        cs1[1] = (char) (cs1[6] ^ 5);
        cs1[25] = (char) (cs1[6] ^ 0x1d);
        cs1[16] = (char) (cs1[1] ^ 0x29);
        cs1[15] = (char) (cs1[16] ^ 0x26);
        cs1[12] = (char) (cs1[15] ^ 0x16);
        cs1[35] = (char) (cs1[16] ^ 0x33);
        cs1[13] = (char) (cs1[15] ^ 0x17);
        cs1[9] = (char) (cs1[25] ^ 0xa);
        cs1[29] = (char) (cs1[35] ^ 0xd);
        cs1[23] = (char) (cs1[12] ^ 0);
        cs1[32] = (char) (cs1[6] ^ 0x2c);
        cs1[3] = (char) (cs1[13] ^ 0);
        cs1[17] = (char) (cs1[32] ^ 0x3e);
        cs1[5] = (char) (cs1[35] ^ 0x33);
        cs1[37] = (char) (cs1[1] ^ 0x15);
        cs1[7] = (char) (cs1[23] ^ 0xa);
        cs1[0] = (char) (cs1[3] ^ 0xb);
        cs1[14] = (char) (cs1[1] ^ 0x13);
        cs1[2] = (char) (cs1[32] ^ 0x3a);
        cs1[22] = (char) (cs1[37] ^ 0xe);
        cs1[39] = (char) (cs1[15] ^ 0x1c);
        cs1[11] = (char) (cs1[23] ^ 2);
        cs1[30] = (char) (cs1[32] ^ 0x2d);
        cs1[31] = (char) (cs1[6] ^ 0x17);
        cs1[10] = (char) (cs1[16] ^ 0);
        cs1[38] = (char) (cs1[9] ^ 0x10);
        cs1[18] = (char) (cs1[12] ^ 0xb);
        cs1[34] = (char) (cs1[2] ^ 0);
        cs1[4] = (char) (cs1[29] ^ 0x15);
        cs1[28] = (char) (cs1[11] ^ 0xe);
        cs1[36] = (char) (cs1[38] ^ 0x11);
        cs1[21] = (char) (cs1[3] ^ 0xf);
        cs1[26] = (char) (cs1[36] ^ 0x11);
        cs1[27] = (char) (cs1[35] ^ 0x33);
        cs1[33] = (char) (cs1[21] ^ 0x12);
        cs1[19] = (char) (cs1[12] ^ 0xb);
        cs1[20] = (char) (cs1[3] ^ 0x31);
        cs1[8] = (char) (cs1[30] ^ 0x1c);
        cs1[40] = (char) (cs1[8] ^ 0xa);
        cs1[24] = (char) (cs1[34] ^ 0x10);
        service.trackEvent(new String(cs1).intern(), eventParams);
        getPresenter().onCardSelected(card);
    }

    /**
     * Options are cleared first, so each LiveData emission replaces the list instead of appending
     * to it. The raw list is cast per element, so anything that is not a CardItem throws
     * ClassCastException.
     */
    private void addOptions(final RpcChooseActionDialog dialog, final List list) {
        dialog.clearOptions();
        list.forEach((Consumer<CardItem>) n -> addOption(dialog, n));
    }

    /**
     * Each row gets its own inflated binding, filled like the main slot, and is registered with
     * its card so the dialog can pass that card to onCardChosen.
     */
    private void addOption(final RpcChooseActionDialog dialog, final CardItem n) {
        CardItemBinding3 itemBinding = CardItemBinding3
                .inflate(getLayoutInflater());
        CardImageLoader.load(itemBinding, n.getCard(), this);
        bindBalanceState(itemBinding, n.getBalance(), n.getBalanceState());
        itemBinding.cardLayout.setClickable(true);
        dialog.addOption(itemBinding.getRoot(), n.getCard());
    }

    /**
     * Logs a runtime-built message, hides the amount and content areas, and fills the unsupported
     * layout for the P2P card-to-card creation function with the given reason.
     */
    @Override
    public void showUnsupported(final UnsupportedReason reason) {
        Object[] os = new Object[0];
        char[] cs = new char[33];
        cs[1] = (char) (0xffffb88c ^ 0xffffb8df);
        cs[20] = (char) (cs[1] ^ 0x3a);
        cs[2] = (char) (cs[1] ^ 0x36);
        cs[19] = (char) (cs[2] ^ 0x45);
        cs[22] = (char) (cs[1] ^ 0x73);
        cs[18] = (char) (cs[22] ^ 0x45);
        cs[29] = (char) (cs[1] ^ 0x20);
        cs[17] = (char) (cs[22] ^ 0x52);
        cs[12] = (char) (cs[19] ^ 0x66);
        cs[26] = (char) (cs[12] ^ 0x36);
        cs[8] = (char) (cs[26] ^ 0x15);
        cs[28] = (char) (cs[22] ^ 0x45);
        cs[5] = (char) (cs[1] ^ 0x1e);
        cs[14] = (char) (cs[8] ^ 4);
        cs[11] = (char) (cs[12] ^ 0x66);
        cs[15] = (char) (cs[28] ^ 0x11);
        cs[10] = (char) (cs[8] ^ 0x38);
        cs[13] = (char) (cs[29] ^ 0x16);
        cs[0] = (char) (cs[5] ^ 0x16);
        cs[21] = (char) (cs[11] ^ 0x53);
        cs[4] = (char) (cs[5] ^ 0x29);
        cs[24] = (char) (cs[28] ^ 0x10);
        cs[23] = (char) (cs[13] ^ 0x16);
        cs[3] = (char) (cs[20] ^ 7);
        cs[16] = (char) (cs[21] ^ 6);
        cs[6] = (char) (cs[22] ^ 0x4f);
        cs[27] = (char) (cs[29] ^ 1);
        cs[7] = (char) (cs[20] ^ 7);
        cs[25] = (char) (cs[20] ^ 0x19);
        cs[9] = (char) (cs[29] ^ 0xa);
        cs[32] = (char) (cs[17] ^ 0x16);
        cs[31] = (char) (cs[0] ^ 0x3e);
        cs[30] = (char) (cs[8] ^ 0x16);
        Logger8.f(new String(cs).intern(), os);
        getBinding().amountLayout.setVisibility(View.GONE);
        getBinding().contentLayout.setVisibility(View.GONE);
        UnsupportedInfoHelper.bindViews(
                requireContext(), getBinding().unsupportedLayout, FunctionalType.P2P_C2C_CREATE, reason);
    }

    /**
     * Focus is requested first so the selection set below applies to the focused field.
     */
    private void setAmountText(final String sum) {
        getBinding().amountInput.requestFocus();
        getBinding().amountInput.setText(sum);
        // A one-character string built at runtime. When the text equals it, the cursor goes to
        // position 0 and the text takes the inactive caption colour; for any other text the cursor
        // goes to the end and the active colour is used.
        char[] cs = {(char) (0x823 ^ 0x813)};
        boolean matchesConstant = sum.equals(new String(cs).intern());
        getBinding().amountInput.setSelection(matchesConstant ? 0 : getBinding().amountInput.getText().length());
        getBinding().amountInput.setTextColor(
                CardFormatter.resolveThemeData(
                        requireContext(), matchesConstant ? Attrs.captionInactive : Attrs.captionActive));
    }

    /**
     * The templates flag is set before anything else, so the process given to putPaymentProcess
     * and to every route below already carries it.
     */
    @Override
    public void showPaymentProcess(
            final P2PPaymentProcess paymentProcess,
            final List<P2PPaymentTemplate> paymentTemplates) {
        paymentProcess.setPaymentTemplatesAvailable(!paymentTemplates.isEmpty());
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create().putPaymentProcess(paymentProcess);
        Double paymentAmountDouble = paymentProcess.getPaymentAmountDouble();
        // The event name is assembled by an XOR chain starting from slot 3 and is logged together
        // with the payment amount.
        char[] cs = new char[48];
        cs[3] = (char) (0xffff943a ^ 0xffff9454);
        cs[34] = (char) (cs[3] ^ 0xa);
        cs[41] = (char) (cs[3] ^ 0x1e);
        cs[8] = (char) (cs[3] ^ 0);
        cs[37] = (char) (cs[8] ^ 7);
        cs[22] = (char) (cs[8] ^ 3);
        cs[16] = (char) (cs[22] ^ 0x32);
        cs[19] = (char) (cs[34] ^ 0);
        cs[6] = (char) (cs[16] ^ 0x2c);
        cs[12] = (char) (cs[22] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x1b);
        cs[32] = (char) (cs[12] ^ 0xa);
        cs[11] = (char) (cs[22] ^ 0);
        cs[28] = (char) (cs[6] ^ 3);
        cs[46] = (char) (cs[11] ^ 3);
        cs[43] = (char) (cs[12] ^ 0x16);
        cs[29] = (char) (cs[16] ^ 0x2d);
        cs[23] = (char) (cs[12] ^ 0);
        cs[26] = (char) (cs[37] ^ 0x1d);
        cs[14] = (char) (cs[6] ^ 0x16);
        cs[18] = (char) (cs[37] ^ 0xd);
        cs[5] = (char) (cs[8] ^ 0x31);
        cs[47] = (char) (cs[28] ^ 4);
        cs[20] = (char) (cs[18] ^ 0x3b);
        cs[17] = (char) (cs[41] ^ 0x11);
        cs[10] = (char) (cs[5] ^ 0);
        cs[2] = (char) (cs[26] ^ 0x11);
        cs[30] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[5] ^ 0x31);
        cs[33] = (char) (cs[46] ^ 0xb);
        cs[24] = (char) (cs[17] ^ 0x14);
        cs[1] = (char) (cs[41] ^ 6);
        cs[31] = (char) (cs[26] ^ 0x17);
        cs[40] = (char) (cs[8] ^ 0x31);
        cs[38] = (char) (cs[32] ^ 0x11);
        cs[9] = (char) (cs[37] ^ 0xd);
        cs[15] = (char) (cs[18] ^ 0x1d);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[42] = (char) (cs[29] ^ 0x13);
        cs[0] = (char) (cs[47] ^ 0x11);
        cs[27] = (char) (cs[24] ^ 0x2a);
        cs[44] = (char) (cs[6] ^ 0x1e);
        cs[36] = (char) (cs[38] ^ 3);
        cs[45] = (char) (cs[8] ^ 0xb);
        cs[25] = (char) (cs[33] ^ 0xb);
        cs[35] = (char) (cs[44] ^ 0x32);
        cs[39] = (char) (cs[37] ^ 1);
        cs[21] = (char) (cs[13] ^ 0xf);
        service.logEventWithSum(new String(cs).intern(), params, paymentAmountDouble);
        // Three routes: a set recipient card goes straight to the card pane, no templates opens
        // the add-template host, and otherwise the templates pane is shown. The card pane route
        // follows the same host rule as showPaymentScreen.
        if (paymentProcess.isRecipientCardSet()) {
            showPaymentScreen(paymentProcess);
        } else if (paymentTemplates.isEmpty()) {
            // With no context, the fragment is detached: nothing is launched and pendingResult
            // stays as it was.
            Context context = getContext();
            if (context != null) {
                // The callback is stored before the launch, so deliverResult can find it when the
                // launched activity returns.
                pendingResult = getPresenter().createCallback(paymentProcess);
                activityLauncher.launch(IntentFactory.createIntent(context));
            }
        } else {
            // Inside SendMoneyActivity the templates pane opens in place; any other host starts a
            // new SendMoneyActivity with the process.
            if (getHostActivity() instanceof SendMoneyActivity) {
                ((SendMoneyActivity) getHostActivity()).openTemplatesPane(paymentProcess);
            } else {
                SendMoneyActivity.start(requireContext(), paymentProcess);
            }
        }
    }

    /**
     * Inside SendMoneyActivity the card pane opens in place; otherwise a new SendMoneyActivity is
     * started with the process.
     */
    @Override
    public void showPaymentScreen(final P2PPaymentProcess paymentProcess) {
        if (getHostActivity() instanceof SendMoneyActivity) {
            ((SendMoneyActivity) getHostActivity()).openCardPane(paymentProcess);
        } else {
            SendMoneyActivity.start(requireContext(), paymentProcess);
        }
    }

    @Override
    public void showMessage() {
        // Opens the result screen with a fixed message string resource.
        ResultActivity.launchWithMessage(requireContext(), getString(Strings.resultMessage));
    }

    /**
     * The adapter lists the currencies from the send-money settings. disableSpinnerIfSingle runs
     * last because it reads the adapter that has just been set.
     */
    private void setupCurrencySpinner() {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), Layouts.spinnerItem, ServiceLocator
                .get(SaromService.class)
                .getSendMoney().getCurrencies());
        adapter.setDropDownViewResource(Layouts.spinnerDropdownItem);
        getBinding().currencySpinner.setAdapter(adapter);
        getBinding().currencySpinner.setOnItemSelectedListener(new CurrencySpinnerListener(this));
        disableSpinnerIfSingle(getBinding().currencySpinner);
    }

    /**
     * Reads the currency list again on each call, rather than from the adapter. Position 0 or any
     * out-of-range index falls back to the first entry: with two currencies, position 1 gives the
     * second one, while 5 or -1 gives the first. An empty list throws IndexOutOfBoundsException.
     */
    private String getCurrencyAt(final int position) {
        final List<String> currencies =
                ServiceLocator.get(SaromService.class).getSendMoney().getCurrencies();
        if (position > 0 && position < currencies.size()) {
            return currencies.get(position);
        } else {
            return currencies.get(0);
        }
    }

    /**
     * With zero or one currency, the CLEAR colour filter wipes the spinner background, dropdown
     * arrow included, and the touch listener consumes every touch so the dropdown cannot open. A
     * spinner with no adapter is left unchanged.
     */
    private void disableSpinnerIfSingle(final Spinner spinner) {
        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() <= 1) {
            spinner.getBackground().setColorFilter(
                    CardFormatter.resolveThemeData(spinner.getContext(), Colors.spinnerTint),
                    PorterDuff.Mode.CLEAR);
            spinner.setOnTouchListener((view, event) -> true);
        }
    }

    /**
     * Package-level static access to the private lookup, so the separate CurrencySpinnerListener,
     * which receives this fragment, can turn a selected position into a currency.
     */
    static String currencyAt(final P2PPaymentFragment fragment, final int position) {
        return fragment.getCurrencyAt(position);
    }
}
