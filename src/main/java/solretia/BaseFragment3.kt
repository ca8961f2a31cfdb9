package solretia

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Base of the full-screen panes of pairing and onboarding (PairingFragment3, OpenIdScreen,
 * OnboardingFragment2): an MVP screen whose layout is a data-bound B, with a primary action and a
 * close action that the layout's buttons call, and the string and host helpers these panes use.
 * The fragment is its presenter's view.
 */
abstract class BaseFragment3<M : Releasable, P : BasePresenter<M>, B : ViewDataBinding3> :
    BaseMvpFragment<M, P, B>(), Releasable {

    /** The binding while the view exists; null before and after. */
    val binding: B?
        get() = create2()

    /** The arguments the screen was created with; null when none were set. */
    fun getArgumentsBundle(): Bundle? = arguments

    /** The context while attached, null otherwise. */
    val contextOrNull: Context?
        get() = context

    fun hostContext(): Context = requireContext()

    fun hostActivity(): FragmentActivity = requireActivity()

    /** The manager that holds this pane, in which it replaces itself by the next pane. */
    val fragmentHost: FragmentManager
        get() = parentFragmentManager

    /** The tag a pane is added under when it replaces this one; panes are found by container, not tag. */
    val transitionOptions: String?
        get() = null

    fun resolveString(resId: Int): String = requireContext().getString(resId)

    fun resolveText(resId: Int): CharSequence = requireContext().getText(resId)

    fun formatString(resId: Int, vararg args: Any?): String = requireContext().getString(resId, *args)

    fun formatResString(resId: Int, vararg args: Any?): String = formatString(resId, *args)

    /** Closes the screen with its host activity. */
    fun closeScreen() {
        activity?.finish()
    }

    /** The layout's primary (action) button; nothing by default. */
    open fun onPrimaryAction() {
    }

    /** The layout's resume (close) button of the SSO pane; nothing by default. */
    open fun onResumeScreen() {
    }

    /** The layout's close button; nothing by default, the screens add their own handling. */
    open fun onCloseClicked() {
    }

    /** Whether the content can still scroll up (the host's toolbar shadow follows it). */
    open fun canScrollUp(): Boolean = false
}
