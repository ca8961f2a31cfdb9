/*
 * Declares one back-press callback that takes an enable flag and returns a Boolean.
 */
package solretia

internal interface BackPressHandler {

    fun onBackPressed(
        enable: Boolean,
    ): Boolean

}
