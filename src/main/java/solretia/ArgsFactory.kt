package solretia

import android.os.Bundle
import androidx.core.os.bundleOf

/** UrlWebFragment's arguments: the page's URL (read back by BundleStringProvider2). */
class ArgsFactory {
    fun createArguments(url: String): Bundle = bundleOf(ARG_URL to url)

    fun newInstance(args: Bundle): UrlWebFragment = UrlWebFragment().apply { arguments = args }

    companion object {
        const val ARG_URL = "UrlWebFragment.ARG_URL"
    }
}
