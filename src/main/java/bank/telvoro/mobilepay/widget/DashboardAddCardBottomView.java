/*
 * Shows a block of info icons under the add-card screen and counts what is visible in it. The view
 * inflates its own layout on creation. setInfoItems rebuilds the icon row from two lists plus
 * status icons that depend on the session and on UnsupportedInfoHelper. getVisibleItemsCount and
 * resolveSeparatorsVisibility only read the current visibility of the icon row, the notification
 * view and the loyalty views, found by id. So they should run after those views have been updated.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.service.session.SessionService;

import solretia.AddCardBottomBinding;
import solretia.InAppNotificationBinding;
import solretia.KeyStatus;
import solretia.OperationResult;
import solretia.ServiceLocator;
import solretia.UnsupportedInfoHelper;
import solretia.ViewIds;
import solretia.ViewVisibilityKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс для отрисовки значков кошельков в режиме информации о добавлении карты
 */
public class DashboardAddCardBottomView extends RelativeLayout {
    /**
     * Binding разметки view
     */
    private AddCardBottomBinding mLayoutBinding;

    public DashboardAddCardBottomView(Context context) {
        super(context);
        // Each constructor calls init, so the binding exists whether the view is built from XML or
        // from code.
        init();
    }

    public DashboardAddCardBottomView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardAddCardBottomView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DashboardAddCardBottomView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // With attach set to true, the layout becomes a child of this view. The findViewById
        // lookups further down depend on that.
        mLayoutBinding = AddCardBottomBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private AddCardBottomBinding getBinding() {
        return mLayoutBinding;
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
        // Copying the input means the inserts below never change the caller's list. A null list
        // throws here, or at the later addAll.
        List<OperationResult> infoItems = new ArrayList<>(walletLevelInfoItems);
        if(!ServiceLocator.get(SessionService.class).isMediumSession()) {
            infoItems.add(0, new OperationResult(
                    KeyStatus.SESSION_INACTIVE));
        }

        if (UnsupportedInfoHelper.isServicesReady()) {
            // Both status icons go to index 0, so the one added last comes first. Example: wallet
            // [A] and card [B], not a medium session, services ready, gives [UNSUPPORTED,
            // SESSION_INACTIVE, A, B].
            infoItems.add(0, new OperationResult(KeyStatus.UNSUPPORTED));
        }
        infoItems.addAll(cardLevelInfoItems);
        // When the list is empty, the row is hidden but its old children are not removed.
        // getVisibleItemsCount still returns 0 in that case because it checks the row's visibility
        // first.
        if(infoItems.isEmpty()) {
            getBinding().infoItems.setVisibility(GONE);
        } else {
            getBinding().infoItems.setVisibility(VISIBLE);
            // Old icons are cleared so that repeated calls replace the row instead of appending to
            // it. Every icon gets the same callback.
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
     * Returns 0 when this view or the icon row is hidden, even if the notification or loyalty
     * block is showing. Otherwise it counts a visible notification as 1, and loyalty as its
     * adapter's item count, or 1 with no adapter. Each icon adds 1. Example: notification shown, 3
     * loyalty items and 2 icons gives 6.
     */
    public int getVisibleItemsCount() {
        if (getVisibility() != View.VISIBLE) {
            return 0;
        }

        if (getBinding().infoItems.getVisibility() != View.VISIBLE) {
            return 0;
        }

        int counter = 0;

        /** проверка уведомлений */
        if (isInAppNotificationVisible()) {
            counter++;
        }
        /** проверка loyalty */
        if (isLoyaltyVisible()) {
            RecyclerView.Adapter<?> adapter = getBinding().loyalty.recyclerView.getAdapter();
            counter += adapter != null ? adapter.getItemCount() : 1;
        }

        /** проверка infoItems */
        counter += getBinding().infoItems.getChildCount();
        return counter;
    }

    /**
     * Контроль отображения разделительных линий.
     * Линии рисуются перед уведомлениями и после loyalty.
     * Отображаются если есть записи выше или ниже.
     */
    public void resolveSeparatorsVisibility() {
        // hasContent comes from the count above, so it is false whenever the icon row is hidden,
        // even with a notification on screen.
        int itemCount = getVisibleItemsCount();
        boolean hasContent = itemCount > 0;
        boolean hasNotification = isInAppNotificationVisible();
        boolean hasLoyalty = isLoyaltyVisible();

        // Each separator is optional; if its id is not found in the layout, it is skipped.
        // Otherwise the computed condition is passed to hideIf.
        View separatorTop = findViewById(ViewIds.separatorTop);
        if (separatorTop != null) {
            ViewVisibilityKt.hideIf(separatorTop, hasContent && hasNotification);
        }
        View separatorBottom = findViewById(ViewIds.separatorBottom);
        if (separatorBottom != null) {
            ViewVisibilityKt.hideIf(separatorBottom, (hasContent || hasNotification) && hasLoyalty);
        }
    }

    /**
     * Проверка видимости уведомлений.
     *
     * @return отображены уведомление или нет
     */
    private boolean isInAppNotificationVisible() {
        // Reads the compact notification view; a view that is not found counts as not shown.
        View inAppNotification = findViewById(ViewIds.inAppNotificationViewCompact);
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
