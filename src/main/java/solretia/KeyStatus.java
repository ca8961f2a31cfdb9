package solretia;

/**
 * Kind of a dashboard info item: the status an OperationResult carries and DashboardInfoItemView.setType
 * shows (icon, title, subtitle, close button). Written from its callers: DashboardInfoItemView (switch on the
 * lower-case names), LoyaltyCardsFragment.onInfoItemClosed, DashboardCardBottomView/DashboardAddCardBottomView
 * and OperationResult.isFinal.
 *
 * The lower-case names are the callers' own; their declaration order (a to p, c unused) sets ordinal().
 * NOTIFICATION stands in d's place (its item value is an InAppNotificationsResponse in both the view and the
 * fragment) and UNSUPPORTED in f's place (the f item shows UnsupportedInfoHelper's title, subtitle and icon;
 * the bottom views add UNSUPPORTED when UnsupportedInfoHelper.isServicesReady()).
 * The names after p are used by other callers whose item in the list above is not known; the view has no
 * case for them.
 */
public enum KeyStatus {
    a,
    b,
    NOTIFICATION,
    e,
    UNSUPPORTED,
    g,
    h,
    i,
    j,
    k,
    l,
    m,
    n,
    o,
    p,
    RESET_LOGIN,
    RESET_SESSION,
    RESET_NOTIFY,
    ENABLE_NOTIFICATIONS,
    SESSION_INACTIVE,
    COMPLETED,
    ABORTED
}
