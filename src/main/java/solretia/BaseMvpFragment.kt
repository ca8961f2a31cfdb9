/*
 * Gives every screen built on it one lifecycle: it inflates a data-binding layout, hands the
 * binding to a holder tied to the view's lifecycle, and attaches itself to its presenter as the
 * view. On start it checks the session; if the check passes, it tracks the screen and joins
 * LocalMessageManager as a global listener until onStop. handle() turns those global messages into
 * session expiry, termination, logout, a full app reset or a token-failure exit. Most of these end
 * the session in the background, open ResultActivity and finish the activity. The toolbar must be
 * handed in through the companion's setToolbar before any setupToolbar call, or that call throws.
 */
package solretia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.cipher.SecureCipherService
import bank.telvoro.mobilepay.network.model.SessionTerminationReason
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.repository.CardTransactionsRepository
import bank.telvoro.mobilepay.service.AppFocusStateService
import bank.telvoro.mobilepay.service.PaymentAllowanceState
import bank.telvoro.mobilepay.service.AppSunsetScheduleService
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.PresenceTracker
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * M is the presenter's view type and is also Releasable. The fragment casts itself to M in
 * onViewCreated, so every subclass must implement M. B is the binding type that bindingHolder
 * keeps.
 */
abstract class BaseMvpFragment<M : Releasable, P : BasePresenter<M>, B : ViewDataBinding3>(
) : BaseFragment2<M, P>(), ViewBinder<B>, LocalMessageHandler, BackPressHandler, AnalyticsScreen, Releasable {

    /**
     * Written only by the companion's setToolbar and set back to null in onDestroyView.
     * bindToolbarOrThrow and setupToolbar throw while it is null, so each new view must supply it
     * again.
     */
    private var toolbar: RpcDefaultToolbar? = null

    /**
     * Owns the binding for the current view. configure, create2, createView and build all delegate
     * to it, so the binding is reached only through this holder.
     */
    private val bindingHolder = LifecycleValueHolder<B>()

    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id comes from the subclass, and false is passed as the attach flag.
        val inflated = ComponentProvider.inflate<B>(inflater, getLayoutResId(), container, false)
        // createView gives the binding to bindingHolder with a ToolbarBinder for this fragment as
        // its config, and its return value is the root view handed back to the fragment manager.
        return createView(inflated, this, ToolbarBinder(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast is unchecked. A subclass that doesn't implement M fails with a
        // ClassCastException when the presenter uses the view as M, and the cast must happen after
        // the view exists because the presenter acts on it.
        attachView(this as M)
    }

    override fun onStart() {
        super.onStart()
        // The || short-circuits, so screens that return false from isMediumSessionRequired never
        // look up SessionService. Only the passing branch calls trackScreenView, which also
        // registers the global listener. A screen that fails the check therefore never receives
        // local messages and goes through logoutIfNeeded instead.
        if (!isMediumSessionRequired() || ServiceLocator.get3(SessionService::class.java).isMediumSession) {
            trackScreenView()
        } else {
            logoutIfNeeded()
        }
    }

    /**
     * Defaults to true. Screens that must open without a medium session override it to return
     * false.
     */
    open fun isMediumSessionRequired(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so the focus service is
        // set to FOREGROUND each time this screen becomes active.
        reportFocusState()
    }

    override fun onStop() {
        super.onStop()
        // Undoes the addGlobalListener in trackScreenView, so from onStop until the next
        // successful onStart this fragment handles no local messages.
        LocalMessageManager.getInstance().removeGlobalListener(this)
    }

    override fun onDestroyView() {
        // The toolbar reference is dropped before the view goes away, so a recreated view has to
        // call setToolbar again before it sets up the toolbar.
        toolbar = null
        baseActivity?.clearToolbar()
        try {
            // Only a TransactionHistoryFragment screen releases its registration with
            // CardTransactionsRepository here, after logging a debug line assembled from a char
            // table. Any Throwable from the lookup or the release is caught, so
            // super.onDestroyView still runs.
            if (screenComponent() is TransactionHistoryFragment) {
                val cs = CharArray(60)
                cs[55] = (0xffffbfac xor 0xffffbfe1).toInt().toChar()
                cs[22] = (cs[55].code xor 0x24).toChar()
                cs[40] = (cs[55].code xor 0x19).toChar()
                cs[7] = (cs[40].code xor 0x20).toChar()
                cs[32] = (cs[55].code xor 0x2b).toChar()
                cs[37] = (cs[22].code xor 5).toChar()
                cs[2] = (cs[40].code xor 0x35).toChar()
                cs[8] = (cs[55].code xor 0x6d).toChar()
                cs[27] = (cs[55].code xor 0x23).toChar()
                cs[53] = (cs[55].code xor 0x28).toChar()
                cs[42] = (cs[53].code xor 0x27).toChar()
                cs[4] = (cs[22].code xor 4).toChar()
                cs[16] = (cs[4].code xor 8).toChar()
                cs[1] = (cs[53].code xor 0x17).toChar()
                cs[33] = (cs[37].code xor 0x4c).toChar()
                cs[17] = (cs[4].code xor 1).toChar()
                cs[23] = (cs[22].code xor 7).toChar()
                cs[34] = (cs[4].code xor 0x3a).toChar()
                cs[30] = (cs[55].code xor 0x6d).toChar()
                cs[18] = (cs[34].code xor 0x77).toChar()
                cs[24] = (cs[8].code xor 0x53).toChar()
                cs[31] = (cs[23].code xor 1).toChar()
                cs[57] = (cs[42].code xor 0x26).toChar()
                cs[11] = (cs[37].code xor 9).toChar()
                cs[15] = (cs[24].code xor 0x17).toChar()
                cs[21] = (cs[22].code xor 0x49).toChar()
                cs[48] = (cs[24].code xor 0x12).toChar()
                cs[35] = (cs[21].code xor 0x41).toChar()
                cs[45] = (cs[2].code xor 0xa).toChar()
                cs[26] = (cs[30].code xor 0x41).toChar()
                cs[14] = (cs[31].code xor 0).toChar()
                cs[28] = (cs[14].code xor 0xc).toChar()
                cs[43] = (cs[48].code xor 0).toChar()
                cs[12] = (cs[16].code xor 0x12).toChar()
                cs[13] = (cs[14].code xor 2).toChar()
                cs[52] = (cs[26].code xor 8).toChar()
                cs[10] = (cs[17].code xor 5).toChar()
                cs[54] = (cs[18].code xor 0x57).toChar()
                cs[0] = (cs[23].code xor 0x28).toChar()
                cs[47] = (cs[57].code xor 0xc).toChar()
                cs[29] = (cs[11].code xor 0).toChar()
                cs[9] = (cs[43].code xor 0x17).toChar()
                cs[6] = (cs[53].code xor 0xb).toChar()
                cs[5] = (cs[26].code xor 4).toChar()
                cs[59] = (cs[31].code xor 3).toChar()
                cs[49] = (cs[15].code xor 0xd).toChar()
                cs[44] = (cs[4].code xor 3).toChar()
                cs[56] = (cs[53].code xor 0xa).toChar()
                cs[19] = (cs[26].code xor 8).toChar()
                cs[38] = (cs[53].code xor 0).toChar()
                cs[25] = (cs[52].code xor 0x1d).toChar()
                cs[3] = (cs[18].code xor 0x47).toChar()
                cs[39] = (cs[10].code xor 0x1d).toChar()
                cs[58] = (cs[6].code xor 0xb).toChar()
                cs[46] = (cs[23].code xor 0x2d).toChar()
                cs[20] = (cs[49].code xor 0x1a).toChar()
                cs[50] = (cs[8].code xor 0x4e).toChar()
                cs[36] = (cs[42].code xor 0x2e).toChar()
                cs[41] = (cs[28].code xor 0xc).toChar()
                cs[51] = (cs[25].code xor 0x22).toChar()
                Logger8.debug(String(cs).intern())
                ServiceLocator.get3(CardTransactionsRepository::class.java).releaseLifecycle(this)
            }
        } catch (e: Throwable) {
            // failures while releasing the repository are ignored
        }
        super.onDestroyView()
    }

    /**
     * The Job belongs to viewLifecycleOwner's scope and is cancelled when the view is destroyed.
     * Inside it, repeatOnLifecycle runs block each time owner reaches state and cancels it when
     * owner drops below state. owner may be a different lifecycle from the view's, and the
     * returned Job lets the caller cancel early.
     */
    fun launchOnLifecycle(
        owner: LifecycleOwner,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend () -> Unit
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) { block() }
        }
    }

    /**
     * The message id is compared against five ids in a fixed order, and each match returns, so at
     * most one branch runs. Any other id is ignored. Only the token-failure branch reads msg.arg,
     * which it passes on as the quantity.
     */
    override fun handle(msg: LocalMessage) {
        val what = msg.what
        if (what == ResourceIds117.appSunsetCheck) {
            ServiceLocator.get3(AppSunsetScheduleService::class.java)
                .checkSunsetState(ProjectActivityListener(this))
            return
        }
        if (what == ResourceIds117.terminateWithResult) {
            // ResultActivity opens with request code 107 only while the fragment has a context.
            // The activity is finished either way.
            val ctx0 = context
            if (ctx0 != null) {
                ResultActivity.launchWithTitleAndMessage(
                    ctx0,
                    107,
                    getString(ResourceIds81.terminateTitle),
                    getStringRes(ResourceIds81.terminateMessage)
                )
            }
            activity?.finish()
            return
        }
        if (what == ResourceIds117.sessionLogout) {
            // Passes true as the logout flag, which selects request code 150 and always uses the
            // timeout message.
            showErrorAndFinish(true)
            return
        }
        if (what == ResourceIds117.appReset) {
            restartApp()
            return
        }
        if (what == ResourceIds117.tokenUpdateFailed) {
            showQuantityMessage(msg.arg)
        }
    }

    /**
     * A recently created presence ends the session in the background, goes to MainActivity and
     * finishes. Otherwise the session error screen is shown without the logout flag.
     */
    protected open fun logoutIfNeeded() {
        val recentlyCreated = ServiceLocator.get3(PresenceTracker::class.java).isRecentlyCreated
        if (recentlyCreated) {
            // The session is ended through TaskRunner.runInBackground rather than on this thread,
            // and MainActivity is started right after it is handed off.
            TaskRunner.runInBackground { expireSessionOnTap() }
            val ctx2 = context
            if (ctx2 != null) {
                MainActivity.start(ctx2)
            }
            activity?.finish()
        } else {
            showErrorAndFinish(false)
        }
    }

    private fun showErrorAndFinish(logOut: Boolean) {
        // The session is always ended first, in the background. The message then depends on the
        // flag and the saved timeout: with logOut false and a timeout of 0, the
        // sessionExpiredMessage string is used. With logOut true, or a timeout such as 300, the
        // sessionTimeoutMessage from getStringRes is used.
        TaskRunner.runInBackground { expireSessionNow() }
        val timeoutSeconds = ServiceLocator.get3(PrefsService::class.java).sessionTimeoutSeconds
        val errorMsg = if (!logOut && timeoutSeconds == 0)
            getString(ResourceIds81.sessionExpiredMessage)
        else
            getStringRes(ResourceIds81.sessionTimeoutMessage)

        val ctx = context
        if (ctx != null) {
            // The request code tells the two paths apart: 150 after a logout message and 151
            // otherwise.
            ResultActivity.launchPendingWithTitle(
                ctx,
                if (logOut) 150 else 151,
                getString(ResourceIds81.sessionExpiredTitle),
                errorMsg
            )
        }
        activity?.finish()
    }

    /**
     * Each of these three getters returns "" rather than null, both when the fragment has no
     * context and when LocalizedStrings gives null. They differ only in which LocalizedStrings
     * lookup they use.
     */
    fun getStringRes(id: Int): String {
        val ctx: Context? = context
        return if (ctx != null)
            LocalizedStrings.getStringWithTitle(ctx, id) ?: ""
        else
            ""
    }

    protected fun getResString(id: Int): String {
        val ctx: Context? = context
        return if (ctx != null)
            LocalizedStrings.getContextStringWithDefault(ctx, id) ?: ""
        else
            ""
    }

    protected fun getAltString(id: Int): String {
        val ctx: Context? = context
        return if (ctx != null)
            LocalizedStrings.getContextStringWithLanguage(ctx, id) ?: ""
        else
            ""
    }

    /**
     * This method both sends the analytics event and registers the global listener. A subclass
     * that overrides it without calling super stops receiving local messages such as logout or app
     * reset.
     */
    protected open fun trackScreenView() {
        ServiceLocator.get3(RpcHceAnalyticsService::class.java)
            .trackFragment(this, getScreenTrackingParams())
        LocalMessageManager.getInstance().addGlobalListener(this)
    }

    /**
     * Defaults to empty params. Subclasses override it to attach screen-specific values to the
     * trackFragment event.
     */
    open fun getScreenTrackingParams(): EventParams {
        return EventParams.create()
    }

    open fun reportFocusState() {
        ServiceLocator.get3(AppFocusStateService::class.java).setState(PaymentAllowanceState.FOREGROUND)
    }

    /**
     * requireActivity throws IllegalStateException while the fragment is detached. The cast throws
     * ClassCastException if the host is not a ProjectBaseActivity.
     */
    protected val activityOrThrow: ProjectBaseActivity<*, *, *>
        get() = requireActivity() as ProjectBaseActivity<*, *, *>

    /**
     * Is null while the fragment is detached. The nullable cast still throws ClassCastException
     * for a host of another activity type.
     */
    val baseActivity: ProjectBaseActivity<*, *, *>?
        get() = activity as ProjectBaseActivity<*, *, *>?

    private fun bindToolbarOrThrow() {
        // bound becomes non-null only when a toolbar was set and baseActivity exists, because
        // hideToolbar returns Unit through the safe call. In that case the toolbar is made visible
        // and installed as the support action bar.
        val rpcToolbar = toolbar
        var bound: Unit? = null
        if (rpcToolbar != null) {
            rpcToolbar.toolbar.visible()
            baseActivity?.setSupportActionBar(rpcToolbar.toolbar)
            bound = baseActivity?.hideToolbar()
        }
        if (bound != null) {
            return
        }
        // Reached when setToolbar was never called for this view or the fragment is detached. The
        // IllegalStateException message is assembled character by character from a char table.
        val cs = CharArray(72)
        cs[28] = (0x58a7 xor 0x58d5).toChar()
        cs[24] = (cs[28].code xor 0x1d).toChar()
        cs[41] = (cs[28].code xor 0x1c).toChar()
        cs[27] = (cs[41].code xor 0xf).toChar()
        cs[53] = (cs[27].code xor 0x41).toChar()
        cs[32] = (cs[24].code xor 0x1a).toChar()
        cs[52] = (cs[41].code xor 0xa).toChar()
        cs[67] = (cs[32].code xor 0x1c).toChar()
        cs[65] = (cs[28].code xor 0x1b).toChar()
        cs[20] = (cs[53].code xor 0x45).toChar()
        cs[56] = (cs[20].code xor 0x45).toChar()
        cs[31] = (cs[67].code xor 0xb).toChar()
        cs[51] = (cs[53].code xor 0x45).toChar()
        cs[46] = (cs[56].code xor 0x4e).toChar()
        cs[70] = (cs[46].code xor 0x4e).toChar()
        cs[43] = (cs[24].code xor 0x1b).toChar()
        cs[64] = (cs[43].code xor 0).toChar()
        cs[54] = (cs[31].code xor 0xb).toChar()
        cs[3] = (cs[31].code xor 0x42).toChar()
        cs[48] = (cs[56].code xor 0x4c).toChar()
        cs[16] = (cs[65].code xor 6).toChar()
        cs[57] = (cs[56].code xor 0x54).toChar()
        cs[61] = (cs[3].code xor 0).toChar()
        cs[14] = (cs[31].code xor 0x42).toChar()
        cs[60] = (cs[57].code xor 7).toChar()
        cs[5] = (cs[41].code xor 0x1c).toChar()
        cs[12] = (cs[27].code xor 0xf).toChar()
        cs[8] = (cs[67].code xor 0x1d).toChar()
        cs[42] = (cs[28].code xor 0x1d).toChar()
        cs[10] = (cs[48].code xor 0x15).toChar()
        cs[36] = (cs[56].code xor 0x54).toChar()
        cs[49] = (cs[61].code xor 0x55).toChar()
        cs[4] = (cs[64].code xor 0x15).toChar()
        cs[22] = (cs[67].code xor 0x3d).toChar()
        cs[23] = (cs[28].code xor 0x1d).toChar()
        cs[71] = (cs[27].code xor 0x40).toChar()
        cs[15] = (cs[53].code xor 0x54).toChar()
        cs[55] = (cs[54].code xor 7).toChar()
        cs[17] = (cs[51].code xor 0x45).toChar()
        cs[63] = (cs[17].code xor 0x43).toChar()
        cs[62] = (cs[48].code xor 0xd).toChar()
        cs[1] = (cs[62].code xor 0xe).toChar()
        cs[33] = (cs[24].code xor 0x1b).toChar()
        cs[58] = (cs[28].code xor 0x1a).toChar()
        cs[25] = (cs[22].code xor 0x38).toChar()
        cs[26] = (cs[42].code xor 0xd).toChar()
        cs[59] = (cs[54].code xor 0).toChar()
        cs[38] = (cs[24].code xor 6).toChar()
        cs[45] = (cs[71].code xor 0x48).toChar()
        cs[11] = (cs[22].code xor 0x3d).toChar()
        cs[0] = (cs[61].code xor 0x79).toChar()
        cs[35] = (cs[43].code xor 0x1d).toChar()
        cs[2] = (cs[1].code xor 0x1a).toChar()
        cs[19] = (cs[54].code xor 0x1a).toChar()
        cs[30] = (cs[49].code xor 0x55).toChar()
        cs[18] = (cs[19].code xor 6).toChar()
        cs[66] = (cs[2].code xor 3).toChar()
        cs[40] = (cs[26].code xor 0x42).toChar()
        cs[34] = (cs[28].code xor 0x52).toChar()
        cs[9] = (cs[59].code xor 0x1b).toChar()
        cs[44] = (cs[62].code xor 0x41).toChar()
        cs[21] = (cs[35].code xor 0x49).toChar()
        cs[13] = (cs[33].code xor 0x13).toChar()
        cs[50] = (cs[38].code xor 0xd).toChar()
        cs[7] = (cs[5].code xor 0x52).toChar()
        cs[69] = (cs[67].code xor 0x10).toChar()
        cs[68] = (cs[18].code xor 1).toChar()
        cs[6] = (cs[68].code xor 0x11).toChar()
        cs[37] = (cs[22].code xor 0x74).toChar()
        cs[39] = (cs[35].code xor 0x1a).toChar()
        cs[47] = (cs[11].code xor 0xa).toChar()
        cs[29] = (cs[48].code xor 0x40).toChar()
        throw IllegalStateException(String(cs).intern())
    }

    /**
     * getString needs an attached fragment, so this throws before any toolbar work if called while
     * detached.
     */
    protected open fun setupToolbarRes(
        titleRes: Int,
        showBack: Boolean,
        showLogo: Boolean = false,
        allowAlt: Boolean = false
    ) {
        setupToolbar(getString(titleRes), showBack, showLogo, allowAlt)
    }

    /**
     * Binds the toolbar first, then requires a support action bar. With showBack it enables the up
     * arrow, optionally sets the logo indicator, and sends navigation clicks to back. Without it,
     * both home flags are cleared. Any other outcome reaches the throw at the end.
     */
    protected fun setupToolbar(
        title: String? = null,
        showBack: Boolean,
        showLogo: Boolean = false,
        allowAlt: Boolean = false
    ) {
        bindToolbarOrThrow()
        val actionBar = baseActivity?.supportActionBar
        if (actionBar != null) {
            // The action bar's own title is blanked and the text goes to toolbar.show instead,
            // with a null title shown as empty.
            actionBar.title = ""
            toolbar?.show(title ?: "", allowAlt)
            if (showBack) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                // showLogo only takes effect together with showBack. When showBack is false it is
                // ignored.
                if (showLogo) {
                    actionBar.setHomeAsUpIndicator(ResourceIds123.resId2131231282)
                }
                val navBtn = toolbar
                // Returns only when a toolbar exists to take the click listener. Otherwise control
                // falls through to the exception below.
                if (navBtn != null) {
                    navBtn.setNavigationOnClickListener { onNavigationClicked(it) }
                    return
                }
            } else {
                // setBackVisible(false) already clears the show-home flag, so the next line
                // repeats that.
                setBackVisible(false)
                actionBar.setDisplayShowHomeEnabled(false)
                return
            }
        }
        // Reached when there is no support action bar, or when showBack is true but the toolbar is
        // null. The message is assembled from a char table as in bindToolbarOrThrow.
        val cs = CharArray(72)
        cs[43] = (0xfffff50a xor 0xfffff57e).toInt().toChar()
        cs[47] = (cs[43].code xor 0x17).toChar()
        cs[31] = (cs[47].code xor 1).toChar()
        cs[56] = (cs[47].code xor 0x43).toChar()
        cs[24] = (cs[47].code xor 0xc).toChar()
        cs[44] = (cs[47].code xor 0x43).toChar()
        cs[7] = (cs[44].code xor 0).toChar()
        cs[19] = (cs[56].code xor 0x53).toChar()
        cs[6] = (cs[56].code xor 0x45).toChar()
        cs[34] = (cs[7].code xor 0).toChar()
        cs[61] = (cs[34].code xor 0).toChar()
        cs[23] = (cs[61].code xor 0x4f).toChar()
        cs[69] = (cs[6].code xor 0x1c).toChar()
        cs[41] = (cs[56].code xor 0x4e).toChar()
        cs[28] = (cs[34].code xor 0x52).toChar()
        cs[48] = (cs[41].code xor 2).toChar()
        cs[60] = (cs[34].code xor 0x53).toChar()
        cs[53] = (cs[24].code xor 0x4f).toChar()
        cs[40] = (cs[7].code xor 0).toChar()
        cs[5] = (cs[23].code xor 0x1d).toChar()
        cs[1] = (cs[53].code xor 0x4f).toChar()
        cs[18] = (cs[69].code xor 0xc).toChar()
        cs[46] = (cs[34].code xor 0x4e).toChar()
        cs[0] = (cs[28].code xor 0x2b).toChar()
        cs[32] = (cs[31].code xor 0x17).toChar()
        cs[36] = (cs[23].code xor 0x1b).toChar()
        cs[11] = (cs[32].code xor 0x1c).toChar()
        cs[37] = (cs[48].code xor 0x4c).toChar()
        cs[50] = (cs[6].code xor 1).toChar()
        cs[8] = (cs[50].code xor 0x10).toChar()
        cs[29] = (cs[37].code xor 0xc).toChar()
        cs[52] = (cs[46].code xor 0xa).toChar()
        cs[4] = (cs[61].code xor 0x41).toChar()
        cs[54] = (cs[6].code xor 0xc).toChar()
        cs[59] = (cs[47].code xor 0xa).toChar()
        cs[63] = (cs[54].code xor 0xa).toChar()
        cs[12] = (cs[63].code xor 0xd).toChar()
        cs[16] = (cs[40].code xor 0x4f).toChar()
        cs[62] = (cs[1].code xor 0xe).toChar()
        cs[20] = (cs[59].code xor 0xc).toChar()
        cs[22] = (cs[44].code xor 0x74).toChar()
        cs[38] = (cs[16].code xor 6).toChar()
        cs[17] = (cs[12].code xor 0x4e).toChar()
        cs[39] = (cs[48].code xor 0x1f).toChar()
        cs[33] = (cs[53].code xor 0x54).toChar()
        cs[67] = (cs[23].code xor 6).toChar()
        cs[27] = (cs[67].code xor 8).toChar()
        cs[58] = (cs[50].code xor 0xc).toChar()
        cs[35] = (cs[12].code xor 7).toChar()
        cs[49] = (cs[33].code xor 1).toChar()
        cs[3] = (cs[24].code xor 0x4f).toChar()
        cs[64] = (cs[27].code xor 0x15).toChar()
        cs[13] = (cs[17].code xor 0x47).toChar()
        cs[14] = (cs[38].code xor 0x49).toChar()
        cs[42] = (cs[64].code xor 0x1b).toChar()
        cs[51] = (cs[16].code xor 0xa).toChar()
        cs[26] = (cs[13].code xor 5).toChar()
        cs[21] = (cs[69].code xor 0x59).toChar()
        cs[25] = (cs[8].code xor 0x18).toChar()
        cs[10] = (cs[54].code xor 0x10).toChar()
        cs[71] = (cs[8].code xor 0x55).toChar()
        cs[2] = (cs[62].code xor 0x14).toChar()
        cs[66] = (cs[47].code xor 0x15).toChar()
        cs[9] = (cs[60].code xor 1).toChar()
        cs[57] = (cs[31].code xor 0x16).toChar()
        cs[68] = (cs[31].code xor 0x16).toChar()
        cs[65] = (cs[36].code xor 0x1d).toChar()
        cs[45] = (cs[6].code xor 0xc).toChar()
        cs[30] = (cs[68].code xor 0x54).toChar()
        cs[15] = (cs[29].code xor 0x58).toChar()
        cs[55] = (cs[14].code xor 0x4e).toChar()
        cs[70] = (cs[60].code xor 0x53).toChar()
        throw IllegalStateException(String(cs).intern())
    }

    private fun onNavigationClicked(view: View) {
        // The clicked view is not used. The toolbar's up arrow behaves exactly like the system
        // back press of the host activity.
        activity?.onBackPressed()
    }

    /**
     * Defaults showBack to true. Like the other wrappers below, it passes allowAlt as false, and
     * showLogo as false where the wrapper doesn't take it.
     */
    protected fun setToolbarTitleRes(titleRes: Int, showBack: Boolean = true) {
        setupToolbarRes(titleRes, showBack, false, false)
    }

    protected fun setToolbarTitle(title: String?, showBack: Boolean, showLogo: Boolean) {
        setupToolbar(title, showBack, showLogo, false)
    }

    protected fun setToolbarTitleWithBack(title: String?, showBack: Boolean) {
        setupToolbar(title, showBack, false, false)
    }

    protected fun setupToolbarNoTitle(showBack: Boolean) {
        setupToolbar(null, showBack, false, false)
    }

    /**
     * Does nothing when the fragment is detached or the activity has no support action bar.
     */
    protected fun setBackVisible(visible: Boolean) {
        val actionBar: ActionBar? = baseActivity?.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible)
            actionBar.setDisplayShowHomeEnabled(visible)
        }
    }

    /**
     * The default action text is resolved with getString at call time. The result is null when the
     * fragment is detached, because the call goes through baseActivity.
     */
    protected fun showSnackbarText(
        message: String,
        actionText: String = getString(ResourceIds81.snackbarDefaultAction)
    ): Unit? = baseActivity?.showSnackbarText(message, actionText)

    protected fun showSnackbar(
        messageRes: Int,
        actionRes: Int = ResourceIds81.snackbarDefaultAction
    ): Unit? = baseActivity?.showSnackbar(messageRes, actionRes)

    /**
     * Delegates to the activity's hideError and returns null when the fragment is detached.
     */
    fun navigateBack(): Unit? = baseActivity?.hideError()

    protected fun launchMainLoad() {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    protected fun showQuantityMessage(quantity: Int) {
        // quantity is used twice: once to choose the plural form and once as the format argument.
        // For example, quantity 3 selects the form for 3 and fills its number with 3.
        val quantityText = resources.getQuantityString(
            StyleIds4.styleAlternate,
            quantity,
            quantity
        )
        val simpleName = javaClass.simpleName
        val prefix = String(charArrayOf((0xffffc4fc xor 0xffffc4a7).toInt().toChar())).intern()
        val cs = CharArray(22)
        cs[8] = (0x5a0 xor 0x5d4).toChar()
        cs[14] = (cs[8].code xor 0x11).toChar()
        cs[1] = (cs[14].code xor 0x45).toChar()
        cs[21] = (cs[1].code xor 0).toChar()
        cs[12] = (cs[1].code xor 0x49).toChar()
        cs[10] = (cs[8].code xor 0x32).toChar()
        cs[15] = (cs[14].code xor 1).toChar()
        cs[17] = (cs[15].code xor 2).toChar()
        cs[7] = (cs[1].code xor 0x53).toChar()
        cs[2] = (cs[17].code xor 0x34).toChar()
        cs[0] = (cs[21].code xor 0x7d).toChar()
        cs[13] = (cs[17].code xor 0xa).toChar()
        cs[4] = (cs[1].code xor 0x51).toChar()
        cs[20] = (cs[4].code xor 0x4b).toChar()
        cs[5] = (cs[1].code xor 0x55).toChar()
        cs[9] = (cs[8].code xor 0x54).toChar()
        cs[11] = (cs[5].code xor 0x14).toChar()
        cs[18] = (cs[9].code xor 0x4f).toChar()
        cs[6] = (cs[17].code xor 3).toChar()
        cs[3] = (cs[6].code xor 0).toChar()
        cs[19] = (cs[0].code xor 0x2f).toChar()
        cs[16] = (cs[17].code xor 0x46).toChar()
        // The log line is a one-character prefix, then this subclass's simple name, then fixed
        // text from a char table, then the plural text.
        val tag = prefix + simpleName + String(cs).intern() + quantityText
        Logger8.info(tag)
        // The session ends with reason BE_TOKEN_UPDATE_FAILED. ResultActivity then shows the same
        // plural text under request code 100, and the activity finishes even when there is no
        // context.
        TaskRunner.runInBackground { expireSessionOnTokenFailure() }
        val ctx3 = context
        if (ctx3 != null) {
            ResultActivity.launchWithTitleAndMessage(
                ctx3,
                100,
                getString(ResourceIds81.tokenUpdateFailedTitle),
                quantityText
            )
        }
        activity?.finish()
    }

    /**
     * Each view lookup may return null and is skipped if so. The magnifier and voice icons share
     * searchIconColor, while the close icon uses searchCloseIconColor. No icon is tinted when the
     * SearchView has no context.
     */
    protected fun configureSearchView(searchView: SearchView) {
        val searchEditText = searchView.findViewById<AutoCompleteTextView>(
            ResourceIds113.searchText
        )
        searchEditText?.setTextAppearance(ResourceIds10.searchTextAppearance)

        val ctx: Context? = searchView.context
        if (ctx != null) {
            val magIcon = searchView.findViewById<ImageView>(ResourceIds113.searchMagIcon)
            magIcon?.setColorFilter(
                CardFormatter.resolveThemeData(ctx, AttrIds2.searchIconColor)
            )
            val closeIcon = searchView.findViewById<ImageView>(ResourceIds113.searchCloseIcon)
            closeIcon?.setColorFilter(
                CardFormatter.resolveThemeData(ctx, AttrIds2.searchCloseIconColor)
            )
            val voiceIcon = searchView.findViewById<ImageView>(ResourceIds113.searchVoiceIcon)
            voiceIcon?.setColorFilter(
                CardFormatter.resolveThemeData(ctx, AttrIds2.searchIconColor)
            )
        }
    }

    /**
     * Runs on the main dispatcher in the fragment's lifecycleScope. playAnimation is called only
     * when the view is not already animating, so repeated calls don't restart it. The background
     * is cleared in either case.
     */
    protected fun playAnimation(animationView: LottieAnimationView) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
            animationView.background = null
        }
    }

    protected fun restartApp() {
        // The notice is shown first, and the reset itself then runs through TaskRunner in the
        // background.
        showSnackbar(ResourceIds81.appResetNotice)
        TaskRunner.runInBackground { clearAllAndRestart() }
    }

    /**
     * Used by logoutIfNeeded. It ends the session with the same SESSION_EXPIRED reason as
     * expireSessionNow.
     */
    private fun expireSessionOnTap() {
        ServiceLocator.get3(SessionService::class.java)
            .endSession(SessionTerminationReason.SESSION_EXPIRED)
    }

    /**
     * Used by showErrorAndFinish for both the logout and the expiry paths.
     */
    private fun expireSessionNow() {
        ServiceLocator.get3(SessionService::class.java)
            .endSession(SessionTerminationReason.SESSION_EXPIRED)
    }

    /**
     * Used only by showQuantityMessage. It is the one path that ends the session with
     * BE_TOKEN_UPDATE_FAILED.
     */
    private fun expireSessionOnTokenFailure() {
        ServiceLocator.get3(SessionService::class.java)
            .endSession(SessionTerminationReason.BE_TOKEN_UPDATE_FAILED)
    }

    private fun clearAllAndRestart() {
        // The whole reset runs only when acquireLaunchOnce succeeds, so a repeated reset request
        // does nothing until finishAfterReset calls resetLaunchFlag.
        if (MobilePayApplication.acquireLaunchOnce()) {
            val analyticsSvc = ServiceLocator.get3(RpcHceAnalyticsService::class.java)
            // The analytics event name is assembled from a char table before being logged.
            val cs = CharArray(35)
            cs[18] = (0xffff8b84 xor 0xffff8beb).toInt().toChar()
            cs[28] = (cs[18].code xor 6).toChar()
            cs[11] = (cs[18].code xor 0x1b).toChar()
            cs[29] = (cs[11].code xor 0x13).toChar()
            cs[2] = (cs[28].code xor 0xc).toChar()
            cs[19] = (cs[2].code xor 9).toChar()
            cs[6] = (cs[19].code xor 0x1b).toChar()
            cs[7] = (cs[19].code xor 0xd).toChar()
            cs[15] = (cs[11].code xor 0x11).toChar()
            cs[12] = (cs[28].code xor 0x36).toChar()
            cs[20] = (cs[12].code xor 0x33).toChar()
            cs[30] = (cs[20].code xor 0xb).toChar()
            cs[23] = (cs[29].code xor 9).toChar()
            cs[9] = (cs[28].code xor 5).toChar()
            cs[31] = (cs[19].code xor 9).toChar()
            cs[16] = (cs[9].code xor 2).toChar()
            cs[4] = (cs[19].code xor 0x18).toChar()
            cs[21] = (cs[9].code xor 1).toChar()
            cs[22] = (cs[29].code xor 2).toChar()
            cs[1] = (cs[12].code xor 0x29).toChar()
            cs[5] = (cs[9].code xor 0x33).toChar()
            cs[25] = (cs[22].code xor 0x3a).toChar()
            cs[10] = (cs[19].code xor 9).toChar()
            cs[34] = (cs[21].code xor 9).toChar()
            cs[3] = (cs[31].code xor 0xb).toChar()
            cs[17] = (cs[5].code xor 0x2d).toChar()
            cs[0] = (cs[25].code xor 0x3a).toChar()
            cs[27] = (cs[15].code xor 0x17).toChar()
            cs[13] = (cs[16].code xor 0xa).toChar()
            cs[33] = (cs[6].code xor 0x12).toChar()
            cs[8] = (cs[17].code xor 0x1e).toChar()
            cs[32] = (cs[31].code xor 0x17).toChar()
            cs[24] = (cs[3].code xor 0x1a).toChar()
            cs[14] = (cs[29].code xor 2).toChar()
            cs[26] = (cs[30].code xor 0x13).toChar()
            analyticsSvc.logEvent(String(cs).intern())

            // Pending REST requests and push authentication requests are dropped before local
            // storage is wiped.
            clearRemoteSessions()

            val prefs = ServiceLocator.get3(PrefsService::class.java)
            prefs.clearAll()

            ServiceLocator.get3(DatabaseService::class.java)
                .databaseConfig.clearAllTables()

            // After prefs and database tables are cleared, SessionService and
            // SecureRemotePasswordService are removed from ServiceLocator.
            ServiceLocator.unregister(SessionService::class.java)
            ServiceLocator.unregister(SecureRemotePasswordService::class.java)

            val cipherSvc = ServiceLocator.get3(SecureCipherService::class.java)
            // Keys are deleted before initKeys creates new ones. Reversing the two calls would
            // delete the newly created keys.
            cipherSvc.deleteAllKeys()
            cipherSvc.initKeys()

            MobilePayApplication.initAnalytics()

            // The result screen is launched only once the cipher service reports ready after the
            // new keys are set up.
            cipherSvc.whenReady {
                finishAfterReset()
            }
        }
    }

    private fun finishAfterReset() {
        val act = activity
        // Only with an attached activity is the launch flag reset, ResultActivity opened with
        // request code 109, and the activity finished.
        if (act != null) {
            MobilePayApplication.resetLaunchFlag()
            ResultActivity.launchWithTitleAndMessage(
                act,
                109,
                getStringRes(ResourceIds81.appResetTitle),
                getStringRes(ResourceIds81.appResetMessage)
            )
            act.finish()
        }
    }

    protected fun clearRemoteSessions() {
        // Cancels all in-flight requests on the REST client and removes all stored push
        // authentication requests. clearAllAndRestart calls this as its first clearing step.
        ServiceLocator.get3(SecureRestClientProvider::class.java).cancelAllRequests()
        ServiceLocator.get3(PushAuthenticationRequestService::class.java).removeAll()
    }

    /**
     * Shows the title as snackbar text with the default action label.
     */
    protected fun showTitleOnly(title: String): Unit? = showSnackbarText(title)

    protected fun showTitleRes(titleRes: Int): Unit? = showSnackbar(titleRes)

    /** The activity's loading panel (LoadingLayout) over the screen, titled with the message; hideProgress closes it. */
    open fun showProgress(messageRes: Int) {
        baseActivity?.showSnackbarText(getString(messageRes), "")
    }

    open fun hideProgress() {
        baseActivity?.hideError()
    }

    protected fun setToolbarTitleResWithBack(titleRes: Int, showBack: Boolean, showLogo: Boolean) {
        setupToolbarRes(titleRes, showBack, showLogo, false)
    }

    /**
     * Passes the optional config to bindingHolder and returns the binding it holds.
     */
    override fun configure(config: ((B) -> Unit)?): B = bindingHolder.configure(config)

    override fun create2(): B? = bindingHolder.create2()

    /** The binding; throws when the view doesn't exist. */
    open fun requireBinding(): B = build()

    override fun createView(binding: B, host: Fragment, config: ((B) -> Unit)?): View =
        bindingHolder.createView(binding, host, config)

    /**
     * Same as configure with no config callback, so it only returns the binding that bindingHolder
     * holds.
     */
    fun build(): B = bindingHolder.configure(null)

    /**
     * Returns false whatever enable is. Subclasses override it to handle back themselves.
     */
    override fun onBackPressed(enable: Boolean): Boolean = false

    fun asBase(): BaseMvpFragment<M, P, B> = this

    /**
     * The fragment is its presenter's view (M): as in BaseActivity, releasing the view detaches it
     * from the presenter, and a fragment keeps no binding state of its own.
     */
    override fun release() {
        getPresenter().clearView()
    }

    /**
     * Always null, because this fragment keeps no BindingConfig.
     */
    override fun getState(): BindingConfig? = null

    companion object {

        const val DEFAULT_SPAN = 8

        @JvmStatic
        fun setToolbar(self: BaseMvpFragment<*, *, *>, bar: RpcDefaultToolbar) {
            self.toolbar = bar
        }
    }
}
