/*
 * Shows a payment result for one card. onCreate reads the card id and four texts from the fragment
 * arguments. onViewCreated puts them into the PaymentResultBinding, loads the card's design image
 * from the local cards database, plays a sound and vibrates. Each onResume schedules a return to
 * the previous screen. The presenter, bound through setListener, calls showProgress and then
 * showBalance, which switch between the loading indicator and the balance views.
 */
package solretia;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.AppFocusStateService;

public class CardDetailsFragment2 extends NfcWalletFragment<CardDetailsView, CardBalanceFragment, PaymentResultBinding> implements CardDetailsView {
    /**
     * Stored as text, but loadCardDesignUrl parses it with Long.parseLong, so a missing or
     * non-numeric id throws NumberFormatException when the view is built.
     */
    private String cardId;
    private String headerText;
    private String primaryText;
    private String secondaryText;
    private String balanceText;
    private MediaPlayer mediaPlayer = null;
    private Runnable autoBackTask;

    public static CardDetailsFragment2 newInstance() {
        return new CardDetailsFragment2();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads every field set here; newInstance sets no
        // arguments, so the caller has to supply them before the fragment is shown.
        readArguments(getArguments());
    }

    private void readArguments(final Bundle args) {
        if (args == null) {
            throw new IllegalStateException(StringTable.getString(228));
        }

        cardId = args.getString(StringTable.getString(223));
        headerText = args.getString(StringTable.getString(224));
        primaryText = args.getString(StringTable.getString(225));
        secondaryText = args.getString(StringTable.getString(226));
        // Unlike the other four texts, the balance argument is not kept as it is but inserted into
        // the format resource.
        balanceText = getFormattedString(
                StringResIds.formatResId,
                args.getString(StringTable.getString(227))
        );
    }

    @Override
    public void reportFocusState() {
        ServiceLocator.getService(AppFocusStateService.class).setState(FocusState.STATE_C);
    }

    @Override
    public void setListener(final WalletFacade listener) {
        getPresenter().bind(listener);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.layoutId;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().paymentSuccessCardLabel.setText(headerText);
        getBinding().paymentSuccessCardDetailLabel.setText(balanceText);

        // Amount and currency are shown only as a pair. If either is null or empty, neither text
        // is set and both become INVISIBLE, which still keeps their space in the layout.
        if (TextUtils.isEmpty(primaryText) || TextUtils.isEmpty(secondaryText)) {
            getBinding().paymentResultAmount.setVisibility(View.INVISIBLE);
            getBinding().paymentResultCurrency.setVisibility(View.INVISIBLE);
        } else {
            getBinding().paymentResultAmount.setText(primaryText);
            getBinding().paymentResultCurrency.setText(secondaryText);
        }
        String designUrl = loadCardDesignUrl();
        ImageLoader.getRequestManagerForFragment(this)
                .load(TextUtils.isEmpty(designUrl) ? null : designUrl)
                .placeholder(DisplayUtils.resolveThemeResourceId(requireContext(), AttrIds.cardPlaceholder))
                .into(getBinding().paymentSuccessCardImage);

        mediaPlayer = SoundUtils.playPaymentSound(requireContext());
        if (mediaPlayer != null) {
            // The player releases itself when playback ends. If playPaymentSound returns null
            // there is no sound, but the vibration below still runs.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }

        VibrationUtils.vibrate(requireContext());
    }

    private String loadCardDesignUrl() {
        // Runs the cards query on the calling thread, here from onViewCreated. A card missing from
        // the database gives a null URL, which is passed to the loader along with the themed
        // placeholder.
        final RestCard card = ServiceLocator.getService(DatabaseService.class).getDatabaseConfig().getCardsDao().getCard(Long.parseLong(cardId));
        return card == null ? null : card.getCardDesignUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Runnable is built and scheduled on every resume, so each return to this screen
        // starts its own three-second countdown.
        autoBackTask = this::navigateBack2;
        // Leave the screen automatically after three seconds
        uiHandler.schedule(autoBackTask, 3000L);
    }

    private void navigateBack2() {
        getHostActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so the field holds a task only while the fragment is
        // resumed.
        autoBackTask = null;
        super.onPause();
    }

    @Override
    public void showProgress() {
        ViewUtils.visible(getBinding().pushAuthenticationBalanceLoading);
    }

    @Override
    public void showBalance(final CardBalance cardBalance) {
        // A null balance skips the text update. The showIf calls then hide both balance views, and
        // the loading indicator is hidden in either case.
        if (cardBalance != null) {
            final String formattedBalance = DisplayUtils.formatCardBalance(cardBalance);
            getBinding().paymentSuccessBalanceText.setText(formattedBalance);
        }

        ViewUtils.gone(getBinding().pushAuthenticationBalanceLoading);
        ViewUtils.showIf(getBinding().paymentSuccessBalanceText, cardBalance != null);
        ViewUtils.showIf(getBinding().paymentSuccessCardAccountBalance, cardBalance != null);
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
