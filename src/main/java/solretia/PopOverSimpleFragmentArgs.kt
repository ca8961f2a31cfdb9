/*
 * Holds the bundle keys for a pop-over fragment's image, title, disclaimer, button text and button
 * visibility.
 */
package solretia

object PopOverSimpleFragmentArgs {
    /**
     * Private, so only this object can use the image key.
     */
    private const val IMAGE_RES_KEY = "PopOverSimpleFragment.ARG_INT_RES_IMAGE"
    const val TITLE_KEY = "PopOverSimpleFragment.ARG_STRING_TITLE"
    const val DISCLAIMER_KEY = "PopOverSimpleFragment.ARG_STRING_DISCLAIMER"
    const val BUTTON_TEXT_KEY = "PopOverSimpleFragment.ARG_STRING_BUTTON_TEXT"
    const val SHOW_BUTTON_KEY = "PopOverSimpleFragment.ARG_BOOL_SHOW_BUTTON"
}
