/*
 * Shows a parent card with its one-time tokens, balance, recent transactions and payment limits,
 * and turns taps into analytics events, presenter calls or other screens.
 * SecureVirtualCardDetailPresenter drives the screen by calling the view methods here
 * (showCardTokens, showTokenDetails, showBalance, showTransactions, showTokenRequest and others),
 * and each of them rewrites one part of the layout binding. Generating a token goes through the
 * generate button listener to fetchOneTimeToken, and can detour through a PIN login that comes
 * back in onActivityResult. A result screen started from hideLoading returns through
 * activityLauncher, which fetches tokens again. Two stores are shared with other screens:
 * PrefsService keeps the tutorial-dismissed flag, and OneTimeTokenService decides whether the
 * generate button shows its limit-reached state.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.CardStaticPaymentLimit;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.PaymentLimitType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;
import bank.telvoro.mobilepay.service.OneTimeTokenService;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.CardDetailMenuProvider;
import bank.telvoro.mobilepay.widget.CardDetailsView;
import bank.telvoro.mobilepay.widget.GenerateSecureVirtualCardTokenButtonView;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;
import bank.telvoro.mobilepay.widget.TransactionAmountView;

import java.util.ArrayList;
import java.util.List;

/**
 * View for one card's one-time tokens, built on NfcWalletFragment with
 * SecureVirtualCardDetailPresenter and the generated SecureVirtualCardGenerateBinding. It also
 * serves as the generate button's listener, so a button press arrives in
 * onGenerateOneTimeTokenCardClicked. All view updates go through getBinding() or requireBinding(),
 * so they depend on a view existing at the time the presenter calls in.
 */
public class OneTimeTokenCardFragment extends NfcWalletFragment<SecureVirtualCardDetailView, SecureVirtualCardDetailPresenter, SecureVirtualCardGenerateBinding>
        implements SecureVirtualCardDetailView, GenerateSecureVirtualCardTokenButtonView.GenerateOneTimeTokenCardListener {

    /**
     * Prefix for every Logger.d message in this class, and the middle part of the message of the
     * exception thrown by showTokenRequest.
     */
    private static final String TAG = "solretia.eiJ";

    /**
     * Request code passed to PinLoginActivity in showTitle. onActivityResult matches on this value
     * to hand on the signature and continue generating a token.
     */
    private static final int REQUEST_GENERATE_TOKEN = 1;

    /**
     * Adds nothing of its own and returns the base class's default screen fragment.
     */
    @Override
    public ScreenFragment getScreenFragment() {
        return super.getDefaultScreenFragment();
    }

    /**
     * Created as a field initializer, so it is registered when the fragment instance is
     * constructed and before any lifecycle callback runs. hideLoading launches through it, and
     * every result is sent to onLauncherResult.
     */
    final ResultLauncher<Intent> activityLauncher = registerForResult(
            new PassThroughIntentContract(),
            this::onLauncherResult);

    /**
     * Ignores the result code and the data. Any return from the launched screen, cancelled or not,
     * makes the presenter fetch the one-time tokens again, so the list can pick up a newly created
     * token.
     */
    private void onLauncherResult(ActivityResult result) {
        getPresenter().fetchOneTimeToken();
    }

    /**
     * Factory for the fragment. SecureVirtualCardDetailPresenter.newArguments builds the arguments
     * bundle from the issuer card id, balance, payment limit and transaction list, so the keys are
     * defined there and not here.
     */
    public static OneTimeTokenCardFragment newInstance(final String issuerCardId, final CardBalance cardBalance,
                                                       final CardPaymentLimit cardPaymentLimit,
                                                       final ArrayList<CardTransaction> transactions) {
        // Uses the no-argument constructor so the framework can recreate the fragment. Everything
        // it needs travels in the arguments set on the next line.
        final OneTimeTokenCardFragment fragment = new OneTimeTokenCardFragment();
        fragment.setArguments(SecureVirtualCardDetailPresenter.newArguments(issuerCardId, cardBalance, cardPaymentLimit, transactions));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.secure_virtual_card_generate;
    }

    /**
     * Runs super first so the base class can do its view setup before the binding is used here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.secure_virtual_card_title, true);
        // Sends generate button presses to onGenerateOneTimeTokenCardClicked on this fragment.
        getBinding().generateButton.setListener(this);

        final PrefsService service = ServiceLocator.get(PrefsService.class);
        // hideIntroBanner sets this flag, so once the promo has been dismissed it stays hidden
        // whenever the view is created again.
        if (service.isTutorialDismissed()) {
            getBinding().promoContainer.setVisibility(View.GONE);
        }

        // The shared card-detail layout has an actions row that this screen hides every time it is
        // created. Card actions are reached through the menu set up in setupMenu.
        requireBinding().cardDetail.cardActions.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Releases the transactions repository's hold on this fragment before super.onDestroyView,
        // while the fragment is still fully attached.
        ServiceLocator.get(CardTransactionsRepository.class).releaseLifecycle(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends results by request code: REQUEST_GENERATE_TOKEN for the PIN login, 101 for the
        // card edit screen, and any other code to the base class.
        switch (requestCode) {
            case REQUEST_GENERATE_TOKEN:
                // A login that does not end with RESULT_OK is dropped here. Nothing is generated
                // and the presenter is not told.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The extra's name comes from signatureExtraKey. The seed is a constant
                        // expression evaluated at run time and must be exactly the value that
                        // helper was written for, or the lookup on the next line will miss.
                        final String key = new String(signatureExtraKey((0x51b676b9 ^ 0x18659ded) - 116)).intern();
                        // When the extra is missing, no signature is stored, but generation still
                        // continues below.
                        if (data.hasExtra(key)) {
                            getPresenter().setScaSignature(data.getStringExtra(key));
                        }
                    }
                    // After a successful login this re-enters the same path a button press takes.
                    // It calls fetchOneTimeToken only if the presenter has an issuer card id.
                    onGenerateOneTimeTokenCardClicked();
                }
                break;
            // Code 101 is the last argument given to AddCardActivity.startForResult in
            // onCardMenuClicked. Both an OK result and non-null data are required before the new
            // name is read.
            case 101:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Same pattern as the signature key: cardNameExtraKey turns a constant seed
                    // into the extra name, and the card name is updated only when that extra is
                    // present.
                    final String key = new String(cardNameExtraKey((0x3de86a6b ^ 0x22c3e5b4) - 33)).intern();
                    if (data.hasExtra(key)) {
                        getPresenter().updateCardName(data.getStringExtra(key));
                    }
                }
                break;
            default:
                // Codes this fragment does not own go to the base class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Called by the presenter with the parent card and its tokens. It swaps the placeholder for
     * the parent card's image and name, then fills the token list through bindTokens.
     */
    @Override
    public void showCardTokens(RestCard parentRestCard, List<OneTimeToken> cardTokens) {
        // Registers the card menu each time tokens are shown. The provider is bound to the view
        // lifecycle, so it goes away with the view.
        setupMenu();
        ViewVisibilityKt.gone(requireBinding().cardDetail.cardPlaceholder);
        requireBinding().cardDetail.parentCardImage.setParentCardImage(parentRestCard.getCardDesignUrl());
        ViewVisibilityKt.visible(requireBinding().cardDetail.parentCardImage);
        requireBinding().cardDetail.cardName.setText(parentRestCard.getVirtualCardName());
        // showCardHeader also writes cardName, using the parent card's name, so the text set just
        // above is replaced before the screen draws.
        showCardHeader(parentRestCard.getName());
        bindTokens(parentRestCard, cardTokens);
    }

    /**
     * Menu clicks from CardDetailMenuProvider go to onCardMenuClicked. getViewLifecycle() limits
     * the provider to the current view's lifetime.
     */
    private void setupMenu() {
        getHostActivity().addMenuProvider(
                new CardDetailMenuProvider(this::onCardMenuClicked),
                getViewLifecycle(),
                Lifecycle.State.ACTIVE);
    }

    /**
     * Rebuilds the token list and everything tied to it. It is shared by showCardTokens and
     * showTokenDetails, so both leave the screen in the same state for the same inputs.
     */
    private void bindTokens(RestCard parentRestCard, final List<OneTimeToken> cardTokens) {
        // Clears the old views first, so a second call does not leave the previous tokens in
        // place.
        getBinding().generateList.removeAllViews();
        // Adds one CardDetailsView per token, in list order. An empty list leaves the container
        // empty.
        for (OneTimeToken token : cardTokens) {
            final CardDetailsView view = new CardDetailsView(getHostContext());
            view.bind(token);
            getBinding().generateList.addView(view);
        }

        // The copy hint and the disclaimer are opposites. With tokens the hint shows and the
        // disclaimer hides; with an empty list the reverse.
        getBinding().tapToCopyToken.setVisibility(cardTokens.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().generateDisclaimer.setVisibility(cardTokens.isEmpty() ? View.VISIBLE : View.GONE);

        // Hidden first so a limit shown by an earlier bind does not stay visible when this bind
        // finds no matching limit.
        getBinding().transactionLimit.setVisibility(View.GONE);
        // The limit text needs at least one token, a card profile and a non-null static limits
        // list. Any of these missing keeps it hidden.
        if (!cardTokens.isEmpty()
                && parentRestCard.getCardProfile() != null
                && parentRestCard.getCardProfile().getStaticPaymentLimits() != null) {
            // Picks a limit whose type is VIRTUAL_CARD_ONE_TIME. If several match, findAny may
            // return any of them, and no match gives null.
            final CardStaticPaymentLimit staticPaymentLimit = (CardStaticPaymentLimit) parentRestCard.getCardProfile().getStaticPaymentLimits().stream()
                    .filter(t -> t.getPaymentLimitType() == PaymentLimitType.VIRTUAL_CARD_ONE_TIME)
                    .findAny()
                    .orElse(null);
            if (staticPaymentLimit != null) {
                getBinding().transactionLimit.setVisibility(View.VISIBLE);
                // The amount becomes a double before formatting. For example, a value of 50 in EUR
                // goes in as formatAmountWithCurrency(50.0, "EUR"), and that text fills
                // one_time_token_limit_format.
                getBinding().transactionLimit.setText(formatString(R.string.one_time_token_limit_format,
                        new Object[]{CardFormatter.formatAmountWithCurrency(staticPaymentLimit.getValue().doubleValue(), staticPaymentLimit.getValueCurrency())}));
            }
        }

        final OneTimeTokenService oneTimeTokenService = ServiceLocator.get(OneTimeTokenService.class);
        // The button's state comes from OneTimeTokenService's exhausted flag, not from how many
        // tokens are in the list. Every bind resets the button when the flag is clear.
        if (oneTimeTokenService.isTokenExhausted()) {
            getBinding().generateButton.showLimitReached();
        } else {
            getBinding().generateButton.reset();
        }
    }

    /**
     * Shows the card-unavailable message on a result screen, then finishes the host activity so
     * the user does not come back to this card. showMessage also calls it when the message is
     * null.
     */
    @Override
    public void closeWithMessage() {
        final String message = getStringRes(R.string.card_unavailable_message);
        ResultActivity.launchWithMessage(getHostContext(), message);
        getHostActivity().finish();
    }

    /**
     * Rebuilds the whole token list from the list passed in, with the same visibility and limit
     * rules as showCardTokens.
     */
    @Override
    public void showTokenDetails(final List<OneTimeToken> oneTimeTokens, final OneTimeToken newOneTimeToken,
                                 final RestCard parentRestCard) {
        bindTokens(parentRestCard, oneTimeTokens);
    }

    /**
     * Its only effect is to put the generate button into its error state through showError.
     */
    @Override
    public void showLoading() {
        getBinding().generateButton.showError();
    }

    /**
     * Starts PIN login with the verifier data. The result arrives under REQUEST_GENERATE_TOKEN and
     * continues in onActivityResult. The value 1400 is handed to the launcher as given.
     */
    @Override
    public void showTitle(final String verifierData) {
        PinLoginActivity.launchForResultWithParameter(this, 1400, REQUEST_GENERATE_TOKEN, VerifierParams.ofVerifierData(verifierData));
    }

    /**
     * Builds a ResultActivity intent carrying token_result_message and starts it through
     * activityLauncher. When that screen returns, onLauncherResult fetches the tokens again.
     */
    @Override
    public void hideLoading() {
        final Intent intent = ResultActivity.buildIntent(getHostContext(), 100, 100, null, getTextRes(R.string.token_result_message));
        activityLauncher.launch(intent);
    }

    /**
     * Logs an analytics view event and then opens the card edit screen. The edit screen needs both
     * an issuer card id and a card name; without them, only a debug line is logged.
     */
    public void onCardMenuClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // Builds the event name at run time. One entry is set from a constant, and each other
        // entry is the XOR of an entry already set with a small constant, so the assignments only
        // work in the order written.
        char[] cs = new char[43];
        cs[23] = (char) (0x4a95 ^ 0x4afc);
        cs[9] = (char) (cs[23] ^ 0x1d);
        cs[3] = (char) (cs[23] ^ 0xa);
        cs[17] = (char) (cs[9] ^ 0x10);
        cs[30] = (char) (cs[17] ^ 0x3b);
        cs[6] = (char) (cs[3] ^ 0x15);
        cs[36] = (char) (cs[9] ^ 0x15);
        cs[8] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[9] ^ 0x2b);
        cs[35] = (char) (cs[23] ^ 0x1c);
        cs[33] = (char) (cs[36] ^ 0x13);
        cs[40] = (char) (cs[3] ^ 2);
        cs[32] = (char) (cs[30] ^ 0x36);
        cs[42] = (char) (cs[30] ^ 0x3b);
        cs[7] = (char) (cs[23] ^ 0);
        cs[10] = (char) (cs[7] ^ 0x1c);
        cs[21] = (char) (cs[30] ^ 0x2b);
        cs[25] = (char) (cs[17] ^ 0x3b);
        cs[5] = (char) (cs[25] ^ 0);
        cs[27] = (char) (cs[35] ^ 0x11);
        cs[29] = (char) (cs[23] ^ 0x1d);
        cs[14] = (char) (cs[17] ^ 7);
        cs[18] = (char) (cs[25] ^ 0);
        cs[16] = (char) (cs[6] ^ 4);
        cs[37] = (char) (cs[33] ^ 0x1e);
        cs[26] = (char) (cs[30] ^ 0x3a);
        cs[38] = (char) (cs[10] ^ 0x2a);
        cs[34] = (char) (cs[5] ^ 0x2b);
        cs[15] = (char) (cs[23] ^ 8);
        cs[2] = (char) (cs[21] ^ 0x1d);
        cs[31] = (char) (cs[13] ^ 0x29);
        cs[19] = (char) (cs[23] ^ 0xd);
        cs[41] = (char) (cs[33] ^ 0);
        cs[39] = (char) (cs[32] ^ 0xa);
        cs[12] = (char) (cs[41] ^ 0x1e);
        cs[0] = (char) (cs[42] ^ 7);
        cs[11] = (char) (cs[42] ^ 5);
        cs[1] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[6] ^ 0x1d);
        cs[20] = (char) (cs[18] ^ 0x3a);
        cs[28] = (char) (cs[7] ^ 0);
        cs[22] = (char) (cs[4] ^ 0xa);
        cs[24] = (char) (cs[13] ^ 0x33);
        // The finished array becomes an interned String and is passed to trackViewItem as the
        // event name.
        service.trackViewItem(new String(cs).intern());
        // Both presenter values must be non-null, because the edit screen gets them as arguments
        // and sends the new name back under request code 101.
        if (getPresenter().getIssuerCardId() != null && getPresenter().getCardName() != null) {
            AddCardActivity.startForResult(this, 1,
                    getPresenter().getIssuerCardId(), getPresenter().getCardName(), 101);
        } else {
            // With no id or name, the screen does not open. This branch builds a message the same
            // XOR-chained way and logs it after TAG.
            char[] cs1 = new char[63];
            cs1[4] = (char) (0xffffec8d ^ 0xffffece3);
            cs1[1] = (char) (cs1[4] ^ 1);
            cs1[47] = (char) (cs1[4] ^ 0xf);
            cs1[28] = (char) (cs1[47] ^ 4);
            cs1[27] = (char) (cs1[1] ^ 4);
            cs1[60] = (char) (cs1[47] ^ 0x13);
            cs1[38] = (char) (cs1[28] ^ 0xa);
            cs1[13] = (char) (cs1[28] ^ 0);
            cs1[41] = (char) (cs1[1] ^ 1);
            cs1[8] = (char) (cs1[1] ^ 2);
            cs1[32] = (char) (cs1[8] ^ 0xc);
            cs1[53] = (char) (cs1[32] ^ 0x13);
            cs1[9] = (char) (cs1[28] ^ 0);
            cs1[62] = (char) (cs1[9] ^ 0x44);
            cs1[34] = (char) (cs1[1] ^ 3);
            cs1[49] = (char) (cs1[62] ^ 0x44);
            cs1[54] = (char) (cs1[32] ^ 4);
            cs1[61] = (char) (cs1[47] ^ 5);
            cs1[0] = (char) (cs1[53] ^ 0x52);
            cs1[5] = (char) (cs1[4] ^ 0xb);
            cs1[58] = (char) (cs1[32] ^ 2);
            cs1[36] = (char) (cs1[38] ^ 0xb);
            cs1[3] = (char) (cs1[34] ^ 0x23);
            cs1[43] = (char) (cs1[36] ^ 8);
            cs1[51] = (char) (cs1[4] ^ 0x1a);
            cs1[35] = (char) (cs1[3] ^ 0x2a);
            cs1[59] = (char) (cs1[62] ^ 0x40);
            cs1[33] = (char) (cs1[28] ^ 9);
            cs1[22] = (char) (cs1[49] ^ 0x11);
            cs1[21] = (char) (cs1[41] ^ 7);
            cs1[39] = (char) (cs1[59] ^ 0xf);
            cs1[20] = (char) (cs1[8] ^ 9);
            cs1[30] = (char) (cs1[54] ^ 0x45);
            cs1[26] = (char) (cs1[41] ^ 0xd);
            cs1[23] = (char) (cs1[20] ^ 0x27);
            cs1[50] = (char) (cs1[39] ^ 0);
            cs1[11] = (char) (cs1[62] ^ 0x4e);
            cs1[40] = (char) (cs1[34] ^ 0x4c);
            cs1[52] = (char) (cs1[41] ^ 0x4e);
            cs1[24] = (char) (cs1[13] ^ 9);
            cs1[42] = (char) (cs1[32] ^ 0x14);
            cs1[2] = (char) (cs1[60] ^ 0x1c);
            cs1[45] = (char) (cs1[24] ^ 0x4c);
            cs1[12] = (char) (cs1[26] ^ 8);
            cs1[7] = (char) (cs1[49] ^ 0xc);
            cs1[16] = (char) (cs1[28] ^ 4);
            cs1[56] = (char) (cs1[1] ^ 0x1b);
            cs1[31] = (char) (cs1[39] ^ 0xd);
            cs1[48] = (char) (cs1[9] ^ 0x17);
            cs1[29] = (char) (cs1[40] ^ 0x44);
            cs1[44] = (char) (cs1[9] ^ 9);
            cs1[14] = (char) (cs1[42] ^ 0x1b);
            cs1[18] = (char) (cs1[44] ^ 8);
            cs1[15] = (char) (cs1[9] ^ 0x26);
            cs1[46] = (char) (cs1[11] ^ 0x1f);
            cs1[17] = (char) (cs1[45] ^ 0x52);
            cs1[57] = (char) (cs1[34] ^ 0x4c);
            cs1[25] = (char) (cs1[45] ^ 0x49);
            cs1[6] = (char) (cs1[28] ^ 0x31);
            cs1[19] = (char) (cs1[22] ^ 0x31);
            cs1[37] = (char) (cs1[22] ^ 0x54);
            cs1[55] = (char) (cs1[45] ^ 0x53);
            cs1[10] = (char) (cs1[22] ^ 0x20);
            Logger.d(TAG + new String(cs1).intern());
        }
    }

    /**
     * Logs a view event, hides the promo container and saves the dismissed flag. onViewCreated
     * reads that flag and keeps the promo hidden on later views.
     */
    public void hideIntroBanner() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[43];
        cs[2] = (char) (0xffffe190 ^ 0xffffe1f9);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[22] = (char) (cs[6] ^ 0x17);
        cs[21] = (char) (cs[2] ^ 0x1d);
        cs[34] = (char) (cs[21] ^ 0x15);
        cs[30] = (char) (cs[6] ^ 0x1f);
        cs[20] = (char) (cs[6] ^ 0x13);
        cs[24] = (char) (cs[34] ^ 0xd);
        cs[11] = (char) (cs[34] ^ 0);
        cs[25] = (char) (cs[22] ^ 0x3e);
        cs[1] = (char) (cs[21] ^ 0x18);
        cs[15] = (char) (cs[2] ^ 8);
        cs[10] = (char) (cs[25] ^ 0x2a);
        cs[7] = (char) (cs[24] ^ 5);
        cs[40] = (char) (cs[20] ^ 7);
        cs[23] = (char) (cs[6] ^ 0x1f);
        cs[37] = (char) (cs[24] ^ 0x19);
        cs[35] = (char) (cs[7] ^ 0xb);
        cs[41] = (char) (cs[7] ^ 6);
        cs[13] = (char) (cs[20] ^ 0x3a);
        cs[0] = (char) (cs[40] ^ 1);
        cs[31] = (char) (cs[40] ^ 0x11);
        cs[3] = (char) (cs[22] ^ 2);
        cs[28] = (char) (cs[35] ^ 0x11);
        cs[27] = (char) (cs[13] ^ 0x36);
        cs[33] = (char) (cs[23] ^ 0x36);
        cs[18] = (char) (cs[23] ^ 0x36);
        cs[4] = (char) (cs[10] ^ 0x1e);
        cs[5] = (char) (cs[25] ^ 0);
        cs[9] = (char) (cs[24] ^ 0x18);
        cs[19] = (char) (cs[34] ^ 5);
        cs[38] = (char) (cs[9] ^ 0);
        cs[32] = (char) (cs[20] ^ 0x16);
        cs[12] = (char) (cs[2] ^ 5);
        cs[39] = (char) (cs[11] ^ 0x3e);
        cs[16] = (char) (cs[30] ^ 0x1b);
        cs[8] = (char) (cs[12] ^ 0x1e);
        cs[14] = (char) (cs[10] ^ 0x16);
        cs[17] = (char) (cs[10] ^ 0x11);
        cs[26] = (char) (cs[18] ^ 0x3b);
        cs[36] = (char) (cs[19] ^ 0xb);
        cs[42] = (char) (cs[37] ^ 0xd);
        cs[29] = (char) (cs[3] ^ 0xe);
        service.trackViewItem(new String(cs).intern());
        requireBinding().promoContainer.setVisibility(View.GONE);
        // Saved after the view is hidden, so the choice carries over to later visits to the
        // screen.
        ServiceLocator.get(PrefsService.class).setTutorialDismissed(true);
    }

    /**
     * Passes the title resource straight to the base class's showStep.
     */
    @Override
    public void showScreenTitle(int titleRes) {
        showStep(titleRes);
    }

    /**
     * Retry just reloads, using the base class's reload.
     */
    @Override
    public void onRetry() {
        reload();
    }

    /**
     * Reacts to a request type from the presenter. Each case has a fixed effect on the UI, and any
     * type not listed throws.
     */
    @Override
    public void showTokenRequest(final SecureVirtualCardDetailPresenter.OTTCardDetailRequest request) {
        switch (request) {
            // Shows the delete message on a result screen. Unlike closeWithMessage and
            // onCardDeleted, it does not finish the host activity.
            case ONE_TIME_TOKEN_CARD_DELETE:
                final String message = res().getString(R.string.card_delete_message);
                ResultActivity.launchWithMessage(getHostContext(), message);
                break;
            case CARD_BALANCE:
                // Balance case: showError hides the balance container.
                showError();
                break;
            case CARD_TRANSACTIONS:
                // Transactions case: hides the header and the group together, the same pair
                // showTransactions hides for an empty list.
                requireBinding().transactionsHeader.setVisibility(View.GONE);
                requireBinding().transactionsGroup.setVisibility(View.GONE);
                break;
            case PAYMENT_LIMITS:
                // Payment limits case: hides the limits header together with the limits value.
                requireBinding().paymentLimitsHeader.setVisibility(View.GONE);
                requireBinding().paymentLimits.setVisibility(View.GONE);
                break;
            default:
                // Any other request type lands here and throws IllegalArgumentException, so a new
                // request type needs its own case above. The message is one built string, then
                // TAG, then a second built string.
                char[] cs = new char[2];
                cs[1] = (char) (0xfffffa08 ^ 0xfffffa28);
                cs[0] = (char) (cs[1] ^ 0x7b);
                char[] cs1 = new char[28];
                cs1[11] = (char) (0xffffa929 ^ 0xffffa94d);
                cs1[27] = (char) (cs1[11] ^ 0x45);
                cs1[15] = (char) (cs1[27] ^ 0x50);
                cs1[0] = (char) (cs1[15] ^ 0x51);
                cs1[17] = (char) (cs1[15] ^ 0x14);
                cs1[2] = (char) (cs1[17] ^ 0x45);
                cs1[9] = (char) (cs1[17] ^ 9);
                cs1[23] = (char) (cs1[27] ^ 0x48);
                cs1[6] = (char) (cs1[2] ^ 0x41);
                cs1[19] = (char) (cs1[27] ^ 0x55);
                cs1[24] = (char) (cs1[17] ^ 9);
                cs1[22] = (char) (cs1[27] ^ 0x40);
                cs1[18] = (char) (cs1[24] ^ 0x1f);
                cs1[21] = (char) (cs1[18] ^ 0x15);
                cs1[13] = (char) (cs1[23] ^ 0x1b);
                cs1[5] = (char) (cs1[24] ^ 4);
                cs1[26] = (char) (cs1[15] ^ 0x15);
                cs1[25] = (char) (cs1[27] ^ 0x44);
                cs1[20] = (char) (cs1[27] ^ 1);
                cs1[1] = (char) (cs1[15] ^ 0x2c);
                cs1[10] = (char) (cs1[23] ^ 0xc);
                cs1[4] = (char) (cs1[0] ^ 0x4e);
                cs1[16] = (char) (cs1[18] ^ 6);
                cs1[7] = (char) (cs1[9] ^ 2);
                cs1[3] = (char) (cs1[16] ^ 0x20);
                cs1[12] = (char) (cs1[25] ^ 0x45);
                cs1[8] = (char) (cs1[0] ^ 0x44);
                cs1[14] = (char) (cs1[13] ^ 0x17);
                throw new IllegalArgumentException(new String(cs).intern() + TAG + new String(cs1).intern());
        }
    }

    @Override
    public void showBalance(final CardBalance cardBalances) {
        bindBalance(cardBalances);
    }

    @Override
    public void showTransactions(List<CardTransaction> cardTransactions) {
        // Always clears the list first, so the views match the new list and not a mix of old and
        // new.
        getBinding().transactionsList.removeAllViews();
        // An empty list hides the whole transactions section, so no header appears over an empty
        // list.
        if (cardTransactions.isEmpty()) {
            getBinding().transactionsHeader.setVisibility(View.GONE);
            getBinding().transactionsGroup.setVisibility(View.GONE);
        } else {
            getBinding().transactionsHeader.setVisibility(View.VISIBLE);
            getBinding().transactionsGroup.setVisibility(View.VISIBLE);
            // Adds one TransactionAmountView per transaction, keeping the list order.
            for (int i = 0; i < cardTransactions.size(); i++) {
                final CardTransaction transaction = cardTransactions.get(i);
                final TransactionAmountView view = new TransactionAmountView(getHostContext());
                // Only rows after the first get a hairline. With three transactions, the rows at
                // index 1 and 2 get one and index 0 does not.
                view.setHairline(i > 0);
                // The lambda captures this row's transaction, and the view passes its own clicked
                // object. Both go on to onTransactionClicked.
                view.bind(transaction, clicked -> onTransactionClicked(transaction, clicked));
                getBinding().transactionsList.addView(view);
            }
        }
    }

    /**
     * Logs a view event and opens TransactionDetailActivity with the transaction captured when the
     * row was bound. The clicked argument is not what gets launched.
     */
    private void onTransactionClicked(CardTransaction transaction, CardTransaction clicked) {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[44];
        cs[43] = (char) (0xf23 ^ 0xf4f);
        cs[16] = (char) (cs[43] ^ 0x1e);
        cs[18] = (char) (cs[43] ^ 0x33);
        cs[7] = (char) (cs[18] ^ 0x36);
        cs[11] = (char) (cs[18] ^ 0x3e);
        cs[13] = (char) (cs[18] ^ 0);
        cs[22] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[16] ^ 0x1e);
        cs[1] = (char) (cs[16] ^ 0x1e);
        cs[5] = (char) (cs[18] ^ 0);
        cs[19] = (char) (cs[5] ^ 0x3b);
        cs[31] = (char) (cs[19] ^ 5);
        cs[28] = (char) (cs[19] ^ 5);
        cs[30] = (char) (cs[16] ^ 1);
        cs[34] = (char) (cs[19] ^ 0xd);
        cs[26] = (char) (cs[31] ^ 0x15);
        cs[3] = (char) (cs[43] ^ 0xf);
        cs[8] = (char) (cs[7] ^ 0x1b);
        cs[9] = (char) (cs[18] ^ 0x2b);
        cs[27] = (char) (cs[26] ^ 6);
        cs[2] = (char) (cs[11] ^ 8);
        cs[20] = (char) (cs[16] ^ 0x17);
        cs[33] = (char) (cs[26] ^ 0);
        cs[23] = (char) (cs[22] ^ 8);
        cs[10] = (char) (cs[12] ^ 0x19);
        cs[42] = (char) (cs[34] ^ 0);
        cs[37] = (char) (cs[5] ^ 0);
        cs[14] = (char) (cs[19] ^ 7);
        cs[39] = (char) (cs[2] ^ 0xc);
        cs[40] = (char) (cs[43] ^ 0x18);
        cs[29] = (char) (cs[18] ^ 0x31);
        cs[4] = (char) (cs[40] ^ 0x1f);
        cs[21] = (char) (cs[23] ^ 0x1d);
        cs[6] = (char) (cs[40] ^ 2);
        cs[25] = (char) (cs[3] ^ 0x3c);
        cs[32] = (char) (cs[30] ^ 0x10);
        cs[35] = (char) (cs[27] ^ 0x1d);
        cs[17] = (char) (cs[23] ^ 0xd);
        cs[0] = (char) (cs[13] ^ 0x3c);
        cs[38] = (char) (cs[42] ^ 0xd);
        cs[41] = (char) (cs[34] ^ 8);
        cs[24] = (char) (cs[12] ^ 0);
        cs[36] = (char) (cs[23] ^ 7);
        cs[15] = (char) (cs[39] ^ 4);
        // The XOR chain above builds this event name from one constant; it is interned before
        // tracking.
        service.trackViewItem(new String(cs).intern());
        TransactionDetailActivity.launch(getHostContext(), transaction);
    }

    /**
     * Shows the limit text exactly as getAmountWithCurrency formats it, with no formatting of its
     * own.
     */
    @Override
    public void showPaymentLimit(final CardPaymentLimit ecommerceCardPaymentLimit) {
        requireBinding().limitValue.setText(ecommerceCardPaymentLimit.getAmountWithCurrency());
    }

    /**
     * Null and non-null take different paths. Null closes the screen with the card-unavailable
     * message; any other text becomes the card header.
     */
    @Override
    public void showMessage(final String message) {
        if (message == null) {
            closeWithMessage();
        } else {
            showCardHeader(message);
        }
    }

    /**
     * Writes message into cardName and makes the card number label and group visible. It takes the
     * parent card name from the presenter, not from its own arguments.
     */
    private void showCardHeader(String message) {
        requireBinding().cardDetail.cardName.setText(message);
        requireBinding().cardDetail.cardNumberLabel.setVisibility(View.VISIBLE);
        requireBinding().cardDetail.cardNumberGroup.setVisibility(View.VISIBLE);
        requireBinding().cardDetail.cardNumberLabel.setText(getStringRes(R.string.ccc_card_number));
        requireBinding().cardDetail.parentCardName.setText(getPresenter().getRestCardName());
    }

    /**
     * After a deletion it sends an analytics event through logEvent, not trackViewItem, shows the
     * success screen and finishes the host activity.
     */
    @Override
    public void onCardDeleted() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[33];
        cs[12] = (char) (0x11c4 ^ 0x11a8);
        cs[4] = (char) (cs[12] ^ 0x18);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[10] = (char) (cs[12] ^ 0x19);
        cs[9] = (char) (cs[12] ^ 0x18);
        cs[25] = (char) (cs[4] ^ 0x2b);
        cs[7] = (char) (cs[10] ^ 0x1c);
        cs[32] = (char) (cs[10] ^ 0x11);
        cs[15] = (char) (cs[12] ^ 9);
        cs[21] = (char) (cs[32] ^ 7);
        cs[28] = (char) (cs[4] ^ 0x18);
        cs[16] = (char) (cs[21] ^ 0);
        cs[23] = (char) (cs[4] ^ 6);
        cs[17] = (char) (cs[28] ^ 0x19);
        cs[13] = (char) (cs[28] ^ 0x33);
        cs[5] = (char) (cs[7] ^ 0x36);
        cs[1] = (char) (cs[28] ^ 0x1a);
        cs[30] = (char) (cs[12] ^ 0x18);
        cs[18] = (char) (cs[7] ^ 0x1b);
        cs[11] = (char) (cs[28] ^ 0xd);
        cs[26] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[28] ^ 0x1a);
        cs[22] = (char) (cs[16] ^ 2);
        cs[2] = (char) (cs[11] ^ 4);
        cs[20] = (char) (cs[6] ^ 0x29);
        cs[27] = (char) (cs[7] ^ 0xc);
        cs[8] = (char) (cs[21] ^ 0x11);
        cs[24] = (char) (cs[27] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x3a);
        cs[29] = (char) (cs[9] ^ 0x11);
        cs[19] = (char) (cs[10] ^ 0x10);
        cs[31] = (char) (cs[19] ^ 0);
        cs[14] = (char) (cs[0] ^ 0x16);
        // The event name is built from one constant by the XOR chain above and interned before
        // logging.
        service.logEvent(new String(cs).intern());
        ResultActivity.launchSuccess(getHostContext());
        getHostActivity().finish();
    }

    /**
     * Logs a view event. With an issuer card id it starts the card action intent with action
     * argument 0; without one it only logs a debug line.
     */
    public void onSettingsClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[46];
        cs[1] = (char) (0xffffd0c9 ^ 0xffffd0a5);
        cs[8] = (char) (cs[1] ^ 0x1e);
        cs[41] = (char) (cs[8] ^ 6);
        cs[39] = (char) (cs[8] ^ 0x13);
        cs[3] = (char) (cs[8] ^ 0x11);
        cs[17] = (char) (cs[41] ^ 0x10);
        cs[19] = (char) (cs[41] ^ 0x10);
        cs[42] = (char) (cs[1] ^ 5);
        cs[31] = (char) (cs[17] ^ 8);
        cs[40] = (char) (cs[8] ^ 0x11);
        cs[11] = (char) (cs[17] ^ 5);
        cs[43] = (char) (cs[3] ^ 0xc);
        cs[16] = (char) (cs[3] ^ 0x11);
        cs[35] = (char) (cs[3] ^ 0x11);
        cs[2] = (char) (cs[41] ^ 0x1d);
        cs[36] = (char) (cs[1] ^ 0xd);
        cs[20] = (char) (cs[8] ^ 0x17);
        cs[21] = (char) (cs[20] ^ 0x11);
        cs[24] = (char) (cs[8] ^ 0x1e);
        cs[37] = (char) (cs[16] ^ 0x1c);
        cs[18] = (char) (cs[20] ^ 0x3a);
        cs[4] = (char) (cs[17] ^ 0xf);
        cs[5] = (char) (cs[1] ^ 0x33);
        cs[28] = (char) (cs[31] ^ 9);
        cs[9] = (char) (cs[43] ^ 0x1b);
        cs[13] = (char) (cs[37] ^ 0x31);
        cs[7] = (char) (cs[37] ^ 7);
        cs[44] = (char) (cs[35] ^ 0x1c);
        cs[0] = (char) (cs[37] ^ 0xd);
        cs[25] = (char) (cs[9] ^ 0x2b);
        cs[10] = (char) (cs[39] ^ 0x14);
        cs[33] = (char) (cs[19] ^ 0x3b);
        cs[30] = (char) (cs[43] ^ 0xe);
        cs[26] = (char) (cs[41] ^ 7);
        cs[14] = (char) (cs[17] ^ 7);
        cs[32] = (char) (cs[17] ^ 8);
        cs[22] = (char) (cs[32] ^ 0xd);
        cs[27] = (char) (cs[28] ^ 0);
        cs[12] = (char) (cs[13] ^ 0x33);
        cs[15] = (char) (cs[27] ^ 4);
        cs[23] = (char) (cs[4] ^ 2);
        cs[38] = (char) (cs[7] ^ 0x1a);
        cs[34] = (char) (cs[33] ^ 0x2b);
        cs[29] = (char) (cs[39] ^ 0x3e);
        cs[45] = (char) (cs[5] ^ 0x2c);
        cs[6] = (char) (cs[30] ^ 0x17);
        service.trackViewItem(new String(cs).intern());
        // The intent needs the issuer card id; a null id only logs a debug line built the same
        // XOR-chained way.
        if (getPresenter().getIssuerCardId() != null) {
            final Intent intent = CardActionIntents.createActionIntent(getHostContext(), getPresenter().getIssuerCardId(), 0);
            startIntent(intent);
        } else {
            char[] cs1 = new char[61];
            cs1[3] = (char) (0x51a7 ^ 0x51f4);
            cs1[25] = (char) (cs1[3] ^ 0x38);
            cs1[5] = (char) (cs1[25] ^ 0xe);
            cs1[9] = (char) (cs1[5] ^ 0x31);
            cs1[6] = (char) (cs1[25] ^ 0x2a);
            cs1[59] = (char) (cs1[3] ^ 0x37);
            cs1[22] = (char) (cs1[59] ^ 8);
            cs1[47] = (char) (cs1[22] ^ 9);
            cs1[7] = (char) (cs1[3] ^ 0x3f);
            cs1[35] = (char) (cs1[9] ^ 0x74);
            cs1[34] = (char) (cs1[47] ^ 1);
            cs1[28] = (char) (cs1[59] ^ 0x44);
            cs1[56] = (char) (cs1[59] ^ 7);
            cs1[40] = (char) (cs1[25] ^ 0x1e);
            cs1[41] = (char) (cs1[34] ^ 8);
            cs1[29] = (char) (cs1[59] ^ 7);
            cs1[14] = (char) (cs1[9] ^ 0x35);
            cs1[15] = (char) (cs1[47] ^ 6);
            cs1[53] = (char) (cs1[6] ^ 0x32);
            cs1[11] = (char) (cs1[5] ^ 4);
            cs1[48] = (char) (cs1[56] ^ 0xd);
            cs1[33] = (char) (cs1[7] ^ 9);
            cs1[12] = (char) (cs1[25] ^ 5);
            cs1[30] = (char) (cs1[35] ^ 0x41);
            cs1[23] = (char) (cs1[25] ^ 2);
            cs1[44] = (char) (cs1[30] ^ 0x11);
            cs1[50] = (char) (cs1[25] ^ 0x4b);
            cs1[26] = (char) (cs1[6] ^ 0x24);
            cs1[45] = (char) (cs1[6] ^ 0x20);
            cs1[1] = (char) (cs1[6] ^ 0x2e);
            cs1[2] = (char) (cs1[29] ^ 0xd);
            cs1[36] = (char) (cs1[25] ^ 4);
            cs1[24] = (char) (cs1[15] ^ 0);
            cs1[57] = (char) (cs1[26] ^ 4);
            cs1[27] = (char) (cs1[35] ^ 0x44);
            cs1[58] = (char) (cs1[44] ^ 2);
            cs1[46] = (char) (cs1[11] ^ 0x13);
            cs1[32] = (char) (cs1[26] ^ 9);
            cs1[52] = (char) (cs1[25] ^ 0xe);
            cs1[43] = (char) (cs1[53] ^ 0x53);
            cs1[13] = (char) (cs1[57] ^ 0x12);
            cs1[55] = (char) (cs1[56] ^ 0x43);
            cs1[10] = (char) (cs1[34] ^ 0x16);
            cs1[0] = (char) (cs1[46] ^ 0x52);
            cs1[21] = (char) (cs1[6] ^ 2);
            cs1[31] = (char) (cs1[41] ^ 0);
            cs1[38] = (char) (cs1[28] ^ 0);
            cs1[60] = (char) (cs1[13] ^ 0x52);
            cs1[19] = (char) (cs1[11] ^ 0xf);
            cs1[4] = (char) (cs1[50] ^ 0x45);
            cs1[37] = (char) (cs1[46] ^ 0x1c);
            cs1[16] = (char) (cs1[21] ^ 0x37);
            cs1[8] = (char) (cs1[43] ^ 0x4c);
            cs1[20] = (char) (cs1[37] ^ 0x1d);
            cs1[39] = (char) (cs1[47] ^ 0xb);
            cs1[42] = (char) (cs1[20] ^ 0x1f);
            cs1[17] = (char) (cs1[8] ^ 5);
            cs1[51] = (char) (cs1[32] ^ 0x1e);
            cs1[18] = (char) (cs1[29] ^ 0xc);
            cs1[54] = (char) (cs1[18] ^ 0x1b);
            cs1[49] = (char) (cs1[11] ^ 0x15);
            Logger.d(TAG + new String(cs1).intern());
        }
    }

    /**
     * Logs a view event and opens a confirmation dialog. The card is deleted only if the user
     * confirms.
     */
    public void onDeleteClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[45];
        cs[11] = (char) (0xfffffb8b ^ 0xfffffbea);
        cs[18] = (char) (cs[11] ^ 0x3e);
        cs[32] = (char) (cs[11] ^ 0x3e);
        cs[25] = (char) (cs[11] ^ 0x3e);
        cs[41] = (char) (cs[18] ^ 0x3c);
        cs[15] = (char) (cs[41] ^ 2);
        cs[36] = (char) (cs[25] ^ 0x2b);
        cs[9] = (char) (cs[11] ^ 0x15);
        cs[12] = (char) (cs[18] ^ 0x33);
        cs[26] = (char) (cs[36] ^ 0x10);
        cs[31] = (char) (cs[32] ^ 0x3a);
        cs[8] = (char) (cs[36] ^ 6);
        cs[3] = (char) (cs[26] ^ 7);
        cs[19] = (char) (cs[26] ^ 0);
        cs[20] = (char) (cs[3] ^ 6);
        cs[17] = (char) (cs[12] ^ 8);
        cs[23] = (char) (cs[18] ^ 0x36);
        cs[6] = (char) (cs[9] ^ 2);
        cs[29] = (char) (cs[26] ^ 1);
        cs[37] = (char) (cs[23] ^ 0x1c);
        cs[34] = (char) (cs[29] ^ 0xc);
        cs[43] = (char) (cs[12] ^ 0x1e);
        cs[0] = (char) (cs[25] ^ 0x3c);
        cs[1] = (char) (cs[41] ^ 0xf);
        cs[7] = (char) (cs[29] ^ 0xc);
        cs[35] = (char) (cs[25] ^ 0x2d);
        cs[24] = (char) (cs[17] ^ 8);
        cs[27] = (char) (cs[26] ^ 1);
        cs[39] = (char) (cs[36] ^ 0x18);
        cs[14] = (char) (cs[0] ^ 0);
        cs[33] = (char) (cs[26] ^ 0x12);
        cs[5] = (char) (cs[33] ^ 0x29);
        cs[4] = (char) (cs[39] ^ 7);
        cs[30] = (char) (cs[32] ^ 0x2b);
        cs[2] = (char) (cs[31] ^ 0xc);
        cs[28] = (char) (cs[24] ^ 0);
        cs[44] = (char) (cs[28] ^ 8);
        cs[21] = (char) (cs[1] ^ 0x18);
        cs[38] = (char) (cs[7] ^ 8);
        cs[16] = (char) (cs[26] ^ 0x16);
        cs[22] = (char) (cs[31] ^ 4);
        cs[10] = (char) (cs[3] ^ 0x16);
        cs[13] = (char) (cs[28] ^ 0x33);
        cs[40] = (char) (cs[25] ^ 0);
        cs[42] = (char) (cs[14] ^ 2);
        service.trackViewItem(new String(cs).intern());
        showDeleteDialog();
    }

    /**
     * Only the positive button deletes. The negative button has a null action and the dialog is
     * cancelable, so cancelling by any means does nothing.
     */
    private void showDeleteDialog() {
        RpcSimpleDialog dialog = new RpcSimpleDialog(getHostContext());
        dialog.setTitle(res().getString(R.string.delete_card_dialog_title));
        dialog.setMessage(getStringRes(R.string.delete_card_dialog_message));
        dialog.setPositiveButton(res().getString(R.string.delete_card_dialog_confirm), () -> onDeleteConfirmed());
        dialog.setNegativeButton(res().getString(R.string.cancel), null);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The presenter does the delete. When it finishes, the presenter is expected to call
     * onCardDeleted or showTokenRequest with the delete type.
     */
    private void onDeleteConfirmed() {
        getPresenter().deleteCard();
    }

    /**
     * The available amount is turned into a double before formatting. The spinner gets a one-item
     * adapter with the card's currency, so it shows that currency and offers no other choice.
     */
    private void bindBalance(final CardBalance cardBalance) {
        requireBinding().cardDetail.balanceAmount.setText(CardFormatter.formatAmount(cardBalance.getDisponibleAmount().doubleValue()));
        String[] currencies = {cardBalance.getCurrency()};
        ArrayAdapter adapter = new ArrayAdapter<>(getHostContext(), R.layout.currency_spinner_item, currencies);
        requireBinding().cardDetail.currencySpinner.setAdapter(adapter);
        // Shown only after the amount and currency are set. showError hides it again when the
        // balance request fails.
        requireBinding().cardDetail.balanceContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Called both by the generate button and after a successful PIN login. A token is fetched only
     * when the presenter has an issuer card id.
     */
    @Override
    public void onGenerateOneTimeTokenCardClicked() {
        if (getPresenter().getIssuerCardId() != null) {
            getPresenter().fetchOneTimeToken();
        } else {
            // With no card id, nothing is requested. The message is built the XOR-chained way from
            // one constant and logged after TAG.
            char[] cs = new char[67];
            cs[23] = (char) (0xffffa515 ^ 0xffffa556);
            cs[58] = (char) (cs[23] ^ 0x26);
            cs[50] = (char) (cs[23] ^ 0x33);
            cs[16] = (char) (cs[23] ^ 0x2e);
            cs[22] = (char) (cs[58] ^ 0xb);
            cs[27] = (char) (cs[22] ^ 0x2d);
            cs[43] = (char) (cs[22] ^ 0);
            cs[64] = (char) (cs[50] ^ 2);
            cs[6] = (char) (cs[50] ^ 0x15);
            cs[51] = (char) (cs[58] ^ 4);
            cs[9] = (char) (cs[51] ^ 0x15);
            cs[21] = (char) (cs[43] ^ 0xb);
            cs[37] = (char) (cs[64] ^ 0x1e);
            cs[12] = (char) (cs[50] ^ 0x1e);
            cs[63] = (char) (cs[50] ^ 0x11);
            cs[3] = (char) (cs[64] ^ 0x35);
            cs[0] = (char) (cs[22] ^ 0x4e);
            cs[34] = (char) (cs[63] ^ 0x41);
            cs[11] = (char) (cs[9] ^ 0x3b);
            cs[38] = (char) (cs[0] ^ 0x4c);
            cs[1] = (char) (cs[37] ^ 3);
            cs[62] = (char) (cs[23] ^ 0x20);
            cs[26] = (char) (cs[64] ^ 0x16);
            cs[25] = (char) (cs[0] ^ 0x52);
            cs[10] = (char) (cs[37] ^ 9);
            cs[52] = (char) (cs[22] ^ 0x1c);
            cs[35] = (char) (cs[26] ^ 7);
            cs[32] = (char) (cs[63] ^ 4);
            cs[41] = (char) (cs[63] ^ 0x41);
            cs[66] = (char) (cs[22] ^ 0x4f);
            cs[7] = (char) (cs[22] ^ 0x1c);
            cs[2] = (char) (cs[22] ^ 0);
            cs[39] = (char) (cs[50] ^ 0x15);
            cs[59] = (char) (cs[41] ^ 0x53);
            cs[31] = (char) (cs[34] ^ 0x4b);
            cs[56] = (char) (cs[16] ^ 0x4d);
            cs[54] = (char) (cs[23] ^ 0x2d);
            cs[48] = (char) (cs[56] ^ 0x4c);
            cs[61] = (char) (cs[56] ^ 0);
            cs[46] = (char) (cs[38] ^ 0x19);
            cs[65] = (char) (cs[23] ^ 0x27);
            cs[29] = (char) (cs[39] ^ 0xc);
            cs[44] = (char) (cs[58] ^ 0x45);
            cs[14] = (char) (cs[59] ^ 0x27);
            cs[5] = (char) (cs[22] ^ 0);
            cs[42] = (char) (cs[14] ^ 0x3b);
            cs[60] = (char) (cs[51] ^ 0x15);
            cs[49] = (char) (cs[44] ^ 0);
            cs[20] = (char) (cs[44] ^ 0x4b);
            cs[36] = (char) (cs[62] ^ 2);
            cs[55] = (char) (cs[48] ^ 0x18);
            cs[45] = (char) (cs[21] ^ 0xb);
            cs[19] = (char) (cs[44] ^ 0x4f);
            cs[53] = (char) (cs[36] ^ 4);
            cs[4] = (char) (cs[23] ^ 0x26);
            cs[28] = (char) (cs[60] ^ 0x18);
            cs[57] = (char) (cs[6] ^ 0x17);
            cs[30] = (char) (cs[51] ^ 2);
            cs[24] = (char) (cs[51] ^ 0);
            cs[40] = (char) (cs[19] ^ 0xb);
            cs[47] = (char) (cs[42] ^ 3);
            cs[33] = (char) (cs[46] ^ 0x11);
            cs[13] = (char) (cs[24] ^ 4);
            cs[15] = (char) (cs[56] ^ 0x49);
            cs[17] = (char) (cs[58] ^ 0);
            cs[8] = (char) (cs[42] ^ 0xe);
            cs[18] = (char) (cs[31] ^ 0x3f);
            Logger.d(TAG + new String(cs).intern());
        }
    }

    @Override
    public void showError() {
        ViewVisibilityKt.gone(requireBinding().cardDetail.balanceContainer);
    }

    /**
     * The generate area and the not-allowed area are opposites, so exactly one of them is visible
     * after each call.
     */
    @Override
    public void showGenerationAllowed(final boolean allowed) {
        requireBinding().generateContainer.setVisibility(allowed ? View.VISIBLE : View.GONE);
        requireBinding().notAllowedContainer.setVisibility(allowed ? View.GONE : View.VISIBLE);
        // Only when generation is not allowed, two resource strings are placed into a format
        // pattern built at run time the same XOR-chained way.
        if (!allowed) {
            TextView notAllowedText = requireBinding().notAllowedText;
            Object[] args = {getStringRes(R.string.generation_not_allowed_first), getStringRes(R.string.generation_not_allowed_second)};
            char[] cs = new char[7];
            cs[1] = (char) (0xb9a ^ 0xbe9);
            cs[0] = (char) (cs[1] ^ 0x56);
            cs[5] = (char) (cs[0] ^ 0);
            cs[6] = (char) (cs[1] ^ 0);
            cs[3] = (char) (cs[1] ^ 0x79);
            cs[2] = (char) (cs[3] ^ 0x2a);
            cs[4] = (char) (cs[5] ^ 5);
            notAllowedText.setText(String.format(new String(cs).intern(), args));
        }
    }

    /**
     * Logs a view event and opens the dialer with the helpline number from resources. The number
     * comes from resources, so changing it needs no code change.
     */
    public void onHelpClicked() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[41];
        cs[9] = (char) (0xffffab12 ^ 0xffffab66);
        cs[16] = (char) (cs[9] ^ 6);
        cs[0] = (char) (cs[9] ^ 0x17);
        cs[22] = (char) (cs[9] ^ 0x15);
        cs[19] = (char) (cs[22] ^ 5);
        cs[21] = (char) (cs[19] ^ 0x10);
        cs[25] = (char) (cs[19] ^ 0x3b);
        cs[3] = (char) (cs[22] ^ 2);
        cs[35] = (char) (cs[0] ^ 0xd);
        cs[2] = (char) (cs[0] ^ 0xa);
        cs[15] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[22] ^ 0x17);
        cs[28] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[15] ^ 0xa);
        cs[17] = (char) (cs[0] ^ 7);
        cs[14] = (char) (cs[28] ^ 0xf);
        cs[32] = (char) (cs[4] ^ 5);
        cs[27] = (char) (cs[0] ^ 6);
        cs[29] = (char) (cs[17] ^ 0x14);
        cs[7] = (char) (cs[3] ^ 0xa);
        cs[24] = (char) (cs[6] ^ 0x1a);
        cs[23] = (char) (cs[6] ^ 0x1f);
        cs[36] = (char) (cs[24] ^ 0x19);
        cs[18] = (char) (cs[35] ^ 0x31);
        cs[10] = (char) (cs[19] ^ 0x11);
        cs[31] = (char) (cs[27] ^ 0xc);
        cs[34] = (char) (cs[27] ^ 0x3a);
        cs[11] = (char) (cs[14] ^ 2);
        cs[12] = (char) (cs[34] ^ 0x33);
        cs[33] = (char) (cs[16] ^ 0x17);
        cs[26] = (char) (cs[11] ^ 9);
        cs[5] = (char) (cs[9] ^ 0x2b);
        cs[40] = (char) (cs[36] ^ 7);
        cs[39] = (char) (cs[7] ^ 0xc);
        cs[1] = (char) (cs[24] ^ 0);
        cs[13] = (char) (cs[26] ^ 0x37);
        cs[8] = (char) (cs[26] ^ 0x1a);
        cs[37] = (char) (cs[2] ^ 4);
        cs[30] = (char) (cs[4] ^ 7);
        cs[38] = (char) (cs[8] ^ 0x10);
        cs[20] = (char) (cs[4] ^ 0xe);
        service.trackViewItem(new String(cs).intern());
        final String phoneNumber = getStringRes(R.string.helpline_phone_number);
        IntentLauncher.dialPhone(getHostContext(), phoneNumber);
    }

    /**
     * Logs a view event and shows the VIRTUAL_CARD marketing popover on the child fragment
     * manager, so the popover belongs to this fragment.
     */
    public void showMarketingPopover() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[24];
        cs[7] = (char) (0xffff89f1 ^ 0xffff8998);
        cs[20] = (char) (cs[7] ^ 0xb);
        cs[18] = (char) (cs[20] ^ 0x3d);
        cs[1] = (char) (cs[20] ^ 0xe);
        cs[16] = (char) (cs[20] ^ 0x10);
        cs[17] = (char) (cs[16] ^ 0x16);
        cs[4] = (char) (cs[16] ^ 0x19);
        cs[19] = (char) (cs[17] ^ 5);
        cs[12] = (char) (cs[17] ^ 8);
        cs[21] = (char) (cs[20] ^ 0xd);
        cs[23] = (char) (cs[20] ^ 0x16);
        cs[11] = (char) (cs[18] ^ 0x3e);
        cs[3] = (char) (cs[16] ^ 0x11);
        cs[8] = (char) (cs[17] ^ 0x16);
        cs[14] = (char) (cs[1] ^ 0xf);
        cs[5] = (char) (cs[23] ^ 0x2b);
        cs[6] = (char) (cs[18] ^ 0x29);
        cs[9] = (char) (cs[23] ^ 0);
        cs[0] = (char) (cs[1] ^ 0xf);
        cs[22] = (char) (cs[9] ^ 1);
        cs[13] = (char) (cs[7] ^ 0x36);
        cs[10] = (char) (cs[20] ^ 0x17);
        cs[15] = (char) (cs[6] ^ 0x17);
        cs[2] = (char) (cs[9] ^ 0x1d);
        service.trackViewItem(new String(cs).intern());
        RpcMarketingPopover.forType(MarketingPopoverType.VIRTUAL_CARD).show(getChildManager());
    }

    // Builds the extra key under which the PIN login result carries the signature.
    private char[] signatureExtraKey(int seed) {
        // Only the first entry uses seed. Every other entry XORs an entry already set, so a
        // different seed changes every character of the key, not just one.
        char[] cs = new char[43];
        cs[23] = (char) (0xffffeab3 ^ seed);
        cs[13] = (char) (cs[23] ^ 0x3a);
        cs[7] = (char) (cs[13] ^ 7);
        cs[19] = (char) (cs[7] ^ 0x3a);
        cs[24] = (char) (cs[23] ^ 7);
        cs[6] = (char) (cs[24] ^ 0x3d);
        cs[29] = (char) (cs[6] ^ 0x36);
        cs[27] = (char) (cs[29] ^ 0x11);
        cs[18] = (char) (cs[6] ^ 0x31);
        cs[40] = (char) (cs[27] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 0x20);
        cs[20] = (char) (cs[18] ^ 0xa);
        cs[34] = (char) (cs[20] ^ 1);
        cs[31] = (char) (cs[18] ^ 0x1b);
        cs[16] = (char) (cs[34] ^ 0x7d);
        cs[10] = (char) (cs[31] ^ 0x37);
        cs[42] = (char) (cs[29] ^ 0x1a);
        cs[9] = (char) (cs[23] ^ 0x30);
        cs[2] = (char) (cs[20] ^ 0x1c);
        cs[28] = (char) (cs[6] ^ 0x2e);
        cs[37] = (char) (cs[24] ^ 0x1a);
        cs[15] = (char) (cs[27] ^ 0x37);
        cs[11] = (char) (cs[24] ^ 0x3d);
        cs[4] = (char) (cs[18] ^ 0x37);
        cs[5] = (char) (cs[34] ^ 0x34);
        cs[38] = (char) (cs[4] ^ 0x2e);
        cs[35] = (char) (cs[7] ^ 0x27);
        cs[33] = (char) (cs[37] ^ 0x11);
        cs[41] = (char) (cs[33] ^ 0xd);
        cs[26] = (char) (cs[19] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 0x22);
        cs[36] = (char) (cs[16] ^ 0x69);
        cs[12] = (char) (cs[2] ^ 0x38);
        cs[3] = (char) (cs[11] ^ 0x25);
        cs[14] = (char) (cs[6] ^ 0x1d);
        cs[39] = (char) (cs[38] ^ 0x15);
        cs[30] = (char) (cs[26] ^ 0x1a);
        cs[0] = (char) (cs[28] ^ 0x17);
        cs[22] = (char) (cs[11] ^ 0x36);
        cs[21] = (char) (cs[12] ^ 0x37);
        cs[17] = (char) (cs[36] ^ 2);
        cs[25] = (char) (cs[39] ^ 6);
        cs[32] = (char) (cs[29] ^ 0x1e);
        return cs;
    }

    // Builds the extra key under which the card edit result carries the new card name.
    private char[] cardNameExtraKey(int seed) {
        // Same scheme with a 56-character array. Only the first assignment reads seed, and the
        // rest chain from it, so the seed in onActivityResult must match exactly.
        char[] cs = new char[56];
        cs[19] = (char) (0xffff8ffb ^ seed);
        cs[7] = (char) (cs[19] ^ 0x24);
        cs[30] = (char) (cs[19] ^ 2);
        cs[13] = (char) (cs[7] ^ 8);
        cs[8] = (char) (cs[30] ^ 0x35);
        cs[16] = (char) (cs[19] ^ 0x31);
        cs[11] = (char) (cs[16] ^ 0x17);
        cs[45] = (char) (cs[13] ^ 0x27);
        cs[41] = (char) (cs[45] ^ 0x1a);
        cs[29] = (char) (cs[13] ^ 0x27);
        cs[50] = (char) (cs[30] ^ 3);
        cs[5] = (char) (cs[19] ^ 0x32);
        cs[20] = (char) (cs[19] ^ 0x1d);
        cs[10] = (char) (cs[50] ^ 5);
        cs[26] = (char) (cs[11] ^ 0x37);
        cs[14] = (char) (cs[11] ^ 0x15);
        cs[52] = (char) (cs[41] ^ 0x1a);
        cs[49] = (char) (cs[45] ^ 0x1c);
        cs[32] = (char) (cs[19] ^ 0xa);
        cs[9] = (char) (cs[30] ^ 0x23);
        cs[24] = (char) (cs[29] ^ 0x11);
        cs[35] = (char) (cs[41] ^ 0xb);
        cs[47] = (char) (cs[19] ^ 6);
        cs[42] = (char) (cs[5] ^ 0x38);
        cs[36] = (char) (cs[20] ^ 0xc);
        cs[31] = (char) (cs[9] ^ 0x3b);
        cs[53] = (char) (cs[16] ^ 0x35);
        cs[54] = (char) (cs[20] ^ 0x15);
        cs[21] = (char) (cs[9] ^ 0x30);
        cs[39] = (char) (cs[19] ^ 0);
        cs[28] = (char) (cs[24] ^ 0x16);
        cs[23] = (char) (cs[9] ^ 0x25);
        cs[0] = (char) (cs[8] ^ 0x33);
        cs[17] = (char) (cs[20] ^ 0x21);
        cs[48] = (char) (cs[13] ^ 0x28);
        cs[25] = (char) (cs[42] ^ 0x1c);
        cs[1] = (char) (cs[45] ^ 0x2a);
        cs[37] = (char) (cs[7] ^ 0x28);
        cs[6] = (char) (cs[45] ^ 0xd);
        cs[40] = (char) (cs[21] ^ 0xb);
        cs[18] = (char) (cs[41] ^ 0x7a);
        cs[51] = (char) (cs[32] ^ 0x10);
        cs[38] = (char) (cs[8] ^ 0x3f);
        cs[33] = (char) (cs[50] ^ 0xa);
        cs[55] = (char) (cs[36] ^ 0x11);
        cs[43] = (char) (cs[53] ^ 0xa);
        cs[12] = (char) (cs[47] ^ 0x37);
        cs[3] = (char) (cs[13] ^ 0x27);
        cs[4] = (char) (cs[42] ^ 0x2a);
        cs[22] = (char) (cs[37] ^ 0x1b);
        cs[15] = (char) (cs[54] ^ 0x24);
        cs[44] = (char) (cs[36] ^ 0x11);
        cs[2] = (char) (cs[14] ^ 0x12);
        cs[46] = (char) (cs[41] ^ 0xb);
        cs[34] = (char) (cs[25] ^ 0x16);
        cs[27] = (char) (cs[16] ^ 0x26);
        return cs;
    }

    /**
     * Wallet changes have no effect on this screen.
     */
    @Override
    public void onWalletChanged(WalletInfo wallet) {}

    /**
     * Always returns false, so the base class never needs a medium session for this screen.
     */
    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
