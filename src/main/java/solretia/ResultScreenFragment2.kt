package solretia

import androidx.fragment.app.Fragment

/**
 * The result screen that ScreenFactory2 creates with its argument Bundle (title and message texts, a number, a flag and
 * an extra text); BundleFlagSupplier and BundleStringProvider read those arguments back from it.
 */
class ResultScreenFragment2 : Fragment()
