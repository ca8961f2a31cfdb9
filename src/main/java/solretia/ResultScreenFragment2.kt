package solretia

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The result screen that ScreenFactory2 creates with its argument Bundle (title and message texts, a number, a flag and
 * an extra text); BundleFlagSupplier, BundleStringProvider and BundleStringProvider3 read those arguments back from it.
 */
class ResultScreenFragment2 : Fragment() {

    /** The screen's arguments, as BundleStringProvider3 reads them. */
    fun argumentsBundle(): Bundle? = arguments
}
