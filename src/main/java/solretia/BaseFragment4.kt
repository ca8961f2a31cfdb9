package solretia

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import bank.telvoro.mobilepay.service.session.SessionService

/**
 * Base of the screens that bind their layout themselves (the wallet screens, through
 * WalletBaseFragment): inflates the subclass's layout into its binding B, gives the host and
 * string helpers, shows messages in the host activity's message panel, and receives the app's
 * local messages between onStart and onStop. T is the screen's view type.
 */
abstract class BaseFragment4<T : Any, B : ViewDataBinding3> : PaneFragment(), LocalMessageHandler {

    private var binding: B? = null

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = ComponentProvider.inflate<B>(inflater, getLayoutId(), container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The layout's binding, from onCreateView until onDestroyView. */
    fun getBinding(): B = binding ?: throw IllegalStateException(javaClass.name)

    override fun onStart() {
        super.onStart()
        LocalMessageManager.getInstance().addGlobalListener(this)
    }

    override fun onStop() {
        LocalMessageManager.getInstance().removeGlobalListener(this)
        super.onStop()
    }

    /** Local messages while started; subclasses handle the ones they know. */
    override fun handle(msg: LocalMessage) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionsResult(requestCode, permissions, grantResults)
    }

    open fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    fun getContextOrNull(): Context? = context

    fun getHostActivity(): Activity? = activity

    fun requireHostContext(): Context = requireContext()

    /** The host activity while the fragment is added, else null. */
    fun getAttachedHost(): Activity? = if (isAdded) activity else null

    fun getProjectActivity(): ProjectBaseActivity<*, *, *>? = activity as? ProjectBaseActivity<*, *, *>

    /** The string with the bank's title filled in, as the host's message panel shows titles; "" when detached. */
    fun stringOf(resId: Int): String {
        val ctx = context ?: return ""
        return LocalizedStrings.getStringWithTitle(ctx, resId)
    }

    /** The string with the default text filled in; "" when detached. */
    fun getResourceText(resId: Int): String {
        val ctx = context ?: return ""
        return LocalizedStrings.getContextStringWithDefault(ctx, resId)
    }

    fun formatString(resId: Int, vararg args: Any?): String = requireHostContext().getString(resId, *args)

    /** Shows the title alone in the host activity's message panel. */
    fun showMessage(titleRes: Int) {
        val activity = getProjectActivity() ?: return
        activity.showSnackbarText(activity.getLocalizedString(titleRes), "")
    }

    fun showMessage(titleRes: Int, messageRes: Int) {
        getProjectActivity()?.showSnackbar(titleRes, messageRes)
    }

    /** Takes the message panel away again. */
    fun popActivity() {
        getProjectActivity()?.hideError()
    }

    /** Ends the session and opens the PIN login. */
    fun logout() {
        TaskRunner.runInBackground {
            ServiceLocator.get3(SessionService::class.java).endSession(
                bank.telvoro.mobilepay.network.model.SessionTerminationReason.SESSION_EXPIRED
            )
        }
        val ctx = context ?: return
        PinLoginActivity.launch(ctx, PinLoginActivity.DEFAULT_LOGIN_REASON)
        activity?.finish()
    }

    /** Drops the session and SRP services, so the next lookup builds them afresh. */
    fun releaseSecureServices() {
        ServiceLocator.unregister(SessionService::class.java)
        ServiceLocator.unregister(SecureRemotePasswordService::class.java)
    }
}
