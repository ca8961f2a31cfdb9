package solretia

import androidx.fragment.app.Fragment

/** The URL in a UrlWebFragment's arguments (ArgsFactory's key); empty when there is none. */
internal class BundleStringProvider2(private val fragment: Fragment) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString(ArgsFactory.ARG_URL) ?: ""
}
