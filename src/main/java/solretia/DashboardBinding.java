package solretia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bank.telvoro.mobilepay.view.DashboardView;
import bank.telvoro.mobilepay.widget.DashboardAddCardBottomView;
import bank.telvoro.mobilepay.widget.DashboardCardBottomView;
import bank.telvoro.mobilepay.widget.DashboardRecyclerView;
import bank.telvoro.mobilepay.widget.MultiSwipeRefreshLayout;
import bank.telvoro.mobilepay.widget.NfcAnimView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of layout fragment_dashboard (LoyaltyCardsFragment, the dashboard): the card
 * carousel, the selected card's info and bottom sheet, the NFC section, the lock view, the loyalty
 * popover and the three action buttons. Its variable is the fragment (viewModel); DashboardCardBinding
 * is its implementation.
 */
public abstract class DashboardBinding extends ViewDataBinding3 {

    /** Asks for the NFC permission (requestPermissionWithRationale). */
    public final MaterialButton firstButton;

    public final NfcAnimView tapAndPayView;

    /** The NFC part of the dashboard; removed without NFC hardware. */
    public final RelativeLayout nfcSection;

    /** Starts the HCE flow (startRpcHceFlow). */
    public final MaterialButton secondButton;

    public final DashboardAddCardBottomView cardActionView;

    public final TextView title;

    public final DashboardView cardInfoView;

    public final LinearLayout bottomSheet;

    public final DashboardCardBottomView cardDetailsView;

    public final DashboardRecyclerView cardsRecyclerView;

    /** Opens the screen tracked by trackScreenOpened. */
    public final FloatingActionButton thirdButton;

    public final ProgressBar topBarProgress;

    public final MultiSwipeRefreshLayout swipeRefreshLayout;

    /** The loyalty cards popover over the bottom sheet. */
    public final View popoverLoyaltyView;

    /** Covers the dashboard while it is locked. */
    public final View lockView;

    /** Shown for a card with a pre-authorisation. */
    public final View preAuthView;

    /** Shown instead of the card details for an offer. */
    public final View offerView;

    public final View offerActionView;

    /** Shown instead of tap and pay when NFC is not available. */
    public final View nfcUnavailableView;

    /** Covers the dashboard while NFC activation or pairing runs (showFullScreenLoading). */
    public final View fullScreenLoading;

    public final TextView fullScreenLoadingText;

    protected LoyaltyCardsFragment mViewModel;

    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton firstButton, NfcAnimView tapAndPayView, RelativeLayout nfcSection,
            MaterialButton secondButton, DashboardAddCardBottomView cardActionView, TextView title,
            DashboardView cardInfoView, LinearLayout bottomSheet, DashboardCardBottomView cardDetailsView,
            DashboardRecyclerView cardsRecyclerView, FloatingActionButton thirdButton,
            ProgressBar topBarProgress, MultiSwipeRefreshLayout swipeRefreshLayout, View popoverLoyaltyView,
            View lockView, View preAuthView, View offerView, View offerActionView, View nfcUnavailableView,
            View fullScreenLoading, TextView fullScreenLoadingText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.tapAndPayView = tapAndPayView;
        this.nfcSection = nfcSection;
        this.secondButton = secondButton;
        this.cardActionView = cardActionView;
        this.title = title;
        this.cardInfoView = cardInfoView;
        this.bottomSheet = bottomSheet;
        this.cardDetailsView = cardDetailsView;
        this.cardsRecyclerView = cardsRecyclerView;
        this.thirdButton = thirdButton;
        this.topBarProgress = topBarProgress;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.popoverLoyaltyView = popoverLoyaltyView;
        this.lockView = lockView;
        this.preAuthView = preAuthView;
        this.offerView = offerView;
        this.offerActionView = offerActionView;
        this.nfcUnavailableView = nfcUnavailableView;
        this.fullScreenLoading = fullScreenLoading;
        this.fullScreenLoadingText = fullScreenLoadingText;
    }

    public LoyaltyCardsFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LoyaltyCardsFragment viewModel);
}
