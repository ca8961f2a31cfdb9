package solretia;

/**
 * The view of LoyaltyPresenter (LoyaltyScreen, the third-party loyalty tab). Extends Releasable,
 * so implementers also carry that contract alongside these five screen states.
 */
public interface LifecycleListener extends Releasable {
    void showLoyaltySection();

    void showInfoState();

    void showErrorState();

    void navigateHome();

    void showErrorMessage();
}
