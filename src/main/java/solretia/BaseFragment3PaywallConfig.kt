package solretia

/**
 * BaseFragment3 for the screens that name their presenter class themselves (BrowserHost); such a
 * screen's presenter is still created from its type argument, as for every BaseFragment2.
 */
abstract class BaseFragment3PaywallConfig<M : Releasable, P : BasePresenter<M>, B : ViewDataBinding3> :
    BaseFragment3<M, P, B>() {

    /** The presenter class the screen names (null: it names none). */
    abstract fun getPresenterClass(): Class<*>?
}
