package solretia;

/**
 * The common view contract of the MVP screens that add no calls of their own to it (ScreenHost,
 * CardView3, EntryHolder, P2PPaymentCallback2; HelplineFragment, AtmInfoViewModel): a view is
 * Releasable, so a BasePresenter and a BaseMvpFragment accept it as their view type.
 */
public interface BaseView extends Releasable {
}
