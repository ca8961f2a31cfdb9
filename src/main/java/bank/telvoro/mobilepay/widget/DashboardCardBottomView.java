/*
 * Shows the lower part of the card screen: a transactions section with a loading, empty or filled
 * state, a row of info icons, and notification and loyalty blocks found by id. The loading setter,
 * setCardTransactions and the fail setters each rewrite the same section, emptyText, list, footer
 * divider and footer action views, so the last one called decides what shows.
 * getVisibleItemsCount, needToBeVisible and resolveSeparatorsVisibility only read current
 * visibility. They therefore reflect whatever those setters and any notification or loyalty
 * updates have left.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;

import solretia.CardBottomBinding;
import solretia.ComponentProvider;
import solretia.MainActivity;
import solretia.InAppNotificationBinding;
import solretia.KeyStatus;
import solretia.LayoutIds;
import solretia.OperationResult;
import solretia.ServiceLocator;
import solretia.StringIds;
import solretia.TransactionDetailActivity;
import solretia.UnsupportedInfoHelper;
import solretia.ViewIds;
import solretia.ViewVisibilityKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс для отрисовки значков кошельков в режиме информации по карте/кошельку и лимита операций
 */
public final class DashboardCardBottomView extends RelativeLayout {

    /**
     * Binding для layout {@link LayoutIds#layoutCardBottom}
     */
    private CardBottomBinding mLayoutBinding;

    public DashboardCardBottomView(final Context context) {
        super(context);
        init();
    }

    public DashboardCardBottomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardCardBottomView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DashboardCardBottomView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        // ComponentProvider.inflate returns a general binding that is cast here. With attach set
        // to true, the layout becomes a child of this view, which the findViewById lookups rely
        // on.
        mLayoutBinding = (CardBottomBinding) ComponentProvider.inflate(
                LayoutInflater.from(getContext()),
                LayoutIds.layoutCardBottom,
                this,
                true
        );
    }

    private CardBottomBinding getBinding() {
        return mLayoutBinding;
    }

    /**
     * Настройка параметров View
     *
     * @param transactionViewEnabled флаг, разрешающий отображать транзакции и инфоэлементы
     */
    public void configureView(final boolean balanceViewEnabled, final boolean transactionViewEnabled) {
        // Only the transactions section follows the flag here. The loading and fail setters set
        // the section VISIBLE again, so calling them later shows it even after false was passed.
        getBinding().transactionsSection.setVisibility(transactionViewEnabled ? VISIBLE : GONE);
    }

    /**
     * Отображает список операций, полученный из запроса по карте
     *
     * @param cardId              идентификатор карты
     * @param cardTransactions сами операции, для соответствующей карты
     */
    public void setCardTransactions(final String cardId, final List<CardTransaction> cardTransactions) {

        // Old rows are cleared first so that each call replaces the list instead of appending. An
        // empty list leads to the no-transactions text.
        getBinding().transactionsList.removeAllViews();
        if(cardTransactions.isEmpty()) {
            setCardTransactionRequestFailed();
        } else {
            for (int i = 0; i < cardTransactions.size(); i++) {
                final CardTransaction transaction = cardTransactions.get(i);
                TransactionAmountView transactionView = new TransactionAmountView(getContext());
                // Each row's click handler captures its own transaction, so a tap opens details
                // for that row.
                transactionView.bind(transaction, v -> {
                    // A click first sends a view event to the analytics service, with a
                    // 34-character label built in the array below, and then opens the detail
                    // screen for the transaction.
                    RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                    char[] cs = new char[34];
                    cs[15] = (char) (0xffffc28c ^ 0xffffc2d3);
                    cs[16] = (char) (cs[15] ^ 0x2b);
                    cs[27] = (char) (cs[16] ^ 0x2b);
                    cs[14] = (char) (cs[16] ^ 0x10);
                    cs[22] = (char) (cs[16] ^ 0x17);
                    cs[32] = (char) (cs[14] ^ 0xd);
                    cs[30] = (char) (cs[16] ^ 0);
                    cs[28] = (char) (cs[14] ^ 0);
                    cs[13] = (char) (cs[15] ^ 0x2d);
                    cs[7] = (char) (cs[16] ^ 0x15);
                    cs[9] = (char) (cs[22] ^ 0xb);
                    cs[26] = (char) (cs[15] ^ 0x31);
                    cs[33] = (char) (cs[15] ^ 0x33);
                    cs[10] = (char) (cs[22] ^ 1);
                    cs[2] = (char) (cs[16] ^ 0x1d);
                    cs[11] = (char) (cs[30] ^ 0x1b);
                    cs[5] = (char) (cs[7] ^ 0x3e);
                    cs[31] = (char) (cs[14] ^ 5);
                    cs[1] = (char) (cs[33] ^ 0);
                    cs[19] = (char) (cs[33] ^ 2);
                    cs[4] = (char) (cs[10] ^ 9);
                    cs[17] = (char) (cs[27] ^ 0x2d);
                    cs[23] = (char) (cs[13] ^ 6);
                    cs[12] = (char) (cs[31] ^ 0);
                    cs[6] = (char) (cs[15] ^ 0x3b);
                    cs[0] = (char) (cs[16] ^ 0x17);
                    cs[29] = (char) (cs[9] ^ 0xd);
                    cs[18] = (char) (cs[15] ^ 0x3e);
                    cs[8] = (char) (cs[22] ^ 0x10);
                    cs[25] = (char) (cs[28] ^ 0xb);
                    cs[3] = (char) (cs[30] ^ 0x17);
                    cs[21] = (char) (cs[19] ^ 0xf);
                    cs[24] = (char) (cs[13] ^ 0x1b);
                    cs[20] = (char) (cs[7] ^ 0x12);
                    service.trackViewItem(new String(cs).intern());
                    TransactionDetailActivity.launch(getContext(), transaction);
                });
                // Every row except the first gets a hairline, so lines fall only between rows.
                transactionView.setHairline(i > 0);
                getBinding().transactionsList.addView(transactionView);
            }

            // These four calls undo the loading or fail state, in which emptyText shows and the
            // list and footer are GONE.
            getBinding().emptyText.setVisibility(GONE);
            getBinding().transactionsList.setVisibility(VISIBLE);
            getBinding().footerDivider.setVisibility(VISIBLE);
            getBinding().footerAction.setVisibility(VISIBLE);
            // The click casts the context to MainActivity. This view's context must be a
            // MainActivity, or the click throws ClassCastException.
            getBinding().footerButton.setOnClickListener(v -> ((MainActivity) getContext()).showMessage(cardId));
        }
    }

    /**
     * Обработка ошибки загрузки транзакций по карте
     */
    public void setPendingCardTransactionRequestNoTransactions() {
        // Both public fail methods lead to one shared state, which shows the no-transactions text.
        setCardTransactionViewFail();
    }

    /**
     * Обработка ошибки загрузки транзакций по карте
     */
    public void setCardTransactionRequestFailed() {
        setCardTransactionViewFail();
    }

    /**
     * Sets the same five views as setCardTransactionsLoading; only the text differs.
     */
    private void setCardTransactionViewFail() {
        getBinding().transactionsSection.setVisibility(VISIBLE);
        getBinding().emptyText.setVisibility(VISIBLE);
        getBinding().emptyText.setText(StringIds.noTransactionsText);
        getBinding().transactionsList.setVisibility(GONE);
        getBinding().footerDivider.setVisibility(GONE);
        getBinding().footerAction.setVisibility(GONE);
    }

    /**
     * Подготовка отображения загрузки транзакций по карте
     */
    public void setCardTransactionsLoading() {
        getBinding().transactionsSection.setVisibility(VISIBLE);
        getBinding().emptyText.setVisibility(VISIBLE);
        getBinding().emptyText.setText(StringIds.loadingText);
        getBinding().transactionsList.setVisibility(GONE);
        getBinding().footerDivider.setVisibility(GONE);
        getBinding().footerAction.setVisibility(GONE);
    }

    /**
     * Устанавливает новый набор значков
     *
     * @param walletLevelInfoItems список информационных значков
     * @param cardLevelInfoItems   список информационных значков по выбранной карте
     * @param callback             Событие нажатия на значок
     */
    public void setInfoItems(
            final List<OperationResult> walletLevelInfoItems,
            final List<OperationResult> cardLevelInfoItems,
            final DashboardInfoItemView.OnInfoItemClickListener callback
    ) {
        // The copy keeps the caller's list unchanged. Both status icons are inserted at 0, so
        // UNSUPPORTED ends up ahead of SESSION_INACTIVE. Example: wallet [A] and card [B], no
        // medium session, services ready, gives [UNSUPPORTED, SESSION_INACTIVE, A, B].
        List<OperationResult> infoItems = new ArrayList<>(walletLevelInfoItems);
        if(!ServiceLocator.get(SessionService.class).isMediumSession()) {
            infoItems.add(0, new OperationResult(
                    KeyStatus.SESSION_INACTIVE));
        }
        
        if (UnsupportedInfoHelper.isServicesReady()) {
            infoItems.add(0, new OperationResult(KeyStatus.UNSUPPORTED));
        }
        infoItems.addAll(cardLevelInfoItems);
        // An empty list hides the row but leaves its old children in place. Counts stay correct
        // because they check the row's visibility first.
        if(infoItems.isEmpty()) {
            getBinding().infoItems.setVisibility(GONE);
        } else {
            getBinding().infoItems.setVisibility(VISIBLE);
            // Old icons are cleared so that each call replaces the row; every icon shares the same
            // callback.
            getBinding().infoItems.removeAllViews();
            for (OperationResult hn : infoItems) {
                DashboardInfoItemView infoItemView = new DashboardInfoItemView(getContext());
                infoItemView.setType(hn);
                infoItemView.setOnInfoItemClickListener(callback);
                getBinding().infoItems.addView(infoItemView);
            }
        }
    }

    public InAppNotificationBinding getInAppNotificationBinding() {
        return getBinding().inAppNotification;
    }

    /**
     * Hides only the transactions section. Info icons, notification and loyalty keep their
     * visibility.
     */
    public void dismissMediumSessionViews() {
        getBinding().transactionsSection.setVisibility(GONE);
    }

    public NestedScrollView getContainerScrollView() {
        return getBinding().scrollContainer;
    }

    public void setNoNfcCardTransactions() {
        getBinding().transactionsSection.setVisibility(GONE);
        setCardTransactionViewFail();
    }

    /**
     * @return блок должен быть видимым или нет
     */
    public boolean needToBeVisible() {
        // A hidden block never needs to show. Otherwise it does if either the transactions section
        // or the icon row is visible.
        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        return getBinding().transactionsSection.getVisibility() == View.VISIBLE ||
                getBinding().infoItems.getVisibility() == View.VISIBLE;
    }

    /**
     * @return количество видимых элементов блока
     */
    public int getVisibleItemsCount() {
        // Sums the visible parts. Example: 2 icons, 5 loaded transactions (list 5, divider 1,
        // action 1, empty text hidden), a notification 1, and loyalty with 3 adapter items (1+3)
        // gives 2+7+1+4=14. In the loading state, the section adds only 1 for its text.
        if (getVisibility() != View.VISIBLE) {
            return 0;
        }

        int counter = 0;
        /** проверка infoItems */
        if (getBinding().infoItems.getVisibility() == View.VISIBLE) {
            counter += getBinding().infoItems.getChildCount();
        }
        /** проверка transactionsSection */
        if (getBinding().transactionsSection.getVisibility() == View.VISIBLE) {
            if (getBinding().emptyText.getVisibility() == View.VISIBLE) {
                counter++;
            }
            if (getBinding().transactionsList.getVisibility() == View.VISIBLE) {
                counter += getBinding().transactionsList.getChildCount();
            }
            if (getBinding().footerDivider.getVisibility() == View.VISIBLE) {
                counter++;
            }
            if (getBinding().footerAction.getVisibility() == View.VISIBLE) {
                counter++;
            }
        }
        /** проверка уведомлений */
        if (isInAppNotificationVisible()) {
            counter++;
        }
        /** проверка loyalty */
        if (isLoyaltyVisible()) {
            // The loyalty block adds 1 for itself plus one per adapter item; with no adapter it
            // adds just 1.
            counter += 1;
            RecyclerView.Adapter<?> adapter = getBinding().loyalty.recyclerView.getAdapter();
            if(adapter != null) {
                counter += adapter.getItemCount();
            }
        }

        return counter;
    }

    /**
     * Возвращает количество видимых информационных значков, не включая транзакции
     */
    private int getVisibleInfoItemsCount() {
        // Unlike getVisibleItemsCount, this counts only icons and ignores transactions, the
        // notification and loyalty. It feeds the separator rules below.
        if (getVisibility() != View.VISIBLE) {
            return 0;
        }

        if (getBinding().infoItems.getVisibility() == View.VISIBLE) {
            return getBinding().infoItems.getChildCount();
        }

        return 0;
    }

    /**
     * Контроль отображения разделительных линий.
     * Линии рисуются перед уведомлениями и после loyalty.
     * Отображаются если есть записи выше или ниже.
     */
    public void resolveSeparatorsVisibility() {
        int countInfoItems = getVisibleInfoItemsCount();
        boolean hasInfoItems = countInfoItems > 0;
        // Comes from the notifications setting and a medium session, not from the notification
        // view being on screen, so it can be true while hasNotification is false.
        boolean hasInAppNotifications = ServiceLocator.get(PrefsService.class).getNotificationsEnabled() && ServiceLocator.get(SessionService.class).isMediumSession();
        boolean hasNotification = isInAppNotificationVisible();
        boolean hasLoyalty = isLoyaltyVisible();

        View separatorTop = findViewById(ViewIds.separatorTop);
        // The top separator's condition needs info icons together with at least one of loyalty, a
        // visible notification, or enabled medium-session notifications. A separator whose id is
        // not found is skipped.
        if (separatorTop != null) {
            ViewVisibilityKt.hideIf(separatorTop,
                    hasInfoItems && hasLoyalty ||
                            hasInfoItems && hasNotification ||
                            hasInfoItems && hasInAppNotifications);
        }
        View separatorBottom = findViewById(ViewIds.separatorBottom);
        if (separatorBottom != null) {
            // Needs a visible notification view plus either loyalty or enabled medium-session
            // notifications.
            ViewVisibilityKt.hideIf(separatorBottom, hasNotification && (hasLoyalty || hasInAppNotifications));
        }
        View separatorLoyalty = findViewById(ViewIds.separatorLoyalty);
        if (separatorLoyalty != null) {
            ViewVisibilityKt.hideIf(separatorLoyalty, hasLoyalty && hasInAppNotifications);
        }
    }

    /**
     * Проверка видимости уведомлений.
     *
     * @return отображены уведомление или нет
     */
    private boolean isInAppNotificationVisible() {
        // A notification view that is not found counts as not shown.
        View inAppNotification = findViewById(ViewIds.inAppNotificationView);
        return inAppNotification != null && inAppNotification.getVisibility() == View.VISIBLE;
    }

    /**
     * Проверка видимости loyalty.
     *
     * @return отображена loyalty или нет
     */
    private boolean isLoyaltyVisible() {
        View loyaltyView = findViewById(ViewIds.loyaltyView);
        View loyaltyViewAlt = findViewById(ViewIds.loyaltyViewAlt);
        // && binds tighter than ||, so either loyalty view being visible is enough.
        return loyaltyView != null && loyaltyView.getVisibility() == View.VISIBLE ||
                loyaltyViewAlt != null && loyaltyViewAlt.getVisibility() == View.VISIBLE;
    }
}
