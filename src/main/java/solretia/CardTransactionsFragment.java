/*
 * Runs a card transaction history screen with a horizontal strip of cards, a filter bar and a
 * vertical list of transactions. onCreateView hands the fragment arguments to the presenter. After
 * that, the callbacks showCategories, showTransactions, applyFilter, setLoading and setEmptyState
 * redraw the views from what they are given. A tap on a filter chip logs an analytics event and
 * passes the new setting to the presenter, and a tap on a transaction logs an event and opens its
 * detail activity. Both adapters live only as long as the view: onDestroyView releases the
 * repository observation and drops them.
 */
package solretia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import androidx.recyclerview.widget.LinearLayoutManager;

public class CardTransactionsFragment extends NfcWalletFragment<TransactionFilterView, TransactionHistoryFragment, TransactionHistoryBinding> implements TransactionFilterView, TransactionListener
{
    /**
     * Created on the first showCategories call for each view and reused after that; set to null in
     * onDestroyView so the next view builds a new one.
     */
    private CardListAdapter cardsAdapter;

    /**
     * Never assigned directly except to clear it; getHistoryAdapter creates it on first use.
     */
    private TransactionAdapter historyAdapter;

    /**
     * Only the arguments are set here; the card id and screen type reach the presenter later, in
     * onCreateView.
     */
    public static CardTransactionsFragment newInstance(final String currentCardId, final ScreenType screenType) {
        CardTransactionsFragment fragment = new CardTransactionsFragment();
        fragment.setArguments(TransactionHistoryFragment.createArguments(currentCardId, screenType));
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Runs before super.onCreateView, so the presenter has the current arguments before
        // onViewCreated and the later callbacks query it.
        getPresenter().updateArguments(getArguments());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The fragment itself owns the wallet transaction observation, so releaseLifecycle(this) in
     * onDestroyView ends it.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public boolean isMediumSessionRequired() {
        // A medium session is required everywhere except when hosted in MainActivity.
        return !(getHostActivity() instanceof MainActivity);
    }

    /**
     * @return resource id of the main fragment layout
     */
    @Override
    public int getLayoutResId() {
        return ResourceIds46.transactionHistoryLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getPresenter().isHistoryScreen()) {
            getBinding().settingsTitle.setVisibility(View.VISIBLE);
            getBinding().historyHairline.setVisibility(View.GONE);
        }

        // Cards scroll sideways and transactions vertically. Only the transaction adapter is
        // attached here; the cards adapter is attached in showCategories once cards arrive.
        getBinding().cardsList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        getBinding().transactionList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        getBinding().transactionList.setAdapter(getHistoryAdapter());
    }

    @Override
    public void onDestroyView() {
        // Releasing with this fragment, the same owner that getLifecycleOwner returns, ends the
        // transaction observation. The adapters are then dropped so the next view gets new ones.
        ServiceLocator.getService(CardTransactionsRepository.class).releaseLifecycle(this);
        historyAdapter = null;
        cardsAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void showCategories(final List<Card> cards, final String selectedCardId) {
        // An existing adapter keeps its own selection and only receives the new card list; the
        // selection is corrected below.
        if (cardsAdapter == null) {
            cardsAdapter = new CardListAdapter(cards, selectedCardId, new HceEventListener2(this));
        } else {
            cardsAdapter.setCards(cards);
        }

        getBinding().cardsList.setAdapter(cardsAdapter);

        if (selectedCardId != null) {
            int selectedPosition = cardsAdapter.getSelectedPosition();
            // Adapter positions are the card's list index plus one. Example: with cards A, B, C
            // and B selected, the index is 1 and the position is 2; an id not in the list gives
            // indexOf -1 and position 0.
            int targetPosition = cards.stream().map(Card::getCardId).collect(Collectors.toList()).indexOf(selectedCardId) + 1;
            // The position is set only when it differs, but the scroll below runs either way.
            if (selectedPosition != targetPosition) {
                cardsAdapter.setSelectedPosition(targetPosition);
            }
            getBinding().cardsList.scrollToPosition(cardsAdapter.getSelectedPosition());
        }

        updateCardsVisibility(cards.size());
    }

    private void updateCardsVisibility(int numberOfCards) {
        boolean hideCardsList = getPresenter().isDetailScreen();
        // The strip is hidden only on a detail screen with more than one card. With zero or one
        // card, or on any other screen, hideIf gets false.
        ViewVisibilityKt.hideIf(getBinding().cardsList,(numberOfCards > 1) && hideCardsList);
    }

    @Override
    public void showTransactions(List<CardTransaction> transactionHistories) {
        showTransactionsOrEmpty(transactionHistories, ResourceIds81.emptyHistoryText);
    }

    private void showTransactionsOrEmpty(List<CardTransaction> transactionHistories, int errorTextResId) {
        // The adapter gets its own copy, so later changes to the caller's list do not reach it.
        getHistoryAdapter().setTransactions(new ArrayList<>(transactionHistories));

        if (transactionHistories.isEmpty()) {
            // The cast requires cardsList to sit inside an AppBarLayout. Scroll flags of 0 keep
            // the strip fixed while there is nothing to scroll.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().cardsList.getLayoutParams();
            params.setScrollFlags(0);

            getBinding().cardsList.setLayoutParams(params);
            getBinding().emptyLayout.container.setVisibility(View.VISIBLE);
            getBinding().emptyLayout.messageText.setText(errorTextResId);

        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().cardsList.getLayoutParams();
            // With content, the strip scrolls away with the list and comes back as soon as the
            // user scrolls up (enterAlways).
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

            // Setting the params again is what applies the changed flags.
            getBinding().cardsList.setLayoutParams(params);
            getBinding().emptyLayout.container.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the adapter lazily under synchronization. After onDestroyView clears the field, the
     * next call builds a new adapter.
     */
    private synchronized TransactionAdapter getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new TransactionAdapter(this);
        }
        return historyAdapter;
    }

    @Override
    public void refreshContent() {
        // Shows an empty list with the cleared-history message and loads nothing.
        showTransactionsOrEmpty(Collections.emptyList(), ResourceIds81.clearedHistoryText);
    }

    @Override
    public void applyFilter(TransactionFilterSetting setting, TransactionHistoryFragment.TransactionFilterState filterState) {

        // A null state throws NullPointerException in this enum switch, and a state with no case
        // leaves the views as they were.
        switch (filterState) {
            case DISABLED_GLOBALLY:
                requireBinding().filterContainer.setVisibility(View.GONE);
                break;
            case NO_TRANSACTIONS:
            case NORMAL:
                requireBinding().filterContainer.setVisibility(View.VISIBLE);

                requireBinding().filterAll.setVisibility(View.VISIBLE);
                requireBinding().filterAll.setOnClickListener(this::onAllTransactionsClicked);
                // Each chip is activated only when the setting equals its own value.
                requireBinding().filterAll.setActivated(setting == TransactionFilterSetting.ALL_TRANSACTIONS);

                requireBinding().filterDevice.setOnClickListener(this::onWalletOnlyClicked);
                requireBinding().filterDevice.setActivated(setting == TransactionFilterSetting.WALLET_ONLY);
                requireBinding().filterDevice.setEnabled(true);
                break;

            case DISABLED_FOR_CARD:

                // The card-level state shows only the device chip, activated but disabled, so it
                // cannot be tapped.
                requireBinding().filterContainer.setVisibility(View.VISIBLE);
                requireBinding().filterAll.setVisibility(View.GONE);

                requireBinding().filterDevice.setOnClickListener(this::onCardOnlyClicked);
                requireBinding().filterDevice.setActivated(true);
                requireBinding().filterDevice.setEnabled(false);
                break;
        }
    }

    private void onAllTransactionsClicked(View v) {
        applyFilter(TransactionFilterSetting.ALL_TRANSACTIONS);
    }

    private void onWalletOnlyClicked(View v) {
        applyFilter(TransactionFilterSetting.WALLET_ONLY);
    }

    private void onCardOnlyClicked(View v) {
        applyFilter(TransactionFilterSetting.WALLET_ONLY);
    }


    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // INVISIBLE keeps the filter bar's space. The false branch does not show the bar
            // again; in this class only applyFilter makes filterContainer visible.
            getBinding().filterContainer.setVisibility(View.INVISIBLE);
            getBinding().loadingLayout.container.setVisibility(View.VISIBLE);
        } else {
            getBinding().loadingLayout.container.setVisibility(View.GONE);
        }

    }

    @Override
    public void setEmptyState(boolean showEmptyState) {
        if (showEmptyState) {
            // The list becomes INVISIBLE rather than GONE, so it keeps its layout space while the
            // placeholder shows. The false branch leaves the empty-state layout as it was.
            getBinding().loadingListLayout.container.setVisibility(View.VISIBLE);
            getBinding().transactionList.setVisibility(View.INVISIBLE);
            getBinding().emptyLayout.container.setVisibility(View.GONE);
        } else {
            getBinding().loadingListLayout.container.setVisibility(View.GONE);
            getBinding().transactionList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectTab(int reasonTextRes) {
        // Clears the list and shows the given reason text in the empty layout.
        showTransactionsOrEmpty(Collections.emptyList(), reasonTextRes);
    }

    @Override
    public boolean canShowCards() {
        return false;
    }

    @Override
    public void setListener(WalletFacade facade) {
        // nothing
    }

    @Override
    public void onTransaction(CardTransaction transactionHistoryItem) {
        // The analytics event is logged before the detail activity is launched.
        ServiceLocator.getService(RpcHceAnalyticsService.class).logEvent(transactionEventName());
        TransactionDetailActivity.launch(requireContext(), transactionHistoryItem);
    }

    private void applyFilter(TransactionFilterSetting newFilterSetting) {
        RpcHceAnalyticsService service = ServiceLocator.getService(RpcHceAnalyticsService.class);
        // The event carries the chosen setting's name under a single parameter key. The presenter
        // learns of the new setting only after the event is logged.
        EventParams event = EventParams.create().put(filterParamKey(), newFilterSetting.getSettingName());
        service.logEvent(filterEventName(), event);
        getPresenter().setFilterSetting(newFilterSetting);
    }

    private static String transactionEventName() {
        // Builds the 44-character event name slot by slot. The first slot comes from an XOR of two
        // constants, and each later slot XORs an already filled slot with a constant, so the
        // statements must run in this order. intern returns the shared String instance.
        char[] data = new char[44];
        data[38] = (char)(0x3474 ^ 0x3410);
        data[16] = (char)(data[38] ^ 0xa);
        data[17] = (char)(data[16] ^ 0x31);
        data[24] = (char)(data[16] ^ 0x17);
        data[27] = (char)(data[24] ^ 0xb);
        data[11] = (char)(data[38] ^ 5);
        data[31] = (char)(data[24] ^ 0x18);
        data[9] = (char)(data[27] ^ 0x1c);
        data[20] = (char)(data[16] ^ 0x1d);
        data[42] = (char)(data[31] ^ 8);
        data[33] = (char)(data[31] ^ 0x15);
        data[12] = (char)(data[24] ^ 0x1a);
        data[29] = (char)(data[27] ^ 0x1c);
        data[15] = (char)(data[38] ^ 0xb);
        data[8] = (char)(data[15] ^ 0xe);
        data[19] = (char)(data[9] ^ 7);
        data[36] = (char)(data[17] ^ 0x31);
        data[22] = (char)(data[12] ^ 0xc);
        data[43] = (char)(data[12] ^ 0xf);
        data[18] = (char)(data[8] ^ 9);
        data[2] = (char)(data[38] ^ 0xd);
        data[32] = (char)(data[27] ^ 0x11);
        data[28] = (char)(data[11] ^ 0);
        data[6] = (char)(data[38] ^ 0x10);
        data[30] = (char)(data[15] ^ 0x1c);
        data[34] = (char)(data[43] ^ 5);
        data[35] = (char)(data[16] ^ 1);
        data[25] = (char)(data[19] ^ 0x36);
        data[3] = (char)(data[35] ^ 0xc);
        data[10] = (char)(data[11] ^ 0x12);
        data[26] = (char)(data[19] ^ 0x1d);
        data[39] = (char)(data[15] ^ 0xa);
        data[40] = (char)(data[10] ^ 7);
        data[37] = (char)(data[28] ^ 0x3e);
        data[41] = (char)(data[27] ^ 0x13);
        data[1] = (char)(data[19] ^ 5);
        data[14] = (char)(data[25] ^ 0x36);
        data[5] = (char)(data[26] ^ 0x2b);
        data[0] = (char)(data[14] ^ 0xa);
        data[7] = (char)(data[38] ^ 0x16);
        data[21] = (char)(data[12] ^ 0x17);
        data[13] = (char)(data[18] ^ 0x1c);
        data[4] = (char)(data[11] ^ 0xa);
        data[23] = (char)(data[5] ^ 0x2d);
        return new String(data).intern();
    }

    private static String filterParamKey() {
        // Uses the same slot-by-slot XOR scheme as transactionEventName to build the 9-character
        // parameter key.
        char[] data = new char[9];
        data[2] = (char)(0x1ef4 ^ 0x1e83);
        data[4] = (char)(data[2] ^ 1);
        data[7] = (char)(data[4] ^ 3);
        data[3] = (char)(data[4] ^ 0x29);
        data[5] = (char)(data[7] ^ 0x14);
        data[8] = (char)(data[7] ^ 0x10);
        data[0] = (char)(data[2] ^ 0x19);
        data[1] = (char)(data[0] ^ 0xb);
        data[6] = (char)(data[5] ^ 0xd);
        return new String(data).intern();
    }

    private static String filterEventName() {
        // Uses the same scheme again to build the 38-character filter event name.
        char[] data = new char[38];
        data[4] = (char)(0x4859 ^ 0x4832);
        data[31] = (char)(data[4] ^ 0x34);
        data[3] = (char)(data[31] ^ 0x3c);
        data[10] = (char)(data[4] ^ 0x18);
        data[19] = (char)(data[4] ^ 2);
        data[20] = (char)(data[4] ^ 0x18);
        data[13] = (char)(data[10] ^ 7);
        data[26] = (char)(data[19] ^ 8);
        data[7] = (char)(data[20] ^ 1);
        data[2] = (char)(data[3] ^ 0xa);
        data[15] = (char)(data[31] ^ 0x30);
        data[18] = (char)(data[15] ^ 7);
        data[5] = (char)(data[7] ^ 0x2d);
        data[6] = (char)(data[3] ^ 0x17);
        data[22] = (char)(data[20] ^ 0x1c);
        data[25] = (char)(data[5] ^ 0);
        data[9] = (char)(data[15] ^ 1);
        data[17] = (char)(data[25] ^ 0);
        data[23] = (char)(data[4] ^ 0x19);
        data[16] = (char)(data[31] ^ 0x31);
        data[27] = (char)(data[18] ^ 0x18);
        data[21] = (char)(data[19] ^ 0x1d);
        data[0] = (char)(data[15] ^ 0xc);
        data[12] = (char)(data[6] ^ 0x17);
        data[11] = (char)(data[17] ^ 0x3e);
        data[36] = (char)(data[2] ^ 0xc);
        data[1] = (char)(data[27] ^ 0x1c);
        data[30] = (char)(data[6] ^ 0xd);
        data[33] = (char)(data[17] ^ 0x36);
        data[29] = (char)(data[20] ^ 0x1f);
        data[32] = (char)(data[0] ^ 5);
        data[34] = (char)(data[16] ^ 2);
        data[14] = (char)(data[26] ^ 8);
        data[8] = (char)(data[11] ^ 0);
        data[28] = (char)(data[33] ^ 0x19);
        data[35] = (char)(data[19] ^ 0x1d);
        data[37] = (char)(data[20] ^ 1);
        data[24] = (char)(data[34] ^ 0x15);
        return new String(data).intern();
    }
}
