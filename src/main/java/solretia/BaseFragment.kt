package solretia

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment base with the host-activity helpers its subclasses use.
 */
abstract class BaseFragment : Fragment() {

    fun hostActivity(): FragmentActivity? = activity

    fun requireHostActivity(): FragmentActivity = requireActivity()

    fun getHostContext(): Context? = context

    fun requireHostContext(): Context = requireContext()

    fun isAttached(): Boolean = isAdded

    fun hasActivity(): Boolean = activity != null

    /** Lets the fragment add its items to the host's action bar menu. */
    fun enableActionBar(enable: Boolean) {
        setHasOptionsMenu(enable)
    }
}
