/*
 * The private constructor blocks outside instantiation; newHelper returns a new
 * HceSettingsFragment each call.
 */
package solretia

class ServiceHolder2 private constructor() {
    fun newHelper(): HceSettingsFragment {
        return HceSettingsFragment()
    }
}
